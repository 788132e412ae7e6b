/*
 * Holds a flat table of named int constants and nothing else: nothing in this class reads them, so
 * every use lives in classes that reference these fields by name. Each field is public static
 * final with a literal initializer, which makes it a compile-time constant that javac copies into
 * every class that uses it, so changing a value here has no effect on such a class until that
 * class is recompiled. The values form the unbroken run 2131165184 through 2131165496, and each
 * value is used by exactly one of the 313 fields. The fields are listed in name order, but their
 * position in the list does not predict their value, because a low value can sit between two much
 * higher ones.
 */
package me.garsavio.yuerapp;

/**
 * Declared final with only static members. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry no state and every field is reached through the
 * class name.
 */
public final class DimenRes {
    /**
     * 2131165210 and 2131165211 here come from the low block of values, 2131165184 to 2131165240,
     * which is spread across the whole list. The next field jumps to 2131165241, where the main
     * run of values starts.
     */
    public static final int abc_action_bar_default_height_material = 2131165210;
    public static final int abc_action_bar_default_padding_material = 2131165211;
    /**
     * From here the main-run values climb by one for each field in name order, skipping any field
     * that holds a low-block value. For example, abc_button_padding_vertical_material holds
     * 2131165252 and abc_control_corner_material two lines later holds 2131165253, because
     * abc_config_prefDialogWidth between them holds 2131165215.
     */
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
    /**
     * The two toolbar text sizes hold 2131165213 and 2131165214 from the low block, which breaks
     * the consecutive run around them: 2131165274 comes before and 2131165275 after.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131165213;
    public static final int abc_text_size_title_material = 2131165275;
    public static final int abc_text_size_title_material_toolbar = 2131165214;
    public static final int actionbar_button_height = 2131165276;
    /**
     * actionbar_height takes 2131165237 from the low block, while its neighbours take 2131165276
     * and 2131165277. A value chosen for a new field must not repeat any of the 313 values already
     * in use, or two names would compare equal and a switch using both as case labels would fail
     * to compile.
     */
    public static final int actionbar_height = 2131165237;
    public static final int actionbar_news_height = 2131165277;
    public static final int activity_horizontal_margin = 2131165239;
    public static final int activity_vertical_margin = 2131165278;
    /**
     * age_bar_left_margin holds the smallest value in the class, 2131165184. It and the next two
     * fields take the consecutive values 2131165184 to 2131165186.
     */
    public static final int age_bar_left_margin = 2131165184;
    public static final int age_bar_text_left_margin = 2131165185;
    public static final int age_bar_text_top_margin = 2131165186;
    public static final int age_button_btm_margin = 2131165223;
    public static final int age_text_height = 2131165187;
    public static final int alert_dialog_button_height = 2131165279;
    public static final int alert_dialog_button_horizontal_height = 2131165280;
    public static final int authentication_image_divider = 2131165281;
    public static final int badge_corner_radius = 2131165282;
    public static final int bkg_corner_radius = 2131165283;
    public static final int bkg_stroke = 2131165284;
    public static final int bkg_stroke_strong = 2131165285;
    public static final int call_button_padding_left = 2131165286;
    public static final int call_button_padding_right = 2131165287;
    public static final int call_button_padding_vertical = 2131165288;
    public static final int card_height = 2131165289;
    public static final int chanjian_timelist_item_checkbox_size = 2131165290;
    public static final int chanjian_timelist_item_content_margin_horizontal = 2131165291;
    public static final int chanjian_timelist_item_content_margin_top = 2131165292;
    public static final int chanjian_timelist_item_content_padding_vertical = 2131165293;
    public static final int chanjian_timelist_item_content_value_marginBottom = 2131165294;
    public static final int chanjian_timelist_item_content_value_marginLeft = 2131165295;
    public static final int chanjian_timelist_item_edittime_drawable_padding = 2131165296;
    public static final int chanjian_timelist_item_title_drawable_padding = 2131165297;
    public static final int chanjian_timelist_item_title_marginLeft = 2131165298;
    public static final int chanjian_timelist_item_title_marginRight = 2131165299;
    public static final int chanjian_timelist_item_title_marginTop = 2131165300;
    public static final int chat_nick_margin_left = 2131165301;
    public static final int chat_nick_text_size = 2131165302;
    public static final int circle_home_tab_height = 2131165303;
    public static final int circle_home_tab_width = 2131165304;
    public static final int circle_index_header_height = 2131165305;
    public static final int circle_index_header_min_height = 2131165306;
    public static final int circle_index_tabs_height = 2131165307;
    /**
     * course_detail_large_image_height is another low-block entry at 2131165188, one above
     * age_text_height's 2131165187, even though many fields lie between the two.
     */
    public static final int course_detail_large_image_height = 2131165188;
    public static final int cynumber_switcher_default_textsize = 2131165308;
    public static final int delete_btn_width = 2131165309;
    /**
     * The four dialog_fixed constants take 2131165217 through 2131165220 in the order listed. The
     * count continues with image_thumbnail_size and image_thumbnail_spacing at 2131165221 and
     * 2131165222.
     */
    public static final int dialog_fixed_height_major = 2131165217;
    public static final int dialog_fixed_height_minor = 2131165218;
    public static final int dialog_fixed_width_major = 2131165219;
    public static final int dialog_fixed_width_minor = 2131165220;
    /**
     * The two disabled_alpha fields hold 2131165310 and 2131165311, directly after
     * delete_btn_width's 2131165309, because every dialog_fixed field between them comes from the
     * low block.
     */
    public static final int disabled_alpha_material_dark = 2131165310;
    public static final int disabled_alpha_material_light = 2131165311;
    public static final int discovery_item_text_size = 2131165312;
    public static final int discovery_item_title_size = 2131165313;
    public static final int disease_poss_diameter_small = 2131165314;
    public static final int disease_poss_inner_diameter_large = 2131165315;
    public static final int disease_poss_inner_width_large = 2131165316;
    public static final int disease_poss_outer_diameter_large = 2131165317;
    public static final int disease_poss_outer_width_large = 2131165318;
    public static final int disease_poss_width_small = 2131165319;
    public static final int disease_related_problem_padding_bottom = 2131165320;
    public static final int disease_related_problem_padding_left = 2131165321;
    public static final int disease_related_problem_padding_right = 2131165322;
    public static final int disease_related_problem_padding_top = 2131165323;
    public static final int divider_height_10dp = 2131165324;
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
    public static final int dot_view_dot_gap = 2131165335;
    public static final int dot_view_height = 2131165336;
    public static final int drug_detail_price_corner_radius = 2131165337;
    public static final int drug_detail_price_separator_height = 2131165338;
    public static final int drug_detail_price_stroke = 2131165339;
    public static final int field_margin_right = 2131165340;
    public static final int field_textsize = 2131165341;
    public static final int font_size_description = 2131165342;
    public static final int font_size_new_tag = 2131165343;
    public static final int font_size_title = 2131165344;
    public static final int gallery_image_size = 2131165345;
    public static final int grid_view_common_spacing = 2131165346;
    /**
     * group_title_height holds a low-block value, 2131165224, while the grouped_list fields that
     * follow it continue the main run from 2131165347.
     */
    public static final int group_title_height = 2131165224;
    public static final int grouped_list_cell_height = 2131165347;
    public static final int grouped_list_cell_left_padding = 2131165348;
    public static final int grouped_list_cell_right_padding = 2131165349;
    public static final int grouped_list_title_height = 2131165350;
    public static final int guide_code_bar_height = 2131165189;
    public static final int header_footer_left_right_padding = 2131165351;
    public static final int header_footer_top_bottom_padding = 2131165352;
    public static final int header_logo_size = 2131165353;
    public static final int health_alert_big_bubble_top_margin = 2131165190;
    public static final int health_alert_button_top_margin = 2131165191;
    public static final int health_alert_weekday_top_margin = 2131165192;
    public static final int height_list = 2131165354;
    public static final int height_row_weixin = 2131165355;
    public static final int height_top_bar = 2131165356;
    public static final int home_divider_height = 2131165357;
    public static final int hospital_tags_grid_height = 2131165358;
    public static final int image_thumbnail_size = 2131165221;
    public static final int image_thumbnail_spacing = 2131165222;
    public static final int index_page_banner_height = 2131165225;
    public static final int indicator_corner_radius = 2131165359;
    public static final int indicator_internal_padding = 2131165360;
    public static final int indicator_right_padding = 2131165361;
    public static final int introduce_body_top = 2131165362;
    public static final int introduce_button_bottom = 2131165363;
    public static final int introduce_indicator_bottom = 2131165364;
    /**
     * launch_guide_top_padding (2131165238) and activity_horizontal_margin (2131165239) have
     * consecutive values, yet the two fields lie far apart in the list.
     */
    public static final int launch_guide_top_padding = 2131165238;
    public static final int line_default = 2131165365;
    public static final int listview_float_btn_marginBottom_16dp = 2131165366;
    public static final int listview_float_btn_marginBottom_55dp = 2131165367;
    public static final int listview_float_btn_marginRight = 2131165368;
    public static final int listview_horizontal_spacing = 2131165369;
    public static final int login_button_height = 2131165193;
    public static final int login_button_margin_3party = 2131165194;
    public static final int login_panel_3party_height = 2131165195;
    public static final int loseweight_splash_top_margin = 2131165196;
    public static final int magic_actionbar_height = 2131165370;
    public static final int magic_actionbar_scroll = 2131165371;
    /**
     * The digit in each marginN name is only part of the name: margin0 holds 2131165372 and
     * margin10 holds 2131165374, so the number in the name and the stored value are unrelated.
     */
    public static final int margin0 = 2131165372;
    public static final int margin1 = 2131165373;
    /**
     * Names are compared character by character, so margin10 through margin18 come before margin2
     * (2131165381). Their values follow that same order, not the numeric order of the suffix.
     */
    public static final int margin10 = 2131165374;
    public static final int margin12 = 2131165375;
    public static final int margin13 = 2131165376;
    public static final int margin14 = 2131165377;
    public static final int margin15 = 2131165378;
    public static final int margin16 = 2131165379;
    public static final int margin18 = 2131165380;
    public static final int margin2 = 2131165381;
    public static final int margin20 = 2131165382;
    public static final int margin22 = 2131165383;
    public static final int margin24 = 2131165384;
    public static final int margin25 = 2131165385;
    public static final int margin26 = 2131165386;
    public static final int margin27 = 2131165387;
    public static final int margin28 = 2131165388;
    public static final int margin3 = 2131165389;
    public static final int margin30 = 2131165390;
    public static final int margin40 = 2131165391;
    public static final int margin44 = 2131165392;
    /**
     * margin440 sorts between margin44 and margin45, and its value 2131165393 sits between theirs,
     * 2131165392 and 2131165394.
     */
    public static final int margin440 = 2131165393;
    public static final int margin45 = 2131165394;
    public static final int margin48 = 2131165395;
    public static final int margin5 = 2131165396;
    public static final int margin50 = 2131165397;
    public static final int margin54 = 2131165398;
    public static final int margin55 = 2131165399;
    public static final int margin56 = 2131165400;
    public static final int margin6 = 2131165401;
    public static final int margin60 = 2131165402;
    public static final int margin64 = 2131165403;
    public static final int margin7 = 2131165404;
    public static final int margin70 = 2131165405;
    public static final int margin8 = 2131165406;
    /**
     * Underscore sorts after every digit, so margin_chat_activity, margin_default and
     * margin_setting follow margin8 and carry on the run at 2131165407 to 2131165409.
     */
    public static final int margin_chat_activity = 2131165407;
    public static final int margin_default = 2131165408;
    public static final int margin_setting = 2131165409;
    /**
     * media_center_banner_height (2131165236) and the two media_center_news_tab fields (2131165197
     * and 2131165198) all come from the low block. As a result the main run goes from
     * margin_setting's 2131165409 straight to 2131165410 on the first modifypsw field.
     */
    public static final int media_center_banner_height = 2131165236;
    public static final int media_center_news_tab_height = 2131165197;
    public static final int media_center_news_tab_padding = 2131165198;
    public static final int modifypsw_edittext_padding_bottom = 2131165410;
    public static final int modifypsw_edittext_padding_left = 2131165411;
    public static final int modifypsw_edittext_padding_right = 2131165412;
    public static final int modifypsw_edittext_padding_top = 2131165413;
    public static final int more_login_height = 2131165414;
    /**
     * The eight fields from navigate_text_title to navigator_button_height hold the consecutive
     * low-block values 2131165199 to 2131165206.
     */
    public static final int navigate_text_title = 2131165199;
    public static final int navigation_arrow_height = 2131165200;
    public static final int navigation_arrow_width = 2131165201;
    public static final int navigation_arrow_width_big = 2131165202;
    public static final int navigation_button_height = 2131165203;
    public static final int navigation_button_width = 2131165204;
    public static final int navigator_bar_height = 2131165205;
    public static final int navigator_button_height = 2131165206;
    public static final int news_choose_down_button_left_margin = 2131165415;
    public static final int news_choose_panel_table_bottom_margin = 2131165416;
    public static final int news_tab_title_normal_margin = 2131165417;
    public static final int news_tab_title_select_margin = 2131165418;
    public static final int news_table_row_element_height = 2131165419;
    public static final int news_table_row_element_right_margin = 2131165420;
    public static final int news_table_row_element_width = 2131165421;
    public static final int normal_divider_height = 2131165422;
    public static final int normal_horizontal_spacing = 2131165423;
    public static final int normal_margin = 2131165424;
    /**
     * The padding_ group mixes both blocks. padding_common, padding_medium, padding_middle,
     * padding_min, padding_moderate, padding_normal, padding_petite, padding_small,
     * padding_smaller and padding_tiny hold 2131165226 to 2131165235 in that order.
     * padding_default, padding_huge, padding_large, padding_new_tag and padding_search_bar hold
     * 2131165425 to 2131165429.
     */
    public static final int padding_common = 2131165226;
    public static final int padding_default = 2131165425;
    public static final int padding_huge = 2131165426;
    public static final int padding_large = 2131165427;
    public static final int padding_medium = 2131165227;
    public static final int padding_middle = 2131165228;
    public static final int padding_min = 2131165229;
    public static final int padding_moderate = 2131165230;
    public static final int padding_new_tag = 2131165428;
    public static final int padding_normal = 2131165231;
    public static final int padding_petite = 2131165232;
    public static final int padding_search_bar = 2131165429;
    public static final int padding_small = 2131165233;
    public static final int padding_smaller = 2131165234;
    public static final int padding_tiny = 2131165235;
    public static final int quick_find_height = 2131165430;
    public static final int radius_default = 2131165431;
    /**
     * rating_bar_height is a low-block value, 2131165207, so related_proficient_divider after it
     * resumes the main run at 2131165432, one above radius_default's 2131165431.
     */
    public static final int rating_bar_height = 2131165207;
    public static final int related_proficient_divider = 2131165432;
    public static final int searchresult_content_horizontal_padding = 2131165433;
    public static final int searchresult_content_vertical_padding = 2131165434;
    public static final int service_time_item_day_spacing = 2131165435;
    public static final int service_user_center_banner_height = 2131165436;
    public static final int sidebar_text_size = 2131165437;
    public static final int size_avatar = 2131165438;
    public static final int size_list_image = 2131165439;
    public static final int standard_gap = 2131165440;
    /**
     * The 21 stepcounter fields hold the unbroken span 2131165441 to 2131165461, so any new value
     * inside that span would collide with one of them.
     */
    public static final int stepcounter_calories_circle_height = 2131165441;
    public static final int stepcounter_calories_circle_margin_left = 2131165442;
    public static final int stepcounter_calories_circle_margin_right = 2131165443;
    public static final int stepcounter_calories_circle_stroke = 2131165444;
    public static final int stepcounter_calories_circle_width = 2131165445;
    public static final int stepcounter_fragment_height = 2131165446;
    public static final int stepcounter_record_content_width = 2131165447;
    public static final int stepcounter_record_layout_width = 2131165448;
    public static final int stepcounter_steps_circle_gray_stroke = 2131165449;
    public static final int stepcounter_steps_circle_green_stroke = 2131165450;
    public static final int stepcounter_steps_circle_height = 2131165451;
    public static final int stepcounter_steps_circle_height_gray = 2131165452;
    public static final int stepcounter_steps_circle_height_white = 2131165453;
    public static final int stepcounter_steps_circle_margin_left = 2131165454;
    public static final int stepcounter_steps_circle_margin_right = 2131165455;
    public static final int stepcounter_steps_circle_white_stroke = 2131165456;
    public static final int stepcounter_steps_circle_width = 2131165457;
    public static final int stepcounter_steps_circle_width_gray = 2131165458;
    public static final int stepcounter_steps_circle_width_white = 2131165459;
    public static final int stepcounter_steps_triangle_height = 2131165460;
    public static final int stepcounter_steps_triangle_width = 2131165461;
    public static final int tabbar_button_padding_bottom = 2131165462;
    public static final int tabbar_button_padding_top = 2131165463;
    public static final int tabbar_color_bar_height = 2131165464;
    public static final int tabhost_title_margin_left = 2131165465;
    public static final int tabhost_title_margin_right = 2131165466;
    public static final int tabhost_title_padding = 2131165467;
    public static final int tag_textview_margin_horizontal = 2131165468;
    public static final int tag_textview_margin_vertical = 2131165469;
    public static final int tag_textview_padding_screen_horizontal = 2131165470;
    /**
     * text_18sp holds 2131165471, and text_size_12 to text_size_16 below hold 2131165477 to
     * 2131165479, so none of them stores the number in its name.
     */
    public static final int text_18sp = 2131165471;
    public static final int text_huge = 2131165472;
    public static final int text_large = 2131165473;
    public static final int text_larger = 2131165474;
    public static final int text_largest = 2131165475;
    /**
     * text_medium_size is the only text_ field from the low block, at 2131165208. text_normal
     * resumes the main run at 2131165476, right after text_largest's 2131165475.
     */
    public static final int text_medium_size = 2131165208;
    public static final int text_normal = 2131165476;
    public static final int text_size_12 = 2131165477;
    public static final int text_size_14 = 2131165478;
    public static final int text_size_16 = 2131165479;
    public static final int text_small = 2131165480;
    public static final int text_tiny = 2131165481;
    public static final int text_vip_price = 2131165482;
    public static final int user_center_portrait = 2131165483;
    public static final int usercenter_image_paddingBottom = 2131165484;
    public static final int usercenter_item_divider_paddingLeft = 2131165485;
    public static final int usercenter_item_drawable_padding = 2131165486;
    public static final int usercenter_padding_horizontal = 2131165487;
    public static final int vip_intro_usage_item_height = 2131165488;
    public static final int weibosdk_dialog_bottom_margin = 2131165489;
    public static final int weibosdk_dialog_left_margin = 2131165490;
    public static final int weibosdk_dialog_right_margin = 2131165491;
    public static final int weibosdk_dialog_top_margin = 2131165492;
    /**
     * welcome_cy_logo_middle_height holds 2131165240, the top of the low block and one below the
     * 2131165241 where the main run starts.
     */
    public static final int welcome_cy_logo_middle_height = 2131165240;
    public static final int widget_dialog_button_height = 2131165493;
    public static final int widget_dialog_button_margin = 2131165494;
    /**
     * width_dp1 holds the largest value in the class, 2131165496. That is still below
     * Integer.MAX_VALUE (2147483647), so every constant here is a positive int.
     */
    public static final int width_dp05 = 2131165495;
    public static final int width_dp1 = 2131165496;
    /**
     * width_title is listed last but holds 2131165209, the top of the span from 2131165184 to
     * 2131165209 that begins at age_bar_left_margin.
     */
    public static final int width_title = 2131165209;
}
