/*
 * Holds named int constants for dimension entries, read by name from other code. Like the color
 * table, it has no methods or state, and every field is a compile-time constant inlined into its
 * readers, so a changed value reaches callers only after they are recompiled. The values run from
 * 2131165210 to 2131165496, wholly below the smallest color constant (2131492864). A value taken
 * from this class therefore never equals one taken from the color class.
 */
package me.garsavio.resource;

/**
 * Final and made only of static members. The compiler-supplied public constructor exists, but an
 * instance holds nothing. Because the fields are constant expressions, they are usable as switch
 * case labels.
 */
public final class DimenRes {
    /**
     * Order is by name, not by value. This first entry holds 2131165210, the smallest value here.
     * Yet abc_action_bar_icon_vertical_padding_material two lines down is 2131165241, and
     * abc_action_bar_progress_bar_size after it drops back to 2131165212.
     */
    public static final int abc_action_bar_default_height_material = 2131165210;
    public static final int abc_action_bar_default_padding_material = 2131165211;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165241;
    public static final int abc_action_bar_progress_bar_size = 2131165212;
    public static final int abc_action_bar_stacked_max_height = 2131165242;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165243;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165244;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165245;
    public static final int abc_action_button_min_height_material = 2131165246;
    public static final int abc_action_button_min_width_material = 2131165247;
    public static final int abc_action_button_min_width_overflow_material = 2131165248;
    public static final int abc_button_inset_horizontal_material = 2131165249;
    public static final int abc_button_inset_vertical_material = 2131165250;
    public static final int abc_button_padding_horizontal_material = 2131165251;
    public static final int abc_button_padding_vertical_material = 2131165252;
    public static final int abc_config_prefDialogWidth = 2131165215;
    public static final int abc_control_corner_material = 2131165253;
    public static final int abc_control_inset_material = 2131165254;
    public static final int abc_control_padding_material = 2131165255;
    public static final int abc_dropdownitem_icon_width = 2131165256;
    public static final int abc_dropdownitem_text_padding_left = 2131165257;
    public static final int abc_dropdownitem_text_padding_right = 2131165258;
    public static final int abc_panel_menu_list_width = 2131165259;
    public static final int abc_search_view_preferred_width = 2131165260;
    public static final int abc_search_view_text_min_width = 2131165216;
    public static final int abc_text_size_body_1_material = 2131165261;
    public static final int abc_text_size_body_2_material = 2131165262;
    public static final int abc_text_size_button_material = 2131165263;
    public static final int abc_text_size_caption_material = 2131165264;
    public static final int abc_text_size_display_1_material = 2131165265;
    public static final int abc_text_size_display_2_material = 2131165266;
    public static final int abc_text_size_display_3_material = 2131165267;
    public static final int abc_text_size_display_4_material = 2131165268;
    public static final int abc_text_size_headline_material = 2131165269;
    public static final int abc_text_size_large_material = 2131165270;
    public static final int abc_text_size_medium_material = 2131165271;
    public static final int abc_text_size_menu_material = 2131165272;
    public static final int abc_text_size_small_material = 2131165273;
    public static final int abc_text_size_subhead_material = 2131165274;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165213;
    public static final int abc_text_size_title_material = 2131165275;
    public static final int abc_text_size_title_material_toolbar = 2131165214;
    public static final int actionbar_button_height = 2131165276;
    public static final int actionbar_height = 2131165237;
    public static final int actionbar_news_height = 2131165277;
    public static final int alert_dialog_button_height = 2131165279;
    public static final int alert_dialog_button_horizontal_height = 2131165280;
    public static final int badge_corner_radius = 2131165282;
    public static final int bkg_corner_radius = 2131165283;
    public static final int bkg_stroke = 2131165284;
    public static final int bkg_stroke_strong = 2131165285;
    public static final int circle_home_tab_height = 2131165303;
    public static final int circle_home_tab_width = 2131165304;
    /**
     * The four dialog_fixed_ entries take the consecutive values 2131165217 to 2131165220.
     * Together with the low-numbered abc_ entries, they fill every value from 2131165210 to
     * 2131165220.
     */
    public static final int dialog_fixed_height_major = 2131165217;
    public static final int dialog_fixed_height_minor = 2131165218;
    public static final int dialog_fixed_width_major = 2131165219;
    public static final int dialog_fixed_width_minor = 2131165220;
    public static final int disabled_alpha_material_dark = 2131165310;
    public static final int disabled_alpha_material_light = 2131165311;
    public static final int doctor_portrait_huge_height = 2131165325;
    public static final int doctor_portrait_huge_width = 2131165326;
    public static final int doctor_portrait_large_height = 2131165327;
    public static final int doctor_portrait_large_width = 2131165328;
    public static final int doctor_portrait_larger_height = 2131165329;
    public static final int doctor_portrait_larger_width = 2131165330;
    public static final int doctor_portrait_normal_height = 2131165331;
    public static final int doctor_portrait_normal_width = 2131165332;
    public static final int doctor_portrait_small_height = 2131165333;
    public static final int doctor_portrait_small_width = 2131165334;
    public static final int grouped_list_cell_height = 2131165347;
    public static final int grouped_list_cell_left_padding = 2131165348;
    public static final int grouped_list_cell_right_padding = 2131165349;
    public static final int grouped_list_title_height = 2131165350;
    /**
     * The margin entries sort as text, so margin10 through margin18 come before margin2. Find a
     * margin by its digits read as characters, not numerically.
     */
    public static final int margin0 = 2131165372;
    public static final int margin1 = 2131165373;
    public static final int margin10 = 2131165374;
    public static final int margin12 = 2131165375;
    public static final int margin13 = 2131165376;
    public static final int margin14 = 2131165377;
    public static final int margin15 = 2131165378;
    /**
     * margin15 is 2131165378 and margin18 is 2131165380, and no field here holds 2131165379. The
     * same kind of gap appears at 2131165384, between margin22 and margin25.
     */
    public static final int margin18 = 2131165380;
    public static final int margin2 = 2131165381;
    public static final int margin20 = 2131165382;
    public static final int margin22 = 2131165383;
    public static final int margin25 = 2131165385;
    public static final int margin26 = 2131165386;
    public static final int margin27 = 2131165387;
    public static final int margin28 = 2131165388;
    public static final int margin3 = 2131165389;
    public static final int margin30 = 2131165390;
    public static final int margin40 = 2131165391;
    public static final int margin44 = 2131165392;
    /**
     * margin440 lands between margin44 and margin45 because of character ordering. Its value,
     * 2131165393, follows margin44's 2131165392 in the same way.
     */
    public static final int margin440 = 2131165393;
    public static final int margin45 = 2131165394;
    public static final int margin48 = 2131165395;
    public static final int margin5 = 2131165396;
    public static final int margin50 = 2131165397;
    public static final int margin54 = 2131165398;
    public static final int margin55 = 2131165399;
    public static final int margin6 = 2131165401;
    public static final int margin60 = 2131165402;
    public static final int margin7 = 2131165404;
    public static final int margin70 = 2131165405;
    public static final int margin8 = 2131165406;
    /**
     * The four modifypsw_edittext_ padding entries run bottom, left, right, top in name order.
     * They hold the consecutive values 2131165410 to 2131165413 in that same order.
     */
    public static final int modifypsw_edittext_padding_bottom = 2131165410;
    public static final int modifypsw_edittext_padding_left = 2131165411;
    public static final int modifypsw_edittext_padding_right = 2131165412;
    public static final int modifypsw_edittext_padding_top = 2131165413;
    /**
     * padding_common and most padding_ entries below sit in the low run 2131165226 to 2131165235.
     * padding_huge and padding_large are 2131165426 and 2131165427, so neighbours in the list can
     * be far apart in value.
     */
    public static final int padding_common = 2131165226;
    public static final int padding_huge = 2131165426;
    public static final int padding_large = 2131165427;
    public static final int padding_medium = 2131165227;
    public static final int padding_middle = 2131165228;
    public static final int padding_min = 2131165229;
    public static final int padding_moderate = 2131165230;
    public static final int padding_normal = 2131165231;
    public static final int padding_petite = 2131165232;
    public static final int padding_small = 2131165233;
    public static final int padding_smaller = 2131165234;
    public static final int padding_tiny = 2131165235;
    /**
     * From here down to the end, the values rise with the listing: 2131165430, 2131165440, then
     * 2131165462 onward through the text_ and usercenter_ entries.
     */
    public static final int quick_find_height = 2131165430;
    public static final int standard_gap = 2131165440;
    public static final int tabbar_button_padding_bottom = 2131165462;
    public static final int tabbar_button_padding_top = 2131165463;
    public static final int tabbar_color_bar_height = 2131165464;
    public static final int tabhost_title_margin_left = 2131165465;
    public static final int tabhost_title_margin_right = 2131165466;
    public static final int tabhost_title_padding = 2131165467;
    public static final int text_huge = 2131165472;
    public static final int text_large = 2131165473;
    public static final int text_larger = 2131165474;
    public static final int text_largest = 2131165475;
    public static final int text_normal = 2131165476;
    public static final int text_size_12 = 2131165477;
    public static final int text_size_14 = 2131165478;
    public static final int text_size_16 = 2131165479;
    public static final int text_small = 2131165480;
    public static final int text_tiny = 2131165481;
    public static final int text_vip_price = 2131165482;
    public static final int usercenter_image_paddingBottom = 2131165484;
    public static final int usercenter_item_divider_paddingLeft = 2131165485;
    public static final int usercenter_item_drawable_padding = 2131165486;
    public static final int usercenter_padding_horizontal = 2131165487;
    /**
     * width_dp05 and width_dp1 close the list with the two largest values, 2131165495 and
     * 2131165496.
     */
    public static final int width_dp05 = 2131165495;
    public static final int width_dp1 = 2131165496;
}
