/*
 * Holds a flat table of named int constants, one per color entry, that other code reads by name
 * rather than by number. There are no methods, instances or mutable state. Every field is public
 * static final with a literal initializer, so each is a compile-time constant that javac copies
 * into any class reading it. Reading one does not trigger initialization of this class. Editing a
 * value here has no effect on callers that are already compiled until they are recompiled too.
 */
package me.garsavio.resource;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so the compiler supplies
 * a public no-argument one, but an instance carries no data because every member is static. Each
 * field is a constant expression, so it can serve as a case label in a switch.
 */
public final class ColorRes {
    /**
     * Fields are listed in plain character order of their names, not by value. The uppercase A
     * entries come before all the lowercase ones, and A15 and A16 sort between A1 and A2. In this
     * opening run the values climb by one in that same order: A1 = 2131492864, A15 = 2131492865,
     * A16 = 2131492866, A2 = 2131492867. A1 holds the smallest value in the class.
     */
    public static final int A1 = 2131492864;
    public static final int A15 = 2131492865;
    public static final int A16 = 2131492866;
    public static final int A2 = 2131492867;
    public static final int A3 = 2131492868;
    public static final int A4 = 2131492869;
    public static final int A5 = 2131492870;
    public static final int A6 = 2131492871;
    public static final int A7 = 2131492872;
    public static final int A8 = 2131492873;
    public static final int A9 = 2131492874;
    /**
     * From here on, values stop following the listing. This entry is 2131493255, while
     * abc_input_method_navigation_guard two lines down drops back to 2131492875. A constant's
     * value therefore cannot be inferred from its position or from its neighbours.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131493255;
    public static final int abc_background_cache_hint_selector_material_light = 2131493256;
    public static final int abc_input_method_navigation_guard = 2131492875;
    public static final int abc_primary_text_disable_only_material_dark = 2131493257;
    public static final int abc_primary_text_disable_only_material_light = 2131493258;
    public static final int abc_primary_text_material_dark = 2131493259;
    public static final int abc_primary_text_material_light = 2131493260;
    /**
     * abc_search_url_text sits in the upper band at 2131493261. The three abc_search_url_text_
     * variants just below are 2131492876 to 2131492878, so fields with similar names need not have
     * nearby values.
     */
    public static final int abc_search_url_text = 2131493261;
    public static final int abc_search_url_text_normal = 2131492876;
    public static final int abc_search_url_text_pressed = 2131492877;
    public static final int abc_search_url_text_selected = 2131492878;
    public static final int abc_secondary_text_material_dark = 2131493262;
    public static final int abc_secondary_text_material_light = 2131493263;
    /**
     * The accent_material_dark and accent_material_light pair sits on consecutive values,
     * 2131492879 and 2131492880. Nothing in the code ties such pairs together, so look each one up
     * by its own name.
     */
    public static final int accent_material_dark = 2131492879;
    public static final int accent_material_light = 2131492880;
    /**
     * action_bar_bg is 2131492881 and action_bar_separator is 2131492883, and no field here holds
     * 2131492882. The numbering has gaps, so adding one to a value does not give the next field.
     */
    public static final int action_bar_bg = 2131492881;
    public static final int action_bar_separator = 2131492883;
    public static final int action_bar_title = 2131492884;
    public static final int action_bar_transparent_btn_pressed = 2131492885;
    public static final int actionbar_button_stroke = 2131492887;
    public static final int activity_background = 2131492888;
    public static final int activity_background_e9e9e9 = 2131492889;
    public static final int ad_text_color_orange = 2131492890;
    public static final int backgroud_orange = 2131492895;
    public static final int background_floating_material_dark = 2131492897;
    public static final int background_floating_material_light = 2131492898;
    public static final int background_material_dark = 2131492901;
    public static final int background_material_light = 2131492902;
    public static final int badge_bkg_green = 2131492905;
    public static final int badge_bkg_orange = 2131492906;
    public static final int blue_bkg = 2131492908;
    public static final int bright_foreground_disabled_material_dark = 2131492912;
    public static final int bright_foreground_disabled_material_light = 2131492913;
    public static final int bright_foreground_inverse_material_dark = 2131492914;
    public static final int bright_foreground_inverse_material_light = 2131492915;
    public static final int bright_foreground_material_dark = 2131492916;
    public static final int bright_foreground_material_light = 2131492917;
    /**
     * The button_bkg_ entries occupy the lower band, from 2131492938 to 2131492976. Not every
     * colour has all three of solid_normal, solid_press and stroke, so check that a name exists
     * before relying on it.
     */
    public static final int button_bkg_blue_solid_normal = 2131492938;
    public static final int button_bkg_blue_solid_press = 2131492939;
    public static final int button_bkg_blue_stroke = 2131492940;
    public static final int button_bkg_brown_solid_normal = 2131492941;
    public static final int button_bkg_brown_solid_press = 2131492942;
    public static final int button_bkg_brown_stroke = 2131492943;
    public static final int button_bkg_brown_text_color = 2131492944;
    public static final int button_bkg_darkgray_solid_normal = 2131492946;
    public static final int button_bkg_darkgray_solid_press = 2131492947;
    public static final int button_bkg_darkgray_stroke = 2131492948;
    public static final int button_bkg_gray_solid_normal = 2131492949;
    public static final int button_bkg_gray_solid_press = 2131492950;
    public static final int button_bkg_gray_stroke = 2131492951;
    public static final int button_bkg_green_solid_normal = 2131492952;
    public static final int button_bkg_green_solid_press = 2131492953;
    public static final int button_bkg_green_stroke = 2131492954;
    public static final int button_bkg_light_brown_solid_normal = 2131492955;
    public static final int button_bkg_light_brown_stroke = 2131492956;
    public static final int button_bkg_light_gray_solid_normal = 2131492957;
    public static final int button_bkg_light_gray_solid_pressed = 2131492958;
    public static final int button_bkg_light_gray_stroke = 2131492959;
    public static final int button_bkg_light_green_solid_normal = 2131492960;
    public static final int button_bkg_light_green_solid_pressed = 2131492961;
    public static final int button_bkg_lightblue_solid_normal = 2131492962;
    public static final int button_bkg_lightblue_solid_press = 2131492963;
    public static final int button_bkg_lightblue_stroke = 2131492964;
    public static final int button_bkg_orange_solid_normal = 2131492965;
    public static final int button_bkg_orange_solid_press = 2131492966;
    public static final int button_bkg_orange_stroke = 2131492967;
    public static final int button_bkg_red_solid_normal = 2131492968;
    public static final int button_bkg_red_solid_press = 2131492969;
    public static final int button_bkg_red_stroke = 2131492970;
    public static final int button_bkg_silver_solid_normal = 2131492971;
    public static final int button_bkg_silver_stroke = 2131492972;
    public static final int button_bkg_whitegrey_solid_pressed = 2131492973;
    public static final int button_bkg_yellow_solid_normal = 2131492974;
    public static final int button_bkg_yellow_solid_press = 2131492975;
    public static final int button_bkg_yellow_stroke = 2131492976;
    public static final int button_material_dark = 2131492977;
    public static final int button_material_light = 2131492978;
    /**
     * button_share through check_from_black_to_white take the consecutive values 2131493264 to
     * 2131493268. That places them in the upper band shared with the abc_…_selector and
     * abc_…_text_material entries, not next to the button_bkg_ values above.
     */
    public static final int button_share = 2131493264;
    public static final int button_text_black = 2131493265;
    public static final int button_text_orange = 2131493266;
    public static final int button_text_white = 2131493267;
    public static final int cell_background = 2131492981;
    public static final int cell_pressed = 2131492982;
    public static final int check_from_black_to_white = 2131493268;
    public static final int color_666666 = 2131492989;
    public static final int color_banner = 2131492995;
    public static final int color_cecece = 2131492997;
    public static final int community_topic_bg = 2131493012;
    public static final int custom_theme_color = 2131493013;
    public static final int cy_activity_bg = 2131493014;
    public static final int dim_foreground_disabled_material_dark = 2131493020;
    public static final int dim_foreground_disabled_material_light = 2131493021;
    public static final int dim_foreground_material_dark = 2131493022;
    public static final int dim_foreground_material_light = 2131493023;
    public static final int divider_darker = 2131493029;
    public static final int divider_gray = 2131493030;
    public static final int divider_list_item = 2131493032;
    public static final int edtitext_bkg_gray_solid = 2131493037;
    public static final int edtitext_bkg_gray_stroke = 2131493038;
    public static final int gold = 2131493044;
    public static final int gray_divider = 2131493046;
    public static final int grouped_list_background = 2131493051;
    public static final int grouped_list_border = 2131493052;
    public static final int grouped_list_cell_normal_bkg = 2131493053;
    public static final int grouped_list_divider = 2131493054;
    public static final int grouped_list_inner_border = 2131493055;
    public static final int grouped_list_normal_bkg = 2131493056;
    public static final int grouped_list_outer_border = 2131493057;
    public static final int grouped_list_pressed_bkg = 2131493058;
    public static final int grouped_list_section_title_bkg = 2131493059;
    public static final int grouped_list_section_title_divider = 2131493060;
    public static final int highlighted_text_material_dark = 2131493062;
    public static final int highlighted_text_material_light = 2131493063;
    public static final int hint_foreground_material_dark = 2131493064;
    public static final int hint_foreground_material_light = 2131493065;
    public static final int home_input = 2131493070;
    public static final int inner_stroke_default = 2131493076;
    public static final int input_grad = 2131493079;
    /**
     * knowledge_tab_bar_text_color is 2131493269, also in the upper band. The next value,
     * 2131493270, is not held by any field here.
     */
    public static final int knowledge_tab_bar_text_color = 2131493269;
    public static final int light_gray = 2131493082;
    public static final int link_text_material_dark = 2131493084;
    public static final int link_text_material_light = 2131493085;
    public static final int list_cell_press_bkg = 2131493086;
    public static final int list_section_bkg = 2131493089;
    public static final int list_selected = 2131493090;
    public static final int listview_cell_gray = 2131493091;
    public static final int listview_divider_40 = 2131493092;
    public static final int listview_gray_bkg_40 = 2131493093;
    public static final int listview_gray_bkg_pressed_40 = 2131493094;
    public static final int listview_pressed_bkg = 2131493095;
    public static final int material_blue_grey_800 = 2131493096;
    public static final int material_blue_grey_900 = 2131493097;
    public static final int material_blue_grey_950 = 2131493098;
    public static final int material_deep_teal_200 = 2131493099;
    public static final int material_deep_teal_500 = 2131493100;
    public static final int myservice_selected_tv = 2131493102;
    public static final int myservice_unselected_tv = 2131493106;
    public static final int plain_cell_bkg_color = 2131493115;
    public static final int plain_cell_unselbkg_color = 2131493116;
    public static final int portrait_view_border = 2131493117;
    public static final int primary_dark_material_dark = 2131493118;
    public static final int primary_dark_material_light = 2131493119;
    public static final int primary_material_dark = 2131493120;
    public static final int primary_material_light = 2131493121;
    public static final int primary_text_default_material_dark = 2131493122;
    public static final int primary_text_default_material_light = 2131493123;
    public static final int primary_text_disabled_material_dark = 2131493124;
    public static final int primary_text_disabled_material_light = 2131493125;
    public static final int ripple_material_dark = 2131493135;
    public static final int ripple_material_light = 2131493136;
    public static final int secondary_text_default_material_dark = 2131493137;
    public static final int secondary_text_default_material_light = 2131493138;
    public static final int secondary_text_disabled_material_dark = 2131493139;
    public static final int secondary_text_disabled_material_light = 2131493140;
    public static final int section_pressed = 2131493141;
    public static final int stroke_default = 2131493143;
    public static final int stroke_for_doc_service = 2131493144;
    public static final int switch_thumb_normal_material_dark = 2131493146;
    public static final int switch_thumb_normal_material_light = 2131493147;
    public static final int tab_bar_ask_doc_bar_bg = 2131493148;
    public static final int tab_bar_button_bg_normal = 2131493149;
    public static final int tab_bar_button_bg_selected = 2131493150;
    public static final int tab_bar_button_border = 2131493151;
    public static final int tab_bar_news_bar_bg = 2131493152;
    public static final int tab_bar_self_check_bar_bg = 2131493153;
    public static final int tab_bar_user_center_bar_bg = 2131493154;
    public static final int text_black = 2131493155;
    public static final int text_black_1 = 2131493156;
    public static final int text_black_2 = 2131493157;
    public static final int text_black_3 = 2131493158;
    public static final int text_black_40 = 2131493159;
    public static final int text_blue = 2131493160;
    public static final int text_blue_2 = 2131493161;
    public static final int text_blue_3 = 2131493162;
    public static final int text_blue_4 = 2131493163;
    public static final int text_blue_5 = 2131493164;
    public static final int text_brown = 2131493165;
    /**
     * text_color_black to text_color_tabbar_purple take 2131493271 to 2131493274, the largest
     * values in this class. By name order they still sit mid-list, between text_brown and
     * text_dark.
     */
    public static final int text_color_black = 2131493271;
    public static final int text_color_gray = 2131493272;
    public static final int text_color_red = 2131493273;
    public static final int text_color_tabbar_purple = 2131493274;
    public static final int text_dark = 2131493167;
    public static final int text_darker = 2131493168;
    public static final int text_gray = 2131493170;
    public static final int text_gray_1 = 2131493171;
    /**
     * text_gray_10 sorts between text_gray_1 and text_gray_2 because names are compared character
     * by character. Find a numbered entry by its digits read as text, not by numeric order.
     */
    public static final int text_gray_10 = 2131493172;
    public static final int text_gray_2 = 2131493173;
    public static final int text_gray_3 = 2131493174;
    public static final int text_gray_4 = 2131493175;
    public static final int text_gray_5 = 2131493176;
    public static final int text_gray_6 = 2131493177;
    public static final int text_gray_7 = 2131493178;
    public static final int text_gray_8 = 2131493179;
    public static final int text_green = 2131493180;
    public static final int text_green_2 = 2131493181;
    public static final int text_green_3 = 2131493182;
    public static final int text_green_4 = 2131493183;
    public static final int text_green_5 = 2131493184;
    public static final int text_hint = 2131493185;
    public static final int text_khaki = 2131493187;
    public static final int text_light = 2131493188;
    public static final int text_lighter = 2131493189;
    public static final int text_link = 2131493190;
    public static final int text_normal = 2131493192;
    public static final int text_orange = 2131493193;
    public static final int text_orange_2 = 2131493194;
    public static final int text_pink = 2131493195;
    public static final int text_red = 2131493196;
    public static final int text_red_2 = 2131493197;
    public static final int text_red_3 = 2131493198;
    public static final int text_shadow = 2131493199;
    public static final int text_white = 2131493201;
    /**
     * The textedit_ entries come after text_white because the underscore character orders before
     * lowercase letters.
     */
    public static final int textedit_search_bkg = 2131493202;
    public static final int textedit_search_stroke = 2131493203;
    public static final int textview_bkg_yellow = 2131493204;
    public static final int title_bar_line_bg = 2131493206;
    public static final int transparent_dark_bg = 2131493213;
    public static final int transparent_white = 2131493214;
    public static final int welcome_webview_bkg = 2131493220;
    public static final int yuer_listview_divider = 2131493233;
    /**
     * This is the highest value in the lower band, 2131493234. Every value from here down to A1
     * lies between 2131492864 and 2131493234, or between 2131493255 and 2131493274.
     */
    public static final int yuer_pink = 2131493234;
}
