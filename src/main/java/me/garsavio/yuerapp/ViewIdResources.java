/*
 * Supplies one table of named int constants and nothing else. There are no methods, no instance
 * state and no logic, so a caller's only use is to read a field such as ViewIdResources.listview.
 * Each field is public static final and set from an int literal, which makes it a constant
 * variable under Java rules. javac copies the number into every class that reads it, and each name
 * can serve as a case label in a switch. Fields are laid out roughly in name order, while related
 * names tend to hold runs of adjacent numbers, so fields that are neighbours in value are often
 * far apart in the listing.
 */
package me.garsavio.yuerapp;

/**
 * The class is final, so no subclass can add to or hide these names. It declares no constructor,
 * so Java supplies a public no-argument one, but every member is static and reading a value never
 * needs an instance. Values are inlined at compile time, so a changed literal reaches other
 * classes only once they are recompiled; a build that recompiles this class alone leaves its
 * callers holding the old number.
 */
public final class ViewIdResources {
  /**
   * In value order these five uppercase names run BOTTOM 2131558431, TOP 2131558432, BLOCK
   * 2131558433, NORMAL 2131558434, TRIANGLE 2131558435. Java identifiers are case-sensitive, so
   * these are distinct from any lowercase field with the same letters.
   */
  public static final int BLOCK = 2131558433;

  public static final int BOTTOM = 2131558431;

  public static final int FrameLayout1 = 2131558587;

  /**
   * LEFT (2131558446) and RIGHT (2131558447) are separate fields from left (2131558474) and right
   * (2131558475). Writing the name in the wrong case silently yields the other number, and the
   * compiler cannot catch it because both are valid ints.
   */
  public static final int LEFT = 2131558446;

  /**
   * NORMAL holds 2131558434 while lowercase normal holds 2131558437, so the two cannot be swapped
   * for each other.
   */
  public static final int NORMAL = 2131558434;

  public static final int RIGHT = 2131558447;

  public static final int TOP = 2131558432;

  public static final int TRIANGLE = 2131558435;

  public static final int act_search_suggestion_et_search = 2131558572;

  public static final int act_search_suggestion_iv_clear = 2131558573;

  public static final int act_search_suggestion_tv_cancel = 2131558574;

  /**
   * action_bar_root (2131558499), action_mode_bar_stub, action_mode_bar, decor_content_parent,
   * action_bar_container, action_bar (2131558504) and action_context_bar (2131558505) form one
   * contiguous run. action_bar is therefore five above action_bar_root and one below
   * action_context_bar.
   */
  public static final int action_bar = 2131558504;

  /**
   * The values 2131558400 through 2131558430 are handed out in the alphabetical order of their
   * names, from action_bar_activity_content at 2131558400 to zxing_prewiew_size_ready at
   * 2131558430. For example home is 2131558408 and list_view is 2131558410.
   */
  public static final int action_bar_activity_content = 2131558400;

  public static final int action_bar_back = 2131559858;

  public static final int action_bar_button_cancel = 2131560017;

  public static final int action_bar_button_img_navi = 2131558526;

  public static final int action_bar_button_img_navi2 = 2131558527;

  public static final int action_bar_button_navi = 2131558525;

  public static final int action_bar_button_ok = 2131560018;

  public static final int action_bar_button_over_flow = 2131558528;

  public static final int action_bar_colorbar = 2131560154;

  public static final int action_bar_container = 2131558503;

  public static final int action_bar_content = 2131558523;

  public static final int action_bar_divider = 2131559559;

  public static final int action_bar_layout_favor = 2131560069;

  public static final int action_bar_mall_iv_shopping_trolley = 2131560009;

  public static final int action_bar_root = 2131558499;

  public static final int action_bar_spinner = 2131558401;

  public static final int action_bar_subtitle = 2131558486;

  public static final int action_bar_textview_title = 2131558524;

  public static final int action_bar_title = 2131558485;

  public static final int action_context_bar = 2131558505;

  public static final int action_menu_divider = 2131558402;

  public static final int action_menu_presenter = 2131558403;

  public static final int action_mode_bar = 2131558501;

  public static final int action_mode_bar_stub = 2131558500;

  public static final int action_mode_close_button = 2131558487;

  public static final int actionbar60_title_tv = 2131559859;

  public static final int actionbar60_tv_right_navigation = 2131560007;

  public static final int actionbar_city = 2131560008;

  public static final int activity_askguide_btn_go = 2131558544;

  public static final int activity_askguide_page0 = 2131558543;

  public static final int activity_askguide_problems_btn_ask = 2131558539;

  public static final int activity_askguide_problems_btn_cancel = 2131558538;

  public static final int activity_askguide_problems_linearlayout1 = 2131558537;

  public static final int activity_askguide_problems_listview_problems = 2131558542;

  public static final int activity_askguide_problems_rl1 = 2131558540;

  public static final int activity_askguide_problems_textview_change = 2131558541;

  public static final int activity_askguide_problems_textview_title = 2131558536;

  public static final int activity_chooser_view_content = 2131558488;

  public static final int add_addr_btn = 2131559358;

  public static final int add_follow_btn = 2131559188;

  public static final int add_follow_btn_text = 2131559189;

  public static final int add_id_back = 2131558936;

  public static final int add_id_font = 2131558933;

  public static final int addr_empty = 2131560174;

  public static final int addr_item_addr = 2131560160;

  public static final int addr_item_check = 2131560158;

  public static final int addr_item_edit = 2131560157;

  public static final int addr_item_name = 2131560159;

  public static final int addr_list = 2131560173;

  public static final int addr_list_add = 2131560175;

  public static final int addr_list_container = 2131560172;

  public static final int address_manage = 2131558535;

  public static final int address_str = 2131560020;

  public static final int agegallery_textview_selected = 2131559010;

  public static final int alert_dialog_title_container = 2131559204;

  public static final int alert_message = 2131559266;

  public static final int align = 2131559478;

  /**
   * always (2131558457) sits inside one unbroken run of short names from BOTTOM (2131558431) up to
   * wrap_content (2131558484). Directly after it come collapseActionView 2131558458, ifRoom
   * 2131558459, never 2131558460 and withText 2131558461.
   */
  public static final int always = 2131558457;

  /**
   * From m_background (2131559625) to maybe_list (2131559648), every number is used by the app_,
   * update, click_, download-click, manage_app, wifi_download, next_time and maybe fields.
   * app_logo is 2131559627, and app_name_title is one below it. The run continues directly into
   * recommend_lin1 at 2131559649.
   */
  public static final int app_logo = 2131559627;

  public static final int app_logo_province = 2131559628;

  public static final int app_name = 2131559629;

  public static final int app_name_title = 2131559626;

  public static final int app_need_size = 2131559632;

  public static final int app_progress = 2131559633;

  public static final int app_size = 2131559631;

  public static final int app_version = 2131559630;

  public static final int ask_doctor_layout = 2131559564;

  public static final int ask_doctor_ll = 2131560110;

  public static final int ask_ll = 2131559434;

  public static final int ask_title = 2131560116;

  public static final int audio_indicator = 2131559006;

  public static final int authentication_item_image = 2131559944;

  public static final int authentication_list = 2131559980;

  public static final int avatar = 2131559286;

  public static final int avatar_container = 2131559285;

  /**
   * baby_born (2131558963) is one above women_pregnancy (2131558962) and one below
   * message_center_inquire (2131558964), although the three names are far apart in the listing.
   */
  public static final int baby_born = 2131558963;

  public static final int baby_encyclopaedia_layout = 2131559565;

  public static final int baby_prince_tv = 2131558545;

  public static final int baby_princess_tv = 2131558546;

  public static final int baby_setting_ll_date_pick = 2131558547;

  public static final int baby_status_close_btn = 2131559219;

  /**
   * baby_status_dialog_view 2131559216, baby_status_pregnant 2131559217, baby_status_yuer
   * 2131559218 and baby_status_close_btn 2131559219 are consecutive. The next number, 2131559220,
   * belongs to dialog_choice_textview_title.
   */
  public static final int baby_status_dialog_view = 2131559216;

  public static final int baby_status_done = 2131558549;

  public static final int baby_status_pregnant = 2131559217;

  public static final int baby_status_rl = 2131559359;

  public static final int baby_status_stage = 2131559362;

  public static final int baby_status_yuer = 2131559218;

  /**
   * back (2131558620) and back_btn (2131558928) share a stem but not a value, and neither is close
   * to webview_back, add_id_back or mall_id_back. Pick the field by its exact name.
   */
  public static final int back = 2131558620;

  public static final int back_btn = 2131558928;

  public static final int banner = 2131559563;

  public static final int banner_container = 2131559393;

  public static final int banner_dot = 2131559185;

  public static final int banner_layout = 2131559183;

  public static final int banner_viewpager = 2131559184;

  public static final int baozhang = 2131559962;

  public static final int beginning = 2131558454;

  public static final int blank = 2131558800;

  public static final int bmapView = 2131559261;

  public static final int both = 2131558462;

  public static final int bottom_container = 2131558731;

  public static final int bottom_divider = 2131558686;

  public static final int bottom_line = 2131559451;

  public static final int btn_all_tag = 2131559450;

  /**
   * btn_cancel (2131559267) and btn_ok (2131559268) lie in a run from 2131559260 to 2131559269. In
   * value order that run is btn_location_send, bmapView, pb_load_local, loading_layout,
   * progressBar, textView, alert_message, btn_cancel, btn_ok, text.
   */
  public static final int btn_cancel = 2131559267;

  public static final int btn_confirm = 2131559375;

  public static final int btn_location_send = 2131559260;

  public static final int btn_more = 2131559336;

  public static final int btn_ok = 2131559268;

  public static final int btn_press_to_speak = 2131559330;

  public static final int btn_send = 2131559337;

  public static final int btn_set_mode_keyboard = 2131559329;

  public static final int btn_set_mode_voice = 2131559328;

  public static final int btn_share_cancle = 2131559195;

  public static final int btn_share_collect = 2131559193;

  public static final int btn_show_emoji = 2131560314;

  public static final int bubble = 2131559297;

  public static final int buy_btn = 2131559955;

  public static final int buy_layout = 2131558884;

  public static final int buy_order_container = 2131558959;

  public static final int buyer_icon = 2131559507;

  public static final int buyer_images = 2131559494;

  public static final int buyer_money = 2131559510;

  public static final int buyer_operate_reason = 2131559511;

  public static final int buyer_operate_time = 2131559509;

  public static final int buyer_operation = 2131559508;

  /**
   * cancel (2131560000) is its own field. It is distinct from btn_cancel (2131559267), cancel_but
   * (2131559940), clinic_list_btn_cancel (2131559236), dialog_choice_button_cancel (2131559224)
   * and every other name ending in cancel, and each holds a different number.
   */
  public static final int cancel = 2131560000;

  public static final int cancel_but = 2131559940;

  public static final int cell_age_gallery_selected = 2131559009;

  public static final int cell_age_gallery_unselected = 2131559011;

  public static final int cell_community_picture_select_imageview_pic = 2131559031;

  public static final int cell_community_picture_select_imageview_select = 2131559032;

  public static final int cell_course_iv_image = 2131559141;

  public static final int cell_course_tv_content = 2131559143;

  public static final int cell_course_tv_title = 2131559142;

  public static final int cell_find_doctor_filter_sort_imageview = 2131559036;

  public static final int cell_find_doctor_filter_sort_textview = 2131559035;

  public static final int cell_grouped_listview_middle = 2131559038;

  public static final int cell_groupedlistview_layout_container = 2131559039;

  public static final int cell_lesson_content_container = 2131559013;

  public static final int cell_lesson_list = 2131559012;

  public static final int cell_lessonlist_imageview_new = 2131559015;

  public static final int cell_lessonlist_textview_title = 2131559016;

  public static final int cell_lessonlist_webimageview_image = 2131559014;

  public static final int cell_magic_banner = 2131559040;

  public static final int cell_multi_photo_select_cb = 2131559050;

  public static final int cell_multi_photo_select_iv = 2131559049;

  public static final int cell_newlist_mark = 2131559070;

  public static final int cell_news_ad = 2131559062;

  public static final int cell_news_ad_other = 2131559067;

  public static final int cell_news_content_container = 2131559063;

  public static final int cell_news_list = 2131559068;

  public static final int cell_newslist_banner = 2131559074;

  public static final int cell_newslist_hots = 2131559075;

  public static final int cell_newslist_imageview_new = 2131559065;

  public static final int cell_newslist_ll_dots = 2131559077;

  public static final int cell_newslist_textview_comments = 2131559073;

  public static final int cell_newslist_textview_favor = 2131559072;

  public static final int cell_newslist_textview_subtitle = 2131559017;

  public static final int cell_newslist_textview_time = 2131559071;

  public static final int cell_newslist_textview_title = 2131559066;

  public static final int cell_newslist_textview_type = 2131559069;

  public static final int cell_newslist_vp_hots = 2131559076;

  public static final int cell_newslist_webimageview_image = 2131559064;

  public static final int cell_patient_profile_iv_arrow = 2131559086;

  public static final int cell_patient_profile_tv_name = 2131559085;

  public static final int cell_picture_select_imageview = 2131559033;

  public static final int cell_province_textview_location = 2131559101;

  public static final int cell_province_textview_name = 2131559100;

  public static final int cell_search_suggestion_iv = 2131559113;

  public static final int cell_search_suggestion_tv = 2131559112;

  public static final int cell_strings_imageview_arrow = 2131559125;

  public static final int cell_strings_textview_subtitle = 2131559126;

  public static final int cell_strings_textview_title = 2131559127;

  public static final int cell_strings_view = 2131559124;

  public static final int cell_symptoms_list = 2131559128;

  public static final int chanjian_item_docheck_radio = 2131560034;

  public static final int chanjian_item_icon = 2131560023;

  /**
   * The chanjian_list_item_ fields run from body 2131560026 to docheck_radio 2131560034. Each
   * group is area, label, value: key_point_area 2131560028, key_point 2131560029, key_point_value
   * 2131560030, then check_ready_area 2131560031, check_ready 2131560032 and check_ready_value
   * 2131560033.
   */
  public static final int chanjian_list_item_body = 2131560026;

  public static final int chanjian_list_item_check_ready = 2131560032;

  public static final int chanjian_list_item_check_ready_area = 2131560031;

  public static final int chanjian_list_item_check_ready_value = 2131560033;

  public static final int chanjian_list_item_content_title = 2131560027;

  public static final int chanjian_list_item_key_point = 2131560029;

  public static final int chanjian_list_item_key_point_area = 2131560028;

  public static final int chanjian_list_item_key_point_value = 2131560030;

  public static final int chanjian_setted_time = 2131558551;

  public static final int chanjian_setting_time_button = 2131558550;

  public static final int chanjian_time_edit = 2131560024;

  public static final int chanjian_time_edit_icon = 2131560025;

  public static final int chanjian_time_listview = 2131558552;

  /**
   * chanjian_timepicker_day, _hour, _hour_text and _minute hold 2131560035 to 2131560038 in that
   * order. This puts hour_text between hour and minute.
   */
  public static final int chanjian_timepicker_day = 2131560035;

  public static final int chanjian_timepicker_hour = 2131560036;

  public static final int chanjian_timepicker_hour_text = 2131560037;

  public static final int chanjian_timepicker_minute = 2131560038;

  /**
   * The vaccine block starts with chanjian_vaccine_view 2131559575, title_icon 2131559576 and
   * title 2131559577. It continues with two rows, each ordered title, value, expansion, three
   * apart. So chanjian_vaccine_row_2_value = 2131559578 + 3 + 1 = 2131559582.
   */
  public static final int chanjian_vaccine_row_1_expansion = 2131559580;

  public static final int chanjian_vaccine_row_1_title = 2131559578;

  public static final int chanjian_vaccine_row_1_value = 2131559579;

  public static final int chanjian_vaccine_row_2_expansion = 2131559583;

  public static final int chanjian_vaccine_row_2_title = 2131559581;

  public static final int chanjian_vaccine_row_2_value = 2131559582;

  public static final int chanjian_vaccine_title = 2131559577;

  public static final int chanjian_vaccine_title_icon = 2131559576;

  public static final int chanjian_vaccine_view = 2131559575;

  public static final int chat_menu_container = 2131559322;

  public static final int chat_swipe_layout = 2131559270;

  public static final int chatting_content_iv = 2131559306;

  public static final int chatting_length_iv = 2131559309;

  public static final int chatting_size_iv = 2131559308;

  public static final int chatting_status_btn = 2131559310;

  public static final int chatting_video_data_area = 2131559307;

  public static final int checkbox = 2131558496;

  public static final int choice = 2131558481;

  public static final int choose_district_cancel = 2131559379;

  public static final int choose_district_city = 2131559382;

  public static final int choose_district_confirm = 2131559380;

  public static final int choose_district_district = 2131559383;

  public static final int choose_district_province = 2131559381;

  /**
   * garsavio_logo appears among the circle_ names rather than in its sorted place. Its value
   * 2131560115 lies between home_ask_doctor_rl (2131560114) and ask_title (2131560116).
   */
  public static final int garsavio_logo = 2131560115;

  public static final int circle_add_tag = 2131558579;

  public static final int circle_daren_fragment = 2131558565;

  public static final int circle_home_top_divider = 2131559708;

  public static final int circle_home_top_tv_content = 2131559707;

  public static final int circle_index_hoverlayout = 2131559389;

  public static final int circle_index_navi_riv = 2131559144;

  public static final int circle_index_pager = 2131559388;

  public static final int circle_index_tabs = 2131559390;

  public static final int circle_index_title = 2131559145;

  public static final int circle_tag_follow_go_follow = 2131559392;

  public static final int circle_tag_topic_list = 2131558564;

  public static final int circle_top_tag1 = 2131559716;

  public static final int circle_top_tag2 = 2131559717;

  public static final int circle_top_tag3 = 2131559718;

  public static final int circle_topic_create_et_content = 2131558576;

  public static final int circle_topic_create_fragment_images = 2131558577;

  public static final int circle_topic_create_layout_add_tag = 2131558578;

  public static final int circle_topic_create_layout_tags = 2131558580;

  public static final int circle_topic_detail_fragment_detail = 2131558567;

  public static final int circle_topic_detail_reply_container = 2131558639;

  public static final int circle_topic_detail_tv_praise_count = 2131558569;

  public static final int circle_topic_detail_tv_reply = 2131558568;

  public static final int circle_topic_grid_images = 2131559720;

  public static final int circle_topic_iv_avatar = 2131559710;

  public static final int circle_topic_layout_topic_stat = 2131559721;

  public static final int circle_topic_reply_edit_content = 2131559231;

  public static final int circle_topic_reply_iv_portrait = 2131559726;

  public static final int circle_topic_reply_iv_praise = 2131559730;

  public static final int circle_topic_reply_replyto = 2131559230;

  public static final int circle_topic_reply_time = 2131560068;

  /**
   * circle_topic_reply_tv_cancle 2131559228, _tv_ok 2131559229, _replyto 2131559230 and
   * _edit_content 2131559231 are consecutive, and the clinic_list_ dialog fields start at
   * 2131559232. The name circle_topic_reply_tv_cancle must be used exactly as written.
   */
  public static final int circle_topic_reply_tv_cancle = 2131559228;

  public static final int circle_topic_reply_tv_content = 2131559729;

  public static final int circle_topic_reply_tv_name = 2131559725;

  public static final int circle_topic_reply_tv_ok = 2131559229;

  public static final int circle_topic_reply_tv_reply = 2131559727;

  public static final int circle_topic_reply_tv_reply_name = 2131559728;

  public static final int circle_topic_tv_content = 2131559714;

  public static final int circle_topic_tv_follow = 2131559713;

  public static final int circle_topic_tv_name = 2131559711;

  public static final int circle_topic_tv_praise = 2131559723;

  public static final int circle_topic_tv_reply = 2131559724;

  public static final int circle_topic_tv_time = 2131559719;

  public static final int circle_topic_tv_user_stat = 2131559712;

  public static final int circle_topic_tv_view_count = 2131559722;

  public static final int circle_user_follow_summary = 2131560046;

  public static final int circle_user_portrait_riv = 2131560043;

  public static final int circle_user_title_tv = 2131560044;

  public static final int circle_user_titles = 2131560045;

  public static final int circle_user_tv_follow = 2131560040;

  public static final int claim_divider = 2131559462;

  public static final int click_down = 2131559645;

  public static final int click_down_img = 2131559646;

  public static final int click_upload = 2131559634;

  public static final int clinic_doc_home_assess_layout = 2131559146;

  public static final int clinic_doc_home_assess_tv_detail = 2131559147;

  public static final int clinic_doc_home_ll_topic_layout = 2131559161;

  public static final int clinic_doc_home_rl_desc_layout = 2131559400;

  public static final int clinic_doc_home_thank_layout = 2131559157;

  public static final int clinic_doc_home_thank_tv_detail = 2131559158;

  public static final int clinic_doc_home_tv_topic_title = 2131559162;

  public static final int clinic_doc_recommend_layout = 2131559164;

  public static final int clinic_doctor_home_tv_intro = 2131559401;

  public static final int clinic_doctor_home_tv_level_rate = 2131559172;

  public static final int clinic_doctor_home_tv_level_status = 2131559173;

  public static final int clinic_doctor_home_tv_level_title = 2131559171;

  /**
   * The run from 2131559165 to 2131559182 holds six title, rate, status triples in this order:
   * recommend, service, level, then the suffixes 0, 1 and 2. Each triple starts three above the
   * previous one, so clinic_doctor_home_tv_status_1 = 2131559174 + 3 + 2 = 2131559179.
   */
  public static final int clinic_doctor_home_tv_rate_0 = 2131559175;

  public static final int clinic_doctor_home_tv_rate_1 = 2131559178;

  public static final int clinic_doctor_home_tv_rate_2 = 2131559181;

  public static final int clinic_doctor_home_tv_recommend_rate = 2131559166;

  public static final int clinic_doctor_home_tv_recommend_status = 2131559167;

  public static final int clinic_doctor_home_tv_recommend_title = 2131559165;

  public static final int clinic_doctor_home_tv_service_rate = 2131559169;

  public static final int clinic_doctor_home_tv_service_status = 2131559170;

  public static final int clinic_doctor_home_tv_service_title = 2131559168;

  public static final int clinic_doctor_home_tv_status_0 = 2131559176;

  public static final int clinic_doctor_home_tv_status_1 = 2131559179;

  public static final int clinic_doctor_home_tv_status_2 = 2131559182;

  public static final int clinic_doctor_home_tv_title_0 = 2131559174;

  public static final int clinic_doctor_home_tv_title_1 = 2131559177;

  public static final int clinic_doctor_home_tv_title_2 = 2131559180;

  public static final int clinic_home_assess_layout = 2131559148;

  public static final int clinic_home_ll_topic_container = 2131559163;

  public static final int clinic_home_ll_topic_root = 2131559160;

  public static final int clinic_home_thank_layout = 2131559159;

  /**
   * clinic_list_title 2131559232, clinics_listview 2131559233, clinic_list_layout_confirm
   * 2131559234, clinic_list_btn_ok 2131559235 and clinic_list_btn_cancel 2131559236 are
   * consecutive. Here ok comes one below cancel, the reverse of btn_cancel and btn_ok elsewhere.
   */
  public static final int clinic_list_btn_cancel = 2131559236;

  public static final int clinic_list_btn_ok = 2131559235;

  public static final int clinic_list_iv_icon = 2131559023;

  public static final int clinic_list_iv_selected = 2131559025;

  public static final int clinic_list_layout_confirm = 2131559234;

  public static final int clinic_list_title = 2131559232;

  public static final int clinic_list_tv_clinic_name = 2131559024;

  public static final int clinic_topic_ll_root = 2131559756;

  public static final int clinic_topic_tv_body = 2131559757;

  public static final int clinic_topic_tv_date = 2131559759;

  public static final int clinic_topic_tv_part = 2131559758;

  public static final int clinics_listview = 2131559233;

  public static final int close = 2131558450;

  public static final int coin_usercenter_coin_num = 2131559761;

  public static final int coin_usercenter_layout = 2131559760;

  public static final int coin_usercenter_unfinished_task_num = 2131559762;

  public static final int coinexchange_btn_do_exchange = 2131559029;

  public static final int coinexchange_cb_dot = 2131559026;

  public static final int coinexchange_lv_gifts = 2131558585;

  public static final int coinexchange_tv_coin_num = 2131559028;

  public static final int coinexchange_tv_name = 2131559027;

  public static final int coinexchange_tv_status = 2131559030;

  public static final int coinfinishtask_tv_text = 2131559238;

  public static final int collapseActionView = 2131558458;

  public static final int collection_pager = 2131559405;

  public static final int collection_tabs = 2131559404;

  public static final int comment_area = 2131559872;

  public static final int comment_content = 2131560299;

  public static final int comment_pager = 2131559594;

  public static final int comment_reply = 2131560300;

  public static final int comment_tabs = 2131559593;

  public static final int comment_time = 2131560298;

  public static final int comment_username = 2131560297;

  public static final int commit_order_addr = 2131560171;

  public static final int commit_order_addr_container = 2131560169;

  public static final int commit_order_addr_label = 2131560170;

  public static final int commit_order_container = 2131558728;

  public static final int commit_order_price = 2131560179;

  public static final int commit_order_price_container = 2131560177;

  public static final int commit_order_price_label = 2131560178;

  public static final int common_notice = 2131558712;

  public static final int common_webview = 2131558560;

  public static final int common_webview_container = 2131558559;

  public static final int common_webview_error = 2131558561;

  public static final int common_webview_loading = 2131558562;

  public static final int community_viewpager_imageview = 2131559034;

  public static final int confirm = 2131558589;

  public static final int contact_btn = 2131558716;

  public static final int contact_btn_bar = 2131558715;

  public static final int contact_join_btn = 2131558717;

  public static final int contact_list = 2131559278;

  public static final int contact_us_icon = 2131559841;

  public static final int contact_us_ll = 2131559840;

  /**
   * container (2131558558), container_1 (2131559538), content_container (2131558727),
   * root_container (2131558993) and fragment_container (2131558946) are all different numbers. The
   * bare container is not a base value for the suffixed names.
   */
  public static final int container = 2131558558;

  public static final int container_1 = 2131559538;

  public static final int container_inquire_ll = 2131558967;

  public static final int container_ll = 2131558979;

  public static final int container_order_ll = 2131558973;

  public static final int content = 2131558476;

  public static final int content_container = 2131558727;

  public static final int content_divider = 2131559556;

  public static final int conversation_container = 2131558590;

  public static final int conversation_fragment = 2131558591;

  public static final int counseling_btn = 2131559952;

  public static final int counseling_btn_icon = 2131559953;

  public static final int counseling_btn_text = 2131559954;

  public static final int course_list_lv_content = 2131558594;

  public static final int course_tab_hsl_title_scroller = 2131558598;

  public static final int course_tab_iv_back = 2131558595;

  public static final int course_tab_ll_title_container = 2131558599;

  public static final int course_tab_tv_cat_1 = 2131558596;

  public static final int course_tab_tv_cat_2 = 2131558597;

  public static final int course_tab_vp_fragment_container = 2131558600;

  public static final int create_new_topic = 2131559391;

  public static final int cur_service_btn_go_find_doc = 2131559415;

  public static final int cur_service_ll_empty_view = 2131559414;

  public static final int current_service = 2131559483;

  public static final int custom_imageview = 2131559768;

  public static final int custom_imageview_thumb = 2131559769;

  public static final int custom_loading_ll = 2131559770;

  public static final int custom_loading_pb = 2131559771;

  public static final int cy_alert_dialog = 2131559203;

  public static final int cy_list_iv_empty = 2131558592;

  public static final int cy_list_iv_error = 2131560148;

  public static final int cy_list_progress_loading = 2131560147;

  public static final int cy_list_tv_tips = 2131558593;

  public static final int cy_list_view = 2131558575;

  public static final int cy_tab_content = 2131558404;

  public static final int daren_image = 2131560047;

  public static final int daren_name = 2131560048;

  public static final int daren_summary = 2131560050;

  public static final int date_list = 2131558630;

  /**
   * debug_lv_items 2131559241, debug_layout 2131559242, debug_et 2131559243 and debug_btn
   * 2131559244 are consecutive. money (2131559239) and pay_btn (2131559240) sit just below them.
   */
  public static final int debug_btn = 2131559244;

  public static final int debug_et = 2131559243;

  public static final int debug_layout = 2131559242;

  public static final int debug_lv_items = 2131559241;

  public static final int decor_content_parent = 2131558502;

  public static final int decrement = 2131559916;

  public static final int default_activity_button = 2131558491;

  public static final int default_addr_checkbox = 2131558534;

  public static final int delete_address = 2131560022;

  public static final int delete_btn = 2131559750;

  public static final int desc = 2131560190;

  public static final int detail_content = 2131560058;

  public static final int detail_more = 2131560059;

  public static final int detail_name = 2131560057;

  public static final int detail_webview = 2131559464;

  public static final int dialog = 2131558479;

  /**
   * The dialog_alert_ fields run from 2131559196 to 2131559202 in the order textview_title,
   * title_divider, et_content, textview_content, layout_buttons, textview_left, textview_right.
   * The numbers then continue into cy_alert_dialog (2131559203) and alert_dialog_title_container
   * (2131559204).
   */
  public static final int dialog_alert_et_content = 2131559198;

  public static final int dialog_alert_layout_buttons = 2131559200;

  public static final int dialog_alert_textview_content = 2131559199;

  public static final int dialog_alert_textview_left = 2131559201;

  public static final int dialog_alert_textview_right = 2131559202;

  public static final int dialog_alert_textview_title = 2131559196;

  public static final int dialog_alert_title_divider = 2131559197;

  public static final int dialog_choice_button_cancel = 2131559224;

  public static final int dialog_choice_button_imageview_icon = 2131559225;

  public static final int dialog_choice_button_textview_text = 2131559226;

  public static final int dialog_choice_divider = 2131559227;

  public static final int dialog_choice_layout_buttons = 2131559223;

  public static final int dialog_choice_textview_content = 2131559222;

  public static final int dialog_choice_textview_title = 2131559220;

  public static final int dialog_customPanel = 2131559209;

  public static final int dialog_custom_content = 2131559210;

  public static final int dialog_dau_gridview = 2131559192;

  public static final int dialog_dau_layout = 2131559190;

  public static final int dialog_dau_share_wx = 2131559119;

  public static final int dialog_dau_title = 2131559191;

  public static final int dialog_icon = 2131559205;

  public static final int dialog_message = 2131559208;

  public static final int dialog_message_content = 2131559207;

  public static final int dialog_suggestion_type_listitem = 2131559259;

  public static final int dialog_title = 2131559206;

  public static final int diliver2 = 2131559512;

  public static final int disableHome = 2131558439;

  public static final int disabled = 2131558463;

  public static final int disease_list = 2131558634;

  public static final int disease_tab = 2131558633;

  public static final int dismiss = 2131558482;

  /**
   * divider is 2131559221, inside the dialog_choice_ run from 2131559220 to 2131559227 and
   * directly after dialog_choice_textview_title. It is a separate field from
   * dialog_choice_divider, which holds 2131559227.
   */
  public static final int divider = 2131559221;

  /**
   * divider1 (2131560198) and divider2 (2131560201) fall inside the paymethod_ run, while divider3
   * (2131559212) and divider4 (2131559214) fall among the dialog buttons. The digit suffix
   * therefore does not follow value order: divider3 is smaller than divider1.
   */
  public static final int divider1 = 2131560198;

  public static final int divider2 = 2131560201;

  /**
   * divider3 lies between negative_button (2131559211) and neutral_button (2131559213). divider4
   * lies between neutral_button and positive_button (2131559215), so 2131559209 to 2131559215
   * alternate between panel, button and divider entries.
   */
  public static final int divider3 = 2131559212;

  public static final int divider4 = 2131559214;

  public static final int divider_above_chanjian = 2131559574;

  public static final int divider_addr = 2131559971;

  public static final int divider_message = 2131558804;

  public static final int divider_pecification = 2131558759;

  public static final int docservice_lv_sort = 2131560073;

  public static final int doctor_home_button_follow = 2131559155;

  public static final int doctor_home_fl_purchase = 2131559403;

  public static final int doctor_home_fragment = 2131558584;

  public static final int doctor_home_layout_fans = 2131559154;

  public static final int doctor_home_ll_intro = 2131559149;

  public static final int doctor_home_rl_purchase = 2131559402;

  public static final int doctor_home_scrollview = 2131559399;

  public static final int doctor_home_textview_hospital = 2131559153;

  public static final int doctor_home_textview_name = 2131559151;

  public static final int doctor_home_textview_thanks = 2131559156;

  public static final int doctor_home_textview_title = 2131559152;

  public static final int doctor_home_webimageview_avatar = 2131559150;

  public static final int doctor_problem_layout_asses_tag = 2131559020;

  public static final int doctor_problem_textview_ask = 2131559022;

  public static final int doctor_problem_textview_remark = 2131559021;

  public static final int doctor_problem_textview_username = 2131559018;

  public static final int doctor_problem_tv_assess_level = 2131559019;

  public static final int doctor_replay_toast_iv_avatar = 2131559998;

  public static final int doctor_replay_toast_tv_msg = 2131559999;

  public static final int down_click_linearLayout = 2131559640;

  public static final int downlaod_progress_horizontal = 2131559907;

  public static final int download_app_linearlayout_apps = 2131559424;

  public static final int download_app_linearlayout_history_apps = 2131559425;

  public static final int download_app_name = 2131559905;

  public static final int download_app_version = 2131559906;

  public static final int download_icon = 2131559001;

  public static final int download_layout = 2131559902;

  public static final int download_name = 2131559002;

  public static final int draft_folder_listview = 2131558619;

  public static final int drafts_folder_icon = 2131559833;

  public static final int drafts_folder_ll = 2131559832;

  public static final int draglayout = 2131559948;

  public static final int dropdown = 2131558480;

  public static final int edit_address = 2131560021;

  public static final int edit_address_container = 2131558729;

  public static final int edit_query = 2131558506;

  public static final int edit_text = 2131558923;

  public static final int edittext_layout = 2131559331;

  public static final int emojicon = 2131559281;

  public static final int emojicon_menu_container = 2131559326;

  public static final int empty_view = 2131558405;

  public static final int encyclopaed_detail_fragment = 2131558635;

  public static final int end = 2131558455;

  public static final int enter_for_btn = 2131558713;

  public static final int et_sendmessage = 2131559332;

  public static final int exchange_coupon = 2131558783;

  public static final int expand_activities_button = 2131558489;

  public static final int expanded_menu = 2131558495;

  public static final int expected_date_set_ll_content = 2131559606;

  public static final int express_icon = 2131560065;

  public static final int express_list = 2131558638;

  public static final int express_name = 2131560066;

  public static final int extend_menu = 2131559325;

  public static final int extend_menu_container = 2131559324;

  public static final int favor_bar_layout = 2131559871;

  public static final int favor_bar_textview_favor = 2131560070;

  public static final int favor_bar_textview_share = 2131560072;

  public static final int favor_bar_view_divider = 2131560071;

  /**
   * There are two parallel filter sets: filter_ from 2131559439 to 2131559446, and
   * find_hospital_filter_ from 2131559416 to 2131559423. In both, each layout field is directly
   * followed by its text field, in the order location, type, service, sort. The sort layout pairs
   * with a field named tv_order, not tv_sort; for example filter_layout_sort 2131559445 is
   * followed by filter_tv_order 2131559446.
   */
  public static final int filter_layout_location = 2131559439;

  public static final int filter_layout_service = 2131559443;

  public static final int filter_layout_sort = 2131559445;

  public static final int filter_layout_type = 2131559441;

  public static final int filter_left = 2131559354;

  public static final int filter_right = 2131559355;

  public static final int filter_tv_location = 2131559440;

  public static final int filter_tv_order = 2131559446;

  public static final int filter_tv_service = 2131559444;

  public static final int filter_tv_type = 2131559442;

  public static final int find_hospital_filter_layout_location = 2131559416;

  public static final int find_hospital_filter_layout_service = 2131559420;

  public static final int find_hospital_filter_layout_sort = 2131559422;

  public static final int find_hospital_filter_layout_type = 2131559418;

  public static final int find_hospital_filter_tv_location = 2131559417;

  public static final int find_hospital_filter_tv_order = 2131559423;

  public static final int find_hospital_filter_tv_service = 2131559421;

  public static final int find_hospital_filter_tv_type = 2131559419;

  /**
   * The find_password_ fields fill 2131558640 to 2131558650 in this order: et_phone,
   * btn_get_captcha, et_first_password, et_second_password, btn_start, et_captcha, btn_reset,
   * count_down_layout, count_down, send_again_layout, send_again. Each _layout entry is one below
   * the field with the same stem.
   */
  public static final int find_password_btn_get_captcha = 2131558641;

  public static final int find_password_btn_reset = 2131558646;

  public static final int find_password_btn_start = 2131558644;

  public static final int find_password_count_down = 2131558648;

  public static final int find_password_count_down_layout = 2131558647;

  public static final int find_password_et_captcha = 2131558645;

  public static final int find_password_et_first_password = 2131558642;

  public static final int find_password_et_phone = 2131558640;

  public static final int find_password_et_second_password = 2131558643;

  public static final int find_password_send_again = 2131558650;

  public static final int find_password_send_again_layout = 2131558649;

  public static final int finish = 2131559942;

  public static final int finish_ok = 2131559605;

  public static final int finished_btn = 2131558718;

  /**
   * first (2131559949) and second (2131559950) are adjacent, as are tag_first (2131558419) and
   * tag_second (2131558420), but the two pairs are far apart and are not interchangeable.
   */
  public static final int first = 2131559949;

  public static final int first_class_clinic_textview = 2131559037;

  public static final int fl_error_item = 2131559279;

  public static final int fl_inner = 2131559935;

  public static final int flip = 2131558469;

  public static final int floating_header = 2131559339;

  public static final int follower_count = 2131559187;

  public static final int forget_pass = 2131560140;

  public static final int forget_pin = 2131560139;

  public static final int fragment = 2131559869;

  public static final int fragment_container = 2131558946;

  public static final int fragment_loading = 2131559398;

  public static final int fragment_root_content = 2131558754;

  public static final int fragment_webview = 2131558586;

  public static final int front = 2131558621;

  public static final int fullscreen_custom_content = 2131558406;

  public static final int gallery_item_folder_name = 2131560105;

  public static final int gallery_item_image = 2131560104;

  public static final int gallery_item_num = 2131560106;

  public static final int gallery_view_pager = 2131558652;

  public static final int gap = 2131560295;

  public static final int get_verifyCode_button = 2131559863;

  public static final int gold_coin_hlv_buttons = 2131560292;

  public static final int gold_coin_num = 2131560291;

  /**
   * gold_mission_icon 2131559763, done_icon 2131559764, title 2131559765, num 2131559766 and
   * num_icon 2131559767 are consecutive. This puts the two icon fields on either side of title and
   * num.
   */
  public static final int gold_mission_done_icon = 2131559764;

  public static final int gold_mission_icon = 2131559763;

  public static final int gold_mission_num = 2131559766;

  public static final int gold_mission_num_icon = 2131559767;

  public static final int gold_mission_title = 2131559765;

  /**
   * gone, invisible and visible hold 2131558471, 2131558472 and 2131558473 in that order. They are
   * plain ints owned by this class, so the compiler accepts them wherever any int is expected and
   * cannot tell them apart from other numbers.
   */
  public static final int gone = 2131558471;

  public static final int goods_area = 2131560186;

  public static final int goods_edit_bar = 2131560240;

  public static final int goods_info_container = 2131558735;

  public static final int goods_item_attr = 2131560246;

  public static final int goods_item_checkbox = 2131560237;

  public static final int goods_item_image = 2131560238;

  public static final int goods_item_name = 2131560239;

  public static final int goods_item_num = 2131560245;

  public static final int goods_item_price = 2131560244;

  public static final int goto_assistant = 2131559705;

  public static final int goto_home = 2131559704;

  public static final int gridview = 2131558407;

  public static final int group_footer = 2131559855;

  public static final int group_title = 2131559856;

  public static final int guaranTee1 = 2131559963;

  public static final int guaranTee2 = 2131559964;

  public static final int guaranTee3 = 2131559965;

  public static final int guide_dot_view = 2131558654;

  public static final int header = 2131559293;

  public static final int home = 2131558408;

  public static final int homeAsUp = 2131558440;

  public static final int home_ask_doctor_rl = 2131560114;

  public static final int home_baby_days = 2131559568;

  public static final int home_baby_days_tips = 2131559569;

  public static final int home_baby_encyclopaedia_btn = 2131559566;

  public static final int home_baby_portrait = 2131559360;

  public static final int home_baby_status = 2131559426;

  public static final int home_index_tabs = 2131559368;

  public static final int home_status_height = 2131559365;

  public static final int home_status_height_label = 2131559453;

  public static final int home_status_weight = 2131559366;

  public static final int home_status_weight_label = 2131559454;

  public static final int home_vaccine_imageview = 2131559432;

  public static final int home_vaccine_textview = 2131559433;

  public static final int home_viewpager = 2131559372;

  public static final int home_weekly_container = 2131559435;

  public static final int home_weekly_content = 2131559573;

  public static final int home_weekly_label = 2131559572;

  public static final int home_weekly_logo = 2131559571;

  /**
   * horizontal (2131558452) and vertical (2131558453) are adjacent. beginning, end and middle
   * follow at 2131558454 to 2131558456.
   */
  public static final int horizontal = 2131558452;

  public static final int hospital_ad_img_big = 2131560080;

  public static final int hospital_ad_img_left = 2131560081;

  public static final int hospital_ad_img_right = 2131560082;

  public static final int hospital_ad_layout_root = 2131560079;

  public static final int hospital_address = 2131560087;

  public static final int hospital_ads_fragment = 2131559586;

  public static final int hospital_detail_fragment_banner = 2131558656;

  public static final int hospital_detail_iv_phone = 2131559613;

  public static final int hospital_detail_layout_good_review = 2131558663;

  public static final int hospital_detail_layout_good_review_count = 2131559614;

  public static final int hospital_detail_layout_recommended_hospitals = 2131559617;

  public static final int hospital_detail_layout_review_container = 2131559621;

  public static final int hospital_detail_layout_review_tags = 2131559616;

  public static final int hospital_detail_layout_reviews = 2131558664;

  public static final int hospital_detail_layout_reviews_tab = 2131559618;

  public static final int hospital_detail_layout_services = 2131559623;

  public static final int hospital_detail_radio_doctor_reviews = 2131559620;

  public static final int hospital_detail_radio_user_reviews = 2131559619;

  public static final int hospital_detail_recommended_iv_image = 2131559731;

  public static final int hospital_detail_recommended_tv_name = 2131559732;

  public static final int hospital_detail_tv_address = 2131559612;

  public static final int hospital_detail_tv_all_reviews = 2131559622;

  public static final int hospital_detail_tv_all_services = 2131559624;

  public static final int hospital_detail_tv_brief = 2131559611;

  public static final int hospital_detail_tv_good_review_count = 2131559615;

  public static final int hospital_detail_tv_level = 2131558658;

  public static final int hospital_detail_tv_review_entry = 2131558665;

  public static final int hospital_detail_tv_yuer_auth = 2131558657;

  public static final int hospital_image = 2131560084;

  public static final int hospital_level = 2131560088;

  public static final int hospital_list_fragment = 2131558667;

  public static final int hospital_list_fragment_filter = 2131558666;

  public static final int hospital_name = 2131560085;

  public static final int hospital_phone = 2131560086;

  public static final int hospital_review_create_edit_content = 2131558671;

  public static final int hospital_review_create_fragment_images = 2131558672;

  public static final int hospital_review_create_layout_stars = 2131558670;

  public static final int hospital_review_create_tv_name = 2131558669;

  public static final int hospital_review_create_tv_review = 2131558668;

  public static final int hospital_review_grid_view = 2131559740;

  public static final int hospital_review_iv_portrait = 2131559733;

  public static final int hospital_review_layout_tags = 2131559738;

  public static final int hospital_review_pager = 2131558674;

  public static final int hospital_review_root = 2131560083;

  public static final int hospital_review_stars_layout_level = 2131559742;

  public static final int hospital_review_stars_tv_tag = 2131559741;

  public static final int hospital_review_tab = 2131558673;

  public static final int hospital_review_tv_content = 2131559739;

  public static final int hospital_review_tv_date = 2131559735;

  public static final int hospital_review_tv_doctor_title = 2131559737;

  public static final int hospital_review_tv_hospital = 2131559736;

  public static final int hospital_review_tv_name = 2131559734;

  public static final int hospital_reviews = 2131559448;

  public static final int hospital_service_tv_image = 2131559743;

  public static final int hospital_service_tv_price = 2131559746;

  public static final int hospital_service_tv_sales_volume = 2131559747;

  public static final int hospital_service_tv_tips = 2131559745;

  public static final int hospital_service_tv_title = 2131559744;

  public static final int hospital_tag_image = 2131560090;

  public static final int hospital_tag_title = 2131560091;

  public static final int hospital_tags = 2131560089;

  public static final int hospital_tags_fragment = 2131559585;

  public static final int hot_cities = 2131558583;

  public static final int hot_citiy_label = 2131558582;

  public static final int hot_tags_fragment = 2131558566;

  public static final int hot_user_content = 2131560100;

  public static final int hot_user_portrait = 2131560099;

  public static final int hottag_bg = 2131560093;

  public static final int hottag_container = 2131560092;

  public static final int hotuser_container = 2131560096;

  public static final int icon = 2131558493;

  public static final int icon_name = 2131560077;

  public static final int icon_yuan = 2131559957;

  public static final int iconfinishtask_content = 2131559237;

  public static final int ifRoom = 2131558459;

  public static final int image = 2131558490;

  /**
   * image_1 to image_3 hold 2131560231 to 2131560233, so image_n equals 2131560230 plus n. The
   * similar names image (2131558490), image_view (2131560206), imageview (2131560078), imageview_1
   * (2131559539) and imageview_2 (2131559540) each hold unrelated numbers.
   */
  public static final int image_1 = 2131560231;

  public static final int image_2 = 2131560232;

  public static final int image_3 = 2131560233;

  public static final int image_content_imageview = 2131560103;

  public static final int image_crop_image = 2131558677;

  public static final int image_crop_relative_layout_upload = 2131558675;

  public static final int image_crop_text_view_upload = 2131558676;

  public static final int image_description = 2131558653;

  public static final int image_gallery_gridview = 2131558678;

  public static final int image_view = 2131560206;

  public static final int imageview = 2131560078;

  public static final int imageview_1 = 2131559539;

  public static final int imageview_2 = 2131559540;

  public static final int imgLogo1 = 2131559609;

  public static final int imgcmcc = 2131559610;

  public static final int income_header_num = 2131560107;

  public static final int income_icon = 2131559820;

  public static final int income_ll = 2131559819;

  public static final int income_num = 2131559822;

  public static final int income_status = 2131560109;

  public static final int income_time = 2131560108;

  public static final int income_title = 2131559821;

  public static final int increment = 2131559914;

  public static final int index_banners = 2131559386;

  public static final int index_check_in = 2131560010;

  public static final int index_checked_in = 2131560011;

  public static final int index_container = 2131558681;

  public static final int index_pager = 2131558680;

  public static final int indicator_view = 2131559341;

  public static final int input_bottom_bar_button_record = 2131559694;

  public static final int input_bottom_bar_button_send = 2131559675;

  public static final int input_bottom_bar_et_input = 2131559674;

  public static final int input_bottom_bar_iv_review = 2131559685;

  public static final int input_bottom_bar_layout_input = 2131559673;

  public static final int input_bottom_bar_layout_more = 2131559682;

  public static final int input_bottom_bar_layout_more_btn = 2131559679;

  public static final int input_bottom_bar_layout_review = 2131559684;

  public static final int input_bottom_bar_layout_voice = 2131559693;

  /**
   * input_bottom_bar_layout_volume_right is 2131559695, with ratingbar_right1 to right3 at
   * 2131559696 to 2131559698. layout_volume_left follows at 2131559699, with ratingbar_left1 to
   * left3 at 2131559700 to 2131559702. For example ratingbar_left2 = 2131559699 + 2 = 2131559701.
   */
  public static final int input_bottom_bar_layout_volume_left = 2131559699;

  public static final int input_bottom_bar_layout_volume_right = 2131559695;

  public static final int input_bottom_bar_ll_first = 2131559683;

  public static final int input_bottom_bar_ll_second = 2131559691;

  public static final int input_bottom_bar_ratingbar_left1 = 2131559700;

  public static final int input_bottom_bar_ratingbar_left2 = 2131559701;

  public static final int input_bottom_bar_ratingbar_left3 = 2131559702;

  public static final int input_bottom_bar_ratingbar_right1 = 2131559696;

  public static final int input_bottom_bar_ratingbar_right2 = 2131559697;

  public static final int input_bottom_bar_ratingbar_right3 = 2131559698;

  /**
   * The input_bottom_bar_rb_ fields run keyboard, voice, picture at 2131559676 to 2131559678.
   * start_ask_rb_ uses the same order at 2131558896 to 2131558898, so the two sets differ by a
   * fixed 780 position for position.
   */
  public static final int input_bottom_bar_rb_keyboard = 2131559676;

  public static final int input_bottom_bar_rb_more = 2131559680;

  public static final int input_bottom_bar_rb_picture = 2131559678;

  public static final int input_bottom_bar_rb_voice = 2131559677;

  public static final int input_bottom_bar_tv_analysis = 2131559687;

  public static final int input_bottom_bar_tv_askmore = 2131559692;

  public static final int input_bottom_bar_tv_refund = 2131559690;

  public static final int input_bottom_bar_tv_share = 2131559689;

  public static final int input_bottom_bar_tv_thank_doc = 2131559688;

  public static final int input_bottom_bar_view_more_badge = 2131559681;

  public static final int input_bottom_bar_view_review_badge = 2131559686;

  public static final int input_box = 2131558636;

  public static final int input_hinter = 2131558924;

  public static final int input_last_menstrual_time_tv = 2131559600;

  public static final int input_menstrual_cycle_tv = 2131559602;

  public static final int input_menu = 2131559275;

  public static final int input_menu_block = 2131559374;

  public static final int input_menu_container = 2131559373;

  public static final int inquiry_content_status = 2131560141;

  public static final int inquiry_record_charge = 2131560146;

  public static final int inquiry_record_clinic = 2131560145;

  public static final int inquiry_record_content = 2131560142;

  public static final int inquiry_record_fragment = 2131558679;

  public static final int inquiry_record_icon = 2131559830;

  public static final int inquiry_record_ll = 2131559829;

  public static final int inquiry_record_time = 2131560144;

  public static final int inquiry_record_title = 2131559831;

  public static final int inquiry_record_type = 2131560143;

  public static final int introduce_body_container = 2131559703;

  public static final int introduction = 2131559961;

  public static final int invisible = 2131558472;

  public static final int is_authenticated = 2131559968;

  public static final int item = 2131560076;

  public static final int item_name_1 = 2131560055;

  public static final int item_name_2 = 2131560056;

  public static final int item_source = 2131560184;

  public static final int iv_call_icon = 2131559311;

  public static final int iv_clock = 2131560309;

  public static final int iv_expression = 2131559282;

  public static final int iv_face_checked = 2131559335;

  public static final int iv_face_normal = 2131559334;

  public static final int iv_icon = 2131559319;

  public static final int iv_switch_close = 2131559346;

  public static final int iv_switch_open = 2131559345;

  public static final int iv_tab_icon = 2131559806;

  public static final int iv_unread_voice = 2131559314;

  public static final int iv_userhead = 2131559296;

  public static final int iv_voice = 2131559312;

  public static final int join_btn = 2131558714;

  public static final int laboratory_fl_container = 2131558682;

  public static final int laboratory_tv_clear = 2131558683;

  public static final int laboratory_tv_submit = 2131558684;

  public static final int last_menses_selec_ll = 2131559599;

  public static final int layout_webview_container = 2131558409;

  public static final int left = 2131558474;

  public static final int left_image = 2131559349;

  public static final int left_layout = 2131559348;

  /**
   * level_up_fl_container 2131559245, ll_dialog 2131559246, tv_level 2131559247, tv_privilege
   * 2131559248 and tv_go 2131559249 are consecutive. setting_nickname_title at 2131559250 follows
   * directly.
   */
  public static final int level_up_fl_container = 2131559245;

  public static final int level_up_ll_dialog = 2131559246;

  public static final int level_up_tv_go = 2131559249;

  public static final int level_up_tv_level = 2131559247;

  public static final int level_up_tv_privilege = 2131559248;

  /**
   * list (2131559271), list_view (2131558410), listview (2131558685), listView (2131559995) and
   * list_item (2131558492) are five distinct values. Names that differ only by underscore or case
   * never refer to the same number here.
   */
  public static final int list = 2131559271;

  public static final int listMode = 2131558436;

  public static final int listView = 2131559995;

  public static final int list_empty = 2131558622;

  public static final int list_empty_image = 2131558623;

  public static final int list_empty_iv = 2131559853;

  public static final int list_empty_tv = 2131559854;

  public static final int list_itease_layout = 2131559284;

  public static final int list_item = 2131558492;

  public static final int list_item_date = 2131560054;

  public static final int list_item_icon = 2131560053;

  public static final int list_view = 2131558410;

  public static final int listview = 2131558685;

  public static final int listview_footer = 2131558411;

  public static final int listview_header = 2131558412;

  public static final int listview_item_text = 2131559945;

  public static final int live_btn = 2131559587;

  /**
   * The live_create_ fields run from title 2131558687 to commit 2131558699. Each _container sits
   * one below the field it names: start_time_container 2131558688 and start_time 2131558689,
   * time_container 2131558690 and time 2131558691, price_container 2131558692 and price
   * 2131558693. price_unit, person_limit_container and the min and max fields follow in order.
   */
  public static final int live_create_commit = 2131558699;

  public static final int live_create_person_limit_max = 2131558697;

  public static final int live_create_person_limit_min = 2131558696;

  public static final int live_create_price = 2131558693;

  public static final int live_create_price_container = 2131558692;

  public static final int live_create_price_unit = 2131558694;

  public static final int live_create_start_time = 2131558689;

  public static final int live_create_start_time_container = 2131558688;

  public static final int live_create_summary = 2131558698;

  public static final int live_create_time = 2131558691;

  public static final int live_create_time_container = 2131558690;

  public static final int live_create_title = 2131558687;

  public static final int live_desc = 2131558711;

  public static final int live_list_fragment = 2131558719;

  public static final int live_list_item_container = 2131560149;

  public static final int live_member_images = 2131558706;

  public static final int live_member_num = 2131558707;

  public static final int live_notice = 2131558710;

  public static final int live_notice_title = 2131558709;

  public static final int live_performer = 2131558702;

  public static final int live_performer_image = 2131558700;

  public static final int live_performer_title = 2131558703;

  public static final int live_price = 2131560151;

  public static final int live_start_time = 2131558704;

  public static final int live_status = 2131560150;

  public static final int live_tabs = 2131558944;

  public static final int live_title = 2131558701;

  public static final int live_view_pager = 2131558945;

  public static final int ll_face_container = 2131559272;

  public static final int ll_loading = 2131559304;

  public static final int ll_tap = 2131559805;

  public static final int load_layout = 2131559455;

  public static final int loading_fail = 2131559456;

  public static final int loading_imageview = 2131560316;

  public static final int loading_layout = 2131559263;

  public static final int loading_progress = 2131558563;

  public static final int loading_tip = 2131559857;

  public static final int location_address = 2131558753;

  public static final int location_distance = 2131558752;

  public static final int location_name = 2131558751;

  public static final int login_button_login = 2131558723;

  public static final int login_button_sina_login = 2131559590;

  public static final int login_button_wechat_login = 2131559589;

  public static final int login_edittext_password = 2131558722;

  public static final int login_edittext_username = 2131558721;

  public static final int login_guest = 2131559870;

  public static final int login_layout_container = 2131558720;

  public static final int login_ll_3rdparties = 2131559588;

  public static final int login_textView = 2131559867;

  public static final int login_textview_findpass = 2131558724;

  public static final int login_tv_host_select = 2131559868;

  public static final int login_username_edit = 2131559860;

  public static final int login_verifyCode_edittext = 2131559862;

  public static final int m_background = 2131559625;

  public static final int magic_actionbar = 2131560152;

  public static final int magic_actionbar_back = 2131560153;

  public static final int magic_actionbar_icon = 2131560155;

  public static final int magic_actionbar_title = 2131560156;

  public static final int magic_banner_background = 2131559041;

  public static final int magic_banner_icon = 2131559042;

  public static final int magic_banner_intro = 2131559044;

  public static final int magic_banner_mintro = 2131559045;

  public static final int magic_banner_mtitle = 2131559043;

  public static final int main_content_content_ll = 2131558725;

  public static final int main_ll_action_bar = 2131560006;

  public static final int main_menu_test_server = 2131559815;

  public static final int main_menu_test_server_ll = 2131559814;

  public static final int mal_addr_edit_name = 2131560162;

  public static final int mall_addr_close = 2131560161;

  public static final int mall_addr_district = 2131560165;

  public static final int mall_addr_district_container = 2131560164;

  public static final int mall_addr_edit_detail = 2131560166;

  public static final int mall_addr_edit_phone = 2131560163;

  public static final int mall_addr_save = 2131560168;

  public static final int mall_addr_set_default = 2131560167;

  public static final int mall_commit_order_confirm = 2131560181;

  public static final int mall_commit_order_confirm_addr = 2131560176;

  public static final int mall_commit_order_protocal = 2131560180;

  /**
   * The mall_id_ and add_id_ names are interleaved in value order: name, idnum, font_delete, font,
   * add_id_font, back_delete, back, add_id_back and confirm run from 2131558929 to 2131558937.
   * back_btn, at 2131558928, is directly below them.
   */
  public static final int mall_id_back = 2131558935;

  public static final int mall_id_back_delete = 2131558934;

  public static final int mall_id_confirm = 2131558937;

  public static final int mall_id_font = 2131558932;

  public static final int mall_id_font_delete = 2131558931;

  public static final int mall_id_idnum = 2131558930;

  public static final int mall_id_name = 2131558929;

  public static final int mall_index_banners = 2131559457;

  public static final int mall_order_container = 2131560183;

  public static final int mall_order_delivery_cost = 2131558738;

  public static final int mall_order_icon = 2131559827;

  public static final int mall_order_ll = 2131559826;

  public static final int mall_order_need_pay = 2131558736;

  public static final int mall_order_taxes = 2131558740;

  public static final int mall_order_taxes_off = 2131558739;

  public static final int mall_order_title = 2131559828;

  public static final int mall_order_totalprice = 2131558737;

  public static final int manage_app = 2131559642;

  public static final int manualOnly = 2131558464;

  public static final int map_view = 2131558750;

  public static final int maybe = 2131559647;

  public static final int maybe_list = 2131559648;

  public static final int media_share_layout_comments = 2131559879;

  public static final int media_share_textview_comments = 2131559880;

  public static final int media_share_textview_comments_badge = 2131559881;

  public static final int member_list = 2131558705;

  public static final int menses_cycle_selec_ll = 2131559601;

  public static final int mentioned = 2131559291;

  public static final int merchandise_buy_buybtn = 2131558773;

  /**
   * The names here use both the stem pecification (merchandise_buy_pecification,
   * divider_pecification) and specification (specification_img, specification_confirm), so search
   * for both when looking for related fields. Together they form one run from
   * merchandise_buy_price 2131558756 to merchandise_buy_buybtn 2131558773.
   */
  public static final int merchandise_buy_pecification = 2131558761;

  public static final int merchandise_buy_pecification_container = 2131558760;

  public static final int merchandise_buy_pecification_label = 2131558762;

  public static final int merchandise_buy_price = 2131558756;

  public static final int merchandise_buy_set_pecification_container = 2131558763;

  public static final int merchandise_buy_stock = 2131558757;

  public static final int merchandise_close_btn = 2131558758;

  public static final int merchandise_detail_add_shopping_trolley = 2131559468;

  public static final int merchandise_detail_buy = 2131559469;

  public static final int merchandise_detail_explain = 2131559463;

  public static final int merchandise_detail_goods_name = 2131559458;

  public static final int merchandise_detail_price = 2131559460;

  public static final int merchandise_detail_promotion = 2131559461;

  public static final int merchandise_detail_shopping_trolley = 2131559466;

  public static final int merchandise_detail_shopping_trolley_btn = 2131559465;

  public static final int merchandise_num = 2131558771;

  public static final int merchandise_num_minus = 2131558770;

  public static final int merchandise_num_plus = 2131558772;

  public static final int message = 2131559292;

  /**
   * The message_center_ groups each hold six numbers ordered center, imageview, new, container,
   * time, content: inquire at 2131558964 to 2131558969, order at 2131558970 to 2131558975, and
   * public at 2131558976 to 2131558981. The public group's container field is named container_ll.
   * The doctor group at 2131558982 to 2131558986 has no container entry, so message_doctor_time is
   * 2131558985, not 2131558986.
   */
  public static final int message_center_doctor = 2131558982;

  public static final int message_center_inquire = 2131558964;

  public static final int message_center_order = 2131558970;

  public static final int message_center_public = 2131558976;

  public static final int message_doctor_content = 2131558986;

  public static final int message_doctor_imageview = 2131558983;

  public static final int message_doctor_time = 2131558985;

  public static final int message_inquire_content = 2131558969;

  public static final int message_inquire_imageview = 2131558965;

  public static final int message_inquire_time = 2131558968;

  public static final int message_item_container_ll = 2131559046;

  public static final int message_item_subtitle_tv = 2131559048;

  public static final int message_item_title_tv = 2131559047;

  public static final int message_list = 2131558774;

  public static final int message_new_doctor = 2131558984;

  public static final int message_new_inquire = 2131558966;

  public static final int message_new_order = 2131558972;

  public static final int message_new_public = 2131558978;

  public static final int message_order_content = 2131558975;

  public static final int message_order_imageview = 2131558971;

  public static final int message_order_time = 2131558974;

  public static final int message_public_content = 2131558981;

  public static final int message_public_imageview = 2131558977;

  public static final int message_public_time = 2131558980;

  public static final int mic_image = 2131559352;

  public static final int middle = 2131558456;

  public static final int mission_content = 2131558776;

  public static final int mission_name = 2131558775;

  public static final int mission_tv_gold_num = 2131560001;

  public static final int mock_iv_portrait = 2131559751;

  public static final int mock_tv_name = 2131559752;

  /**
   * modifyname_btn_cancel 2131559251, tv_save 2131559252, tv_title 2131559253, et 2131559254 and
   * btn_save 2131559255 are consecutive, with setting_nickname_title one below at 2131559250.
   * tv_save and btn_save are separate fields.
   */
  public static final int modifyname_btn_cancel = 2131559251;

  public static final int modifyname_btn_save = 2131559255;

  public static final int modifyname_et = 2131559254;

  public static final int modifyname_tv_save = 2131559252;

  public static final int modifyname_tv_title = 2131559253;

  public static final int modifypassword_button_save = 2131558782;

  public static final int modifypassword_edittext_confirm_psw = 2131558781;

  public static final int modifypassword_edittext_new_psw = 2131558780;

  public static final int modifypassword_edittext_psw = 2131558779;

  public static final int modnick_button_save = 2131558778;

  public static final int modnick_edittext_nick = 2131558777;

  public static final int money = 2131559239;

  public static final int more_label = 2131559436;

  public static final int msg_content = 2131560191;

  public static final int msg_state = 2131559290;

  public static final int msg_status = 2131559315;

  public static final int msg_time = 2131560192;

  public static final int multi_photo_select_divider = 2131558519;

  public static final int multi_photo_select_gv = 2131558518;

  public static final int multi_photo_select_ll_bottom = 2131558520;

  public static final int multi_photo_select_tv_preview = 2131558521;

  public static final int multi_photo_select_tv_submit = 2131558522;

  public static final int my_baby_birthday = 2131559607;

  public static final int my_baby_birthday_tv = 2131558548;

  public static final int my_coupon_list = 2131558784;

  public static final int my_doc_clinic_tv = 2131559054;

  public static final int my_doc_container_rl = 2131559051;

  public static final int my_doc_desc_tv = 2131559055;

  public static final int my_doc_name_tv = 2131559053;

  public static final int my_doc_portrait_riv = 2131559052;

  public static final int my_doctor = 2131559484;

  public static final int my_nickname_layout = 2131559797;

  public static final int my_nickname_tv = 2131559798;

  public static final int my_phone_number = 2131559799;

  public static final int my_problem_footer_layout_reference = 2131559777;

  public static final int my_problem_footer_tv_recheckup = 2131559772;

  public static final int myproblem_doc_bottom_default_layout = 2131559470;

  public static final int myproblem_doc_bottom_personaldoc_layout = 2131559474;

  public static final int myproblem_doc_header_tv_action = 2131559473;

  public static final int myproblem_doc_header_tv_name = 2131559471;

  public static final int myproblem_doc_header_tv_promotion = 2131559472;

  public static final int myproblem_header_clinic_info = 2131559773;

  public static final int myproblem_header_clinic_info_tv_clinic = 2131559775;

  public static final int myproblem_header_clinic_info_tv_reception = 2131559776;

  public static final int myproblem_header_clinic_info_tv_referral = 2131559774;

  public static final int myproblem_header_doc_info = 2131559779;

  public static final int myproblem_header_doc_info_iv_avatar = 2131559780;

  public static final int myproblem_header_doc_info_tv_clinic = 2131559783;

  public static final int myproblem_header_doc_info_tv_hospital = 2131559782;

  public static final int myproblem_header_doc_info_tv_name = 2131559781;

  public static final int myproblem_header_doc_info_tv_title = 2131559784;

  public static final int myproblem_iv_clock = 2131559791;

  public static final int myproblem_layout_bottom_bar = 2131558794;

  public static final int myproblem_layout_expand_bottom = 2131558795;

  public static final int myproblem_layout_fixed_header = 2131558792;

  public static final int myproblem_layout_indicator = 2131558797;

  public static final int myproblem_layout_main = 2131558793;

  public static final int myproblem_layout_no_answer = 2131559785;

  public static final int myproblem_layout_timer = 2131559790;

  public static final int myproblem_no_answer_btn_continue_waiting = 2131559788;

  public static final int myproblem_no_answer_btn_view_related = 2131559787;

  public static final int myproblem_no_answer_tv_tips = 2131559786;

  public static final int myproblem_personaldoc_header_iv_avatar = 2131559475;

  public static final int myproblem_personaldoc_submit_btn = 2131559476;

  public static final int myproblem_thank_doc_tv_msg = 2131559477;

  public static final int myproblem_thank_doc_tv_pay = 2131559480;

  public static final int myproblem_thank_doc_tv_thank = 2131559479;

  public static final int myproblem_tv_review_tips = 2131559789;

  public static final int myproblem_tv_tips = 2131559792;

  public static final int myproblem_view_bottom_divider = 2131558796;

  public static final int myservice_default_layout = 2131559481;

  public static final int myservice_doc_detail_layout = 2131559056;

  public static final int myservice_login = 2131559887;

  public static final int myservice_login_layout = 2131559885;

  public static final int myservice_vs = 2131559486;

  public static final int myserviece_viewpager = 2131559485;

  public static final int myserviecetabs_layout_tabs = 2131559482;

  public static final int mytask_eb_experience = 2131558790;

  public static final int mytask_iv_photo = 2131559795;

  public static final int mytask_ll_privilege = 2131559801;

  public static final int mytask_lv_privileges = 2131558791;

  public static final int mytask_rl_profile = 2131559794;

  public static final int mytask_sv = 2131558938;

  public static final int mytask_tv_coin_num = 2131559802;

  public static final int mytask_tv_distance = 2131558788;

  public static final int mytask_tv_fraction = 2131558789;

  public static final int mytask_tv_growth = 2131558787;

  public static final int mytask_tv_level = 2131558786;

  public static final int mytask_tv_name = 2131558785;

  public static final int mytask_tv_phone_num = 2131559796;

  public static final int mytask_v_badge = 2131558942;

  public static final int mytask_v_market = 2131558940;

  public static final int mytask_v_market_divider = 2131558939;

  public static final int mytask_v_market_title = 2131558941;

  public static final int name = 2131559288;

  public static final int negative_button = 2131559211;

  public static final int neutral_button = 2131559213;

  public static final int never = 2131558460;

  public static final int news_comment_cancel = 2131559873;

  public static final int news_comment_editor = 2131559876;

  public static final int news_comment_ok = 2131559875;

  public static final int news_comment_title = 2131559874;

  public static final int news_tabs = 2131558798;

  public static final int news_to_doctor_textview_free = 2131559488;

  public static final int news_to_doctor_textview_pay = 2131559487;

  public static final int news_viewpager = 2131558799;

  public static final int next_time = 2131559644;

  public static final int nick_image = 2131559186;

  public static final int nick_name = 2131559967;

  public static final int non_comment_area = 2131559877;

  public static final int none = 2131558441;

  public static final int normal = 2131558437;

  public static final int normal_tab_title = 2131559557;

  public static final int notice_area = 2131558708;

  /**
   * The notification_ fields run from background 2131559888 to update_text 2131559901. The
   * right-hand entries are not adjacent: right, right_left and right_top_left hold 2131559893 to
   * 2131559895, then version 2131559896 comes before right_under_left 2131559897.
   */
  public static final int notification_background = 2131559888;

  public static final int notification_diffsize = 2131559899;

  public static final int notification_fullsize = 2131559898;

  public static final int notification_icon = 2131559890;

  public static final int notification_layout = 2131559889;

  public static final int notification_name = 2131559892;

  public static final int notification_right = 2131559893;

  public static final int notification_right_left = 2131559894;

  public static final int notification_right_top_left = 2131559895;

  public static final int notification_right_under_left = 2131559897;

  public static final int notification_title = 2131559891;

  public static final int notification_update_icon = 2131559900;

  public static final int notification_update_text = 2131559901;

  public static final int notification_version = 2131559896;

  /**
   * Three minus, value, plus triples follow one pattern: num_minus, num_value and num_plus at
   * 2131560241 to 2131560243; order_num_minus, order_num and order_num_plus at 2131558605 to
   * 2131558607; and merchandise_num_minus, merchandise_num and merchandise_num_plus at 2131558770
   * to 2131558772. In each triple minus is one below the value field and plus is one above.
   */
  public static final int num_minus = 2131560241;

  public static final int num_plus = 2131560243;

  public static final int num_value = 2131560242;

  public static final int numpicker_input = 2131559915;

  public static final int open = 2131558451;

  /**
   * order_btn1, order_btn2 and order_btn3 hold 2131558747 to 2131558749, matching their suffix
   * order. Compare user_order_btn1 to user_order_btn3, which do not.
   */
  public static final int order_btn1 = 2131558747;

  public static final int order_btn2 = 2131558748;

  public static final int order_btn3 = 2131558749;

  public static final int order_contact_addr = 2131558744;

  public static final int order_contact_container = 2131558741;

  public static final int order_contact_person = 2131558742;

  public static final int order_contact_person_edittext = 2131558611;

  public static final int order_contact_phone = 2131558743;

  public static final int order_contact_phone_edittext = 2131558613;

  public static final int order_contact_words_edittext = 2131558615;

  public static final int order_create_textview = 2131558618;

  public static final int order_create_time = 2131558746;

  public static final int order_evaluate_content = 2131558819;

  public static final int order_evaluate_service_name = 2131558814;

  public static final int order_evaluate_service_portrait = 2131558813;

  public static final int order_evaluate_service_price = 2131558816;

  public static final int order_evaluate_service_type = 2131558815;

  public static final int order_evaluate_tips = 2131558817;

  public static final int order_finish_time = 2131558812;

  public static final int order_finish_time_container = 2131558811;

  public static final int order_goods_num = 2131560187;

  public static final int order_handle_time = 2131558810;

  public static final int order_handle_time_container = 2131558809;

  public static final int order_id = 2131558745;

  public static final int order_info_container = 2131558820;

  public static final int order_label_contact = 2131558610;

  public static final int order_label_contact_phone = 2131558612;

  public static final int order_label_service_time = 2131558608;

  public static final int order_label_service_time_value = 2131558609;

  public static final int order_label_words = 2131558614;

  public static final int order_message = 2131558806;

  /**
   * order_pay_type is 2131558801, and each order detail container sits one below its field:
   * service_time_container 2131558802 and service_time 2131558803, message_container 2131558805
   * and message 2131558806, pay_time_container 2131558807 and pay_time 2131558808,
   * handle_time_container 2131558809 and handle_time 2131558810, finish_time_container 2131558811
   * and finish_time 2131558812. divider_message takes 2131558804.
   */
  public static final int order_message_container = 2131558805;

  public static final int order_name = 2131558822;

  public static final int order_name_label = 2131558821;

  public static final int order_need_to_pay = 2131558826;

  public static final int order_no = 2131560067;

  public static final int order_num = 2131558606;

  public static final int order_num_minus = 2131558605;

  public static final int order_num_plus = 2131558607;

  public static final int order_pay_textview = 2131558827;

  public static final int order_pay_time = 2131558808;

  public static final int order_pay_time_container = 2131558807;

  public static final int order_pay_type = 2131558801;

  public static final int order_pay_wx_imageview = 2131558824;

  public static final int order_pay_wx_name = 2131558825;

  public static final int order_pay_wxcontainer = 2131558823;

  public static final int order_service_time = 2131558803;

  public static final int order_service_time_container = 2131558802;

  public static final int order_status = 2131560185;

  public static final int order_status_item = 2131560003;

  public static final int order_status_item_icon = 2131560005;

  public static final int order_status_item_name = 2131560004;

  public static final int order_status_label = 2131558732;

  public static final int order_status_textview = 2131558733;

  public static final int order_total_price = 2131558617;

  public static final int order_view_order = 2131558834;

  public static final int organization_icon = 2131559978;

  public static final int organization_name = 2131559979;

  public static final int other_operation = 2131559641;

  public static final int outside_view = 2131558726;

  public static final int pager_view = 2131559340;

  public static final int participants_fragment = 2131558828;

  public static final int patient_list_item = 2131559078;

  public static final int patient_list_item_delete = 2131559082;

  public static final int patient_list_item_divider = 2131559083;

  public static final int patient_list_item_head_img = 2131559079;

  public static final int patient_list_item_name = 2131559080;

  public static final int patient_list_item_select = 2131559081;

  public static final int patient_manage_add_new_patient = 2131558832;

  public static final int patient_manage_head = 2131558829;

  public static final int patient_manage_head_img = 2131558830;

  public static final int patient_manage_list = 2131558831;

  public static final int patient_manage_select_finish = 2131558833;

  public static final int patient_profile_et_name = 2131558624;

  public static final int patient_profile_layout_birthday = 2131558627;

  public static final int patient_profile_rb_female = 2131558626;

  public static final int patient_profile_rb_male = 2131558625;

  public static final int patient_profile_setting_finish = 2131558629;

  public static final int patient_profile_tv_birthday = 2131558628;

  public static final int patientprofile_textview_name = 2131559084;

  public static final int pay_btn = 2131559240;

  public static final int pay_money_btn = 2131558887;

  /**
   * payment_layout_paymethods 2131560194 and paymethod_radio_group 2131560195 open the run. Then
   * come layout and radio pairs for alipay_app, alipay_web, smspay and phonepay, with divider1
   * after the alipay_app pair and divider2 after the alipay_web pair, ending at
   * paymethod_radio_phonepay 2131560205.
   */
  public static final int payment_layout_paymethods = 2131560194;

  public static final int paymethod_layout_alipay_app = 2131560196;

  public static final int paymethod_layout_alipay_web = 2131560199;

  public static final int paymethod_layout_phonepay = 2131560204;

  public static final int paymethod_layout_smspay = 2131560202;

  public static final int paymethod_radio_alipay_app = 2131560197;

  public static final int paymethod_radio_alipay_web = 2131560200;

  public static final int paymethod_radio_group = 2131560195;

  public static final int paymethod_radio_phonepay = 2131560205;

  public static final int paymethod_radio_smspay = 2131560203;

  public static final int pb_load_local = 2131559262;

  public static final int percentage = 2131559305;

  public static final int person_limit_container = 2131558695;

  public static final int photo = 2131558588;

  public static final int pick_tags_layout_container = 2131558840;

  public static final int pick_tags_layout_picked_tags = 2131558839;

  /**
   * pincode_title is 2131560133, pincode_input_1 to pincode_input_4 follow at 2131560134 to
   * 2131560137, and pincode_tips ends the run at 2131560138. So pincode_input_n = 2131560133 + n;
   * for example pincode_input_3 = 2131560136.
   */
  public static final int pincode_input_1 = 2131560134;

  public static final int pincode_input_2 = 2131560135;

  public static final int pincode_input_3 = 2131560136;

  public static final int pincode_input_4 = 2131560137;

  public static final int pincode_tips = 2131560138;

  public static final int pincode_title = 2131560133;

  public static final int place_holder_view = 2131559387;

  public static final int point = 2131560182;

  public static final int positive_button = 2131559215;

  public static final int post_edit_edittext_content = 2131559408;

  public static final int post_edit_edittext_title = 2131559407;

  public static final int post_edit_edittext_title_layout = 2131559406;

  public static final int post_pic_edit_gridview_picture = 2131559409;

  public static final int pre_product_tv_product_time = 2131559604;

  public static final int pregnant_hint = 2131559364;

  public static final int primaryMenu = 2131558477;

  public static final int primary_menu = 2131559280;

  public static final int primary_menu_container = 2131559323;

  public static final int privilege_tv_description = 2131559088;

  public static final int privilege_tv_growth = 2131559089;

  public static final int privilege_tv_level = 2131559087;

  public static final int problem_detail_ask_btn = 2131558842;

  public static final int problem_doc_post_list_welcome = 2131559932;

  public static final int problem_item_doc_icon_bottom = 2131559920;

  public static final int problem_item_doc_icon_top = 2131559921;

  public static final int problem_item_doc_post = 2131559917;

  public static final int problem_item_iv_image_content = 2131559928;

  public static final int problem_item_iv_mask = 2131559929;

  public static final int problem_item_iv_voice = 2131559923;

  public static final int problem_item_iv_warning = 2131559930;

  public static final int problem_item_layout_content = 2131559922;

  public static final int problem_item_layout_image = 2131559927;

  public static final int problem_item_pb_loading = 2131559931;

  public static final int problem_item_portrait = 2131559919;

  public static final int problem_item_portrait_area = 2131559918;

  public static final int problem_item_tv_content = 2131559925;

  public static final int problem_item_tv_content_layout = 2131559924;

  public static final int problem_item_tv_second = 2131559926;

  public static final int problem_item_user_post = 2131559933;

  public static final int problem_user_item_tv_reask_time = 2131559934;

  /**
   * The problemsummary_ fields run portrait_area, iv_portrait, icon_bottom, icon_top, tv_title,
   * layout_content at 2131560207 to 2131560212. problem_item_portrait_area, problem_item_portrait,
   * doc_icon_bottom and doc_icon_top use the same bottom-before-top order at 2131559918 to
   * 2131559921.
   */
  public static final int problemsummary_icon_bottom = 2131560209;

  public static final int problemsummary_icon_top = 2131560210;

  public static final int problemsummary_iv_portrait = 2131560208;

  public static final int problemsummary_layout_content = 2131560212;

  public static final int problemsummary_portrait_area = 2131560207;

  public static final int problemsummary_tv_title = 2131560211;

  public static final int proficient_image = 2131559982;

  public static final int proficient_item = 2131559981;

  public static final int proficient_item_container = 2131560219;

  public static final int proficient_name = 2131559983;

  public static final int proficient_portrait = 2131560220;

  public static final int proficient_portrait_1 = 2131559534;

  public static final int proficient_portrait_2 = 2131559535;

  public static final int proficient_portrait_3 = 2131559536;

  public static final int proficient_portrait_4 = 2131559537;

  public static final int proglist_header_imageview_icon = 2131559090;

  public static final int proglist_header_textview_hospital = 2131559093;

  public static final int proglist_header_textview_name = 2131559092;

  public static final int proglist_header_textview_title = 2131559091;

  public static final int proglist_header_textview_users = 2131559094;

  public static final int proglist_layout_progress = 2131559095;

  public static final int proglist_textview_now = 2131559098;

  public static final int proglist_textview_total = 2131559099;

  public static final int proglist_view_empty = 2131559097;

  public static final int proglist_view_progress = 2131559096;

  public static final int progressBar = 2131559264;

  /**
   * progress_bar (2131558730), progressBar (2131559264), progress_circular (2131558413),
   * progress_horizontal (2131558414) and progress_indicator (2131560313) are five separate values.
   * progress_bar and progressBar differ only in spelling style.
   */
  public static final int progress_bar = 2131558730;

  public static final int progress_circular = 2131558413;

  public static final int progress_horizontal = 2131558414;

  public static final int progress_indicator = 2131560313;

  public static final int protocol_and_statement = 2131559865;

  public static final int protocol_and_statement_cop = 2131559866;

  public static final int protocol_state = 2131558866;

  public static final int pullDownFromTop = 2131558465;

  public static final int pullFromEnd = 2131558466;

  public static final int pullFromStart = 2131558467;

  public static final int pullUpFromBottom = 2131558468;

  /**
   * fl_inner 2131559935 is directly followed by pull_to_refresh_image, _progress, _text and
   * _sub_text at 2131559936 to 2131559939. Here text comes before sub_text, the reverse of their
   * place in the listing.
   */
  public static final int pull_to_refresh_image = 2131559936;

  public static final int pull_to_refresh_progress = 2131559937;

  public static final int pull_to_refresh_sub_text = 2131559939;

  public static final int pull_to_refresh_text = 2131559938;

  public static final int query = 2131559320;

  public static final int question = 2131560060;

  public static final int question_answer_content = 2131560064;

  public static final int question_answerer_image = 2131560061;

  public static final int question_answerer_name = 2131560062;

  public static final int question_answerer_title = 2131560063;

  public static final int question_created_time = 2131560229;

  public static final int question_creator_image = 2131560227;

  public static final int question_creator_name = 2131560228;

  public static final int question_praise = 2131560235;

  public static final int question_reply = 2131560236;

  public static final int question_view_count = 2131560234;

  public static final int radio = 2131558498;

  public static final int ratingBar = 2131558818;

  public static final int read_agree_checkbox = 2131559864;

  /**
   * The run from 2131559649 to 2131559672 holds four rows of six names each, ordered
   * recommend_lin, recommend_logo, rec_install, recommend_pro, status, recommend, and each row
   * starts six above the previous one. For example recommend_lin3 = 2131559649 + 2 × 6 =
   * 2131559661, and status4 = 2131559653 + 3 × 6 = 2131559671.
   */
  public static final int rec_install1 = 2131559651;

  public static final int rec_install2 = 2131559657;

  public static final int rec_install3 = 2131559663;

  public static final int rec_install4 = 2131559669;

  public static final int recommend1 = 2131559654;

  public static final int recommend2 = 2131559660;

  public static final int recommend3 = 2131559666;

  public static final int recommend4 = 2131559672;

  public static final int recommend_lin1 = 2131559649;

  public static final int recommend_lin2 = 2131559655;

  public static final int recommend_lin3 = 2131559661;

  public static final int recommend_lin4 = 2131559667;

  public static final int recommend_logo1 = 2131559650;

  public static final int recommend_logo2 = 2131559656;

  public static final int recommend_logo3 = 2131559662;

  public static final int recommend_logo4 = 2131559668;

  public static final int recommend_name = 2131559447;

  public static final int recommend_pro1 = 2131559652;

  public static final int recommend_pro2 = 2131559658;

  public static final int recommend_pro3 = 2131559664;

  public static final int recommend_pro4 = 2131559670;

  public static final int record_item_checkbox = 2131560247;

  public static final int record_item_source = 2131560248;

  public static final int record_item_total_prices = 2131560249;

  public static final int record_msg = 2131560075;

  public static final int record_textview_second = 2131559008;

  public static final int record_textview_tip = 2131559007;

  public static final int record_time = 2131560074;

  public static final int recording_hint = 2131559353;

  public static final int rectangle = 2131558448;

  public static final int red_dot_icon = 2131559467;

  public static final int reference_view = 2131559778;

  public static final int refreshable_listview_btn_error = 2131559413;

  public static final int refreshable_listview_layout_loading = 2131558883;

  public static final int refreshable_listview_listview = 2131559410;

  public static final int refreshable_listview_progressbar_loading = 2131559411;

  public static final int refreshable_listview_relativelayout_main = 2131559356;

  public static final int refreshable_listview_textview_tip = 2131559412;

  public static final int refreshablelist_layout_fragment_container = 2131558651;

  public static final int refreshview = 2131559385;

  public static final int refund_application_fragment = 2131558843;

  public static final int refund_detail_fragment = 2131558844;

  public static final int refund_explanation = 2131559493;

  /**
   * refund_reason_1 to refund_reason_4 hold 2131559489 to 2131559492, and refund_explanation is
   * next at 2131559493. The numbered names therefore equal 2131559488 plus the suffix.
   */
  public static final int refund_reason_1 = 2131559489;

  public static final int refund_reason_2 = 2131559490;

  public static final int refund_reason_3 = 2131559491;

  public static final int refund_reason_4 = 2131559492;

  /**
   * refund_tip1 to refund_tip3, with no underscore before the digit, hold 2131559513 to
   * 2131559515. diliver2 (2131559512) is directly below them and self_check_search_et (2131559516)
   * directly above.
   */
  public static final int refund_tip1 = 2131559513;

  public static final int refund_tip2 = 2131559514;

  public static final int refund_tip3 = 2131559515;

  /**
   * The register_ fields run from et_phone 2131558845 to textView_terms 2131558854. The send-again
   * pair is named register_send_again_layout (2131558851) and register_password_send_again
   * (2131558852), unlike the find_password_send_again_layout and find_password_send_again pair.
   */
  public static final int register_btn_get_captcha = 2131558846;

  public static final int register_btn_register = 2131558848;

  public static final int register_count_down = 2131558850;

  public static final int register_count_down_layout = 2131558849;

  public static final int register_et_captcha = 2131558847;

  public static final int register_et_phone = 2131558845;

  public static final int register_password_send_again = 2131558852;

  public static final int register_send_again_layout = 2131558851;

  public static final int register_term = 2131558853;

  public static final int register_textView_terms = 2131558854;

  public static final int registration_date = 2131559800;

  public static final int related_proficient_layout = 2131559553;

  public static final int related_proficient_list = 2131559555;

  public static final int related_proficient_list_btn = 2131559554;

  public static final int relative_daren_container = 2131559395;

  public static final int replies_button_reply = 2131559105;

  public static final int replies_imageview_portrait = 2131559102;

  public static final int replies_imageview_poster = 2131559109;

  public static final int replies_layout_content = 2131559103;

  public static final int replies_layout_quote = 2131559108;

  public static final int replies_textview_content = 2131559107;

  public static final int replies_textview_name = 2131559104;

  public static final int replies_textview_poster_content = 2131559111;

  public static final int replies_textview_poster_name = 2131559110;

  public static final int replies_textview_time = 2131559106;

  public static final int reply_button = 2131559878;

  public static final int reply_container = 2131560296;

  public static final int reply_edit_content = 2131558855;

  public static final int result_icon = 2131559499;

  public static final int result_text = 2131559500;

  public static final int result_time = 2131559501;

  public static final int reveal = 2131558483;

  public static final int right = 2131558475;

  public static final int right_image = 2131559351;

  public static final int right_layout = 2131559350;

  public static final int rl_bottom = 2131559327;

  public static final int rl_face = 2131559333;

  public static final int rl_picture = 2131559318;

  public static final int rmb_logo = 2131559459;

  public static final int root = 2131559347;

  public static final int root_container = 2131558993;

  public static final int root_view = 2131558835;

  public static final int rotate = 2131558470;

  public static final int round = 2131558449;

  public static final int rtv_msg_tip = 2131559804;

  public static final int scroll_to_top = 2131559357;

  /**
   * scroll_view (2131559343) and scrollview (2131558415) are distinct values, as are mytask_sv,
   * suggestion_scrollview and doctor_home_scrollview.
   */
  public static final int scroll_view = 2131559343;

  public static final int scrollview = 2131558415;

  public static final int search_area_fl = 2131558841;

  public static final int search_badge = 2131558508;

  public static final int search_bar = 2131558507;

  public static final int search_bar_view = 2131559277;

  public static final int search_button = 2131558509;

  public static final int search_clear = 2131559321;

  public static final int search_close_btn = 2131558514;

  public static final int search_edit_frame = 2131558510;

  public static final int search_go_btn = 2131558516;

  public static final int search_input_ll = 2131558571;

  public static final int search_mag_icon = 2131558511;

  public static final int search_plate = 2131558512;

  public static final int search_src_text = 2131558513;

  public static final int search_voice_btn = 2131558517;

  public static final int second = 2131559950;

  public static final int second_class_clinic_textview = 2131559114;

  public static final int second_msg = 2131559367;

  public static final int secondaryMenu = 2131558478;

  public static final int section_name_ll = 2131559437;

  public static final int section_name_tv = 2131559438;

  public static final int seek_title = 2131559941;

  public static final int select_all_checkbox = 2131558885;

  public static final int self_check_container_ll = 2131559517;

  public static final int self_check_imageview_ad_banner = 2131559519;

  public static final int self_check_imageview_cancel_ad = 2131559520;

  public static final int self_check_layout_ad = 2131559518;

  public static final int self_check_search_et = 2131559516;

  public static final int self_item_divider = 2131559115;

  public static final int self_item_icon_iv = 2131559116;

  public static final int self_item_subtitle_tv = 2131559118;

  public static final int self_item_title_tv = 2131559117;

  public static final int sell_order_container = 2131558956;

  public static final int seller_icon = 2131559503;

  public static final int seller_operate_time = 2131559505;

  public static final int seller_operation = 2131559504;

  public static final int service_action_bar = 2131559951;

  public static final int service_actionbar_city = 2131559522;

  public static final int service_actionbar_title = 2131559523;

  public static final int service_address = 2131559970;

  public static final int service_address_btn = 2131559969;

  public static final int service_banners = 2131559956;

  public static final int service_buy = 2131558555;

  public static final int service_collection_name = 2131560216;

  public static final int service_collection_potrait = 2131560215;

  public static final int service_collection_price = 2131560218;

  public static final int service_collection_type = 2131560217;

  public static final int service_container = 2131558553;

  public static final int service_content = 2131559974;

  public static final int service_content_layout = 2131559973;

  public static final int service_home_3pic_left = 2131559524;

  public static final int service_home_3pic_right_bottom = 2131559526;

  public static final int service_home_3pic_right_top = 2131559525;

  public static final int service_home_4pic_left = 2131559527;

  public static final int service_home_4pic_right_bottom_left = 2131559529;

  public static final int service_home_4pic_right_bottom_right = 2131559530;

  public static final int service_home_4pic_right_top = 2131559528;

  public static final int service_home_container_1 = 2131559542;

  public static final int service_home_container_2 = 2131559545;

  public static final int service_image = 2131559972;

  /**
   * service_home_container_1 is 2131559542, followed by service_imageview_1 2131559543 and
   * service_imageview_2 2131559544. service_home_container_2 takes 2131559545, then
   * service_imageview_3 and service_imageview_4 follow at 2131559546 and 2131559547, so the
   * imageview numbers skip one value between 2 and 3.
   */
  public static final int service_imageview_1 = 2131559543;

  public static final int service_imageview_2 = 2131559544;

  public static final int service_imageview_3 = 2131559546;

  public static final int service_imageview_4 = 2131559547;

  public static final int service_item_day_view = 2131559991;

  public static final int service_list_action_bar = 2131559521;

  public static final int service_list_content = 2131560221;

  public static final int service_list_live_content = 2131560224;

  public static final int service_list_live_price = 2131560226;

  public static final int service_list_live_time = 2131560225;

  public static final int service_list_price = 2131560222;

  public static final int service_list_sales = 2131560223;

  public static final int service_logo_imageview = 2131558601;

  public static final int service_name = 2131558556;

  public static final int service_name_textview = 2131558603;

  public static final int service_order_icon = 2131559824;

  public static final int service_order_ll = 2131559823;

  public static final int service_order_title = 2131559825;

  public static final int service_portrait = 2131558554;

  public static final int service_price = 2131558557;

  public static final int service_provider_container = 2131558734;

  public static final int service_provider_fragment = 2131558858;

  public static final int service_provider_layout = 2131559966;

  public static final int service_provider_name = 2131558602;

  public static final int service_provider_name_layout = 2131559549;

  public static final int service_provider_positional_title = 2131559550;

  public static final int service_provider_shot_introduction = 2131559551;

  public static final int service_provider_tags = 2131559552;

  public static final int service_provider_usercenter_title = 2131559558;

  public static final int service_question_btn = 2131559560;

  public static final int service_question_content = 2131560230;

  public static final int service_question_et_content = 2131558856;

  public static final int service_question_fragment_images = 2131558857;

  public static final int service_reply_create_time = 2131559988;

  public static final int service_reply_iv_portrait = 2131559985;

  public static final int service_reply_stars = 2131559989;

  public static final int service_reply_tv_content = 2131559990;

  public static final int service_reply_tv_name = 2131559984;

  public static final int service_reply_tv_reply = 2131559986;

  public static final int service_reply_tv_reply_name = 2131559987;

  public static final int service_time_day_date = 2131559993;

  public static final int service_time_day_list = 2131558860;

  public static final int service_time_day_name = 2131559992;

  public static final int service_time_gridview = 2131558861;

  public static final int service_time_hour_item = 2131559994;

  public static final int service_type = 2131559958;

  public static final int service_type_textview = 2131558604;

  public static final int service_viewpager = 2131559947;

  public static final int service_viewpager_indicator = 2131559946;

  public static final int service_webview_fragment = 2131559548;

  public static final int set_default_ll = 2131558533;

  /**
   * The setting_ fields run address, message_inform, rate, help at 2131558862 to 2131558865.
   * protocol_state takes 2131558866, then setting_version 2131558867 and setting_logout_btn
   * 2131558868 follow, and the settings_ run starts directly after at 2131558869.
   */
  public static final int setting_address = 2131558862;

  public static final int setting_and_help_icon = 2131559835;

  public static final int setting_and_help_ll = 2131559834;

  public static final int setting_and_help_title = 2131559836;

  public static final int setting_help = 2131558865;

  public static final int setting_logout_btn = 2131558868;

  public static final int setting_message_inform = 2131558863;

  public static final int setting_nickname_title = 2131559250;

  public static final int setting_rate = 2131558864;

  public static final int setting_tabs = 2131558999;

  public static final int setting_version = 2131558867;

  /**
   * settings_checked_text_view_ runs inquire, order, doctor, news, yuerassistant, assistant, local
   * at 2131558869 to 2131558875. The settings_text_view_ fields continue without a gap:
   * local_password, help, suggestion, team, statement, version at 2131558876 to 2131558881.
   */
  public static final int settings_checked_text_view_assistant_push = 2131558874;

  public static final int settings_checked_text_view_doctor_push = 2131558871;

  public static final int settings_checked_text_view_inquire_push = 2131558869;

  public static final int settings_checked_text_view_local_push = 2131558875;

  public static final int settings_checked_text_view_news_push = 2131558872;

  public static final int settings_checked_text_view_order_push = 2131558870;

  public static final int settings_checked_text_view_yuerassistant_push = 2131558873;

  public static final int settings_text_view_help = 2131558877;

  public static final int settings_text_view_local_password = 2131558876;

  public static final int settings_text_view_statement = 2131558880;

  public static final int settings_text_view_suggestion = 2131558878;

  public static final int settings_text_view_team = 2131558879;

  public static final int settings_text_view_version = 2131558881;

  public static final int setup_app_name = 2131559909;

  public static final int setup_app_version = 2131559910;

  public static final int setup_icon = 2131559912;

  public static final int setup_layout = 2131559908;

  public static final int setup_message = 2131559911;

  public static final int setup_text = 2131559913;

  public static final int share_iamgeview = 2131559120;

  public static final int share_text = 2131559121;

  public static final int shopping_trollery_container = 2131558882;

  public static final int short_introduction_fragment = 2131558859;

  public static final int shortcut = 2131558497;

  public static final int showCustom = 2131558442;

  public static final int showHome = 2131558443;

  public static final int showTitle = 2131558444;

  public static final int show_username = 2131558922;

  public static final int showact_iv = 2131559256;

  public static final int showact_iv_close = 2131559257;

  public static final int sidebar = 2131559338;

  public static final int signature = 2131559294;

  public static final int sold_count = 2131559960;

  public static final int sold_layout = 2131559975;

  public static final int spec_item_name = 2131560250;

  public static final int specification_confirm = 2131558769;

  public static final int specification_hint = 2131558767;

  public static final int specification_img = 2131558764;

  public static final int specification_price = 2131558765;

  public static final int specification_stock = 2131558766;

  public static final int split_action_bar = 2131558416;

  public static final int stars = 2131559959;

  public static final int start_ask_edit_content = 2131558894;

  public static final int start_ask_fragment_upload_image = 2131558895;

  public static final int start_ask_gridview_image = 2131559591;

  public static final int start_ask_layout = 2131558893;

  public static final int start_ask_layout_action = 2131558892;

  public static final int start_ask_layout_content = 2131558891;

  public static final int start_ask_layout_user = 2131558889;

  public static final int start_ask_rb_keyboard = 2131558896;

  public static final int start_ask_rb_picture = 2131558898;

  public static final int start_ask_rb_voice = 2131558897;

  public static final int start_ask_root_layout = 2131558888;

  public static final int start_ask_tv_target_user = 2131558890;

  /**
   * status (2131559497) follows status_layout (2131559495) and status_icon (2131559496). status1
   * to status4 belong to the recommend rows instead, and status_img (2131559903) and status_txt
   * (2131559904) are separate again.
   */
  public static final int status = 2131559497;

  public static final int status1 = 2131559653;

  public static final int status2 = 2131559659;

  public static final int status3 = 2131559665;

  public static final int status4 = 2131559671;

  public static final int status_icon = 2131559496;

  public static final int status_img = 2131559903;

  public static final int status_layout = 2131559495;

  public static final int status_txt = 2131559904;

  /**
   * step_result 2131559498 is followed by result_icon, result_text and result_time. step_seller
   * 2131559502 is followed by seller_icon, seller_operation and seller_operate_time. step_buyer
   * 2131559506 is followed by buyer_icon, buyer_operation, buyer_operate_time, buyer_money and
   * buyer_operate_reason up to 2131559511. Only the buyer group carries money and reason fields.
   */
  public static final int step_buyer = 2131559506;

  public static final int step_result = 2131559498;

  public static final int step_seller = 2131559502;

  public static final int stringlist_textview_content = 2131559123;

  public static final int subject_browse_num = 2131560258;

  public static final int subject_collect_num = 2131560257;

  public static final int subject_content = 2131560254;

  public static final int subject_imageview = 2131560253;

  public static final int subject_tags_container = 2131560255;

  public static final int subject_time = 2131560256;

  public static final int subject_tips = 2131560259;

  public static final int subject_type_imageview = 2131560252;

  public static final int submit_area = 2131558515;

  public static final int suggest_tv_icon = 2131559838;

  public static final int suggest_tv_ll = 2131559837;

  public static final int suggest_tv_title = 2131559839;

  public static final int suggestion_button_submit = 2131558906;

  public static final int suggestion_edittext_content = 2131558903;

  public static final int suggestion_layout_satisfaction = 2131558900;

  public static final int suggestion_scrollview = 2131558899;

  public static final int suggestion_tele_del_iv = 2131558905;

  public static final int suggestion_tele_edittext_content = 2131558904;

  public static final int suggestion_textview_satisfaction = 2131558901;

  public static final int suggestion_type_list = 2131559258;

  public static final int suggestion_type_spinner = 2131558902;

  public static final int summary_content = 2131559976;

  public static final int switch_status_btn = 2131559363;

  public static final int symptom_list = 2131558632;

  public static final int symptom_listview = 2131559562;

  public static final int symptom_stage = 2131559561;

  public static final int symptom_tab = 2131558631;

  public static final int tabMode = 2131558438;

  public static final int tab_bar = 2131559342;

  public static final int tab_container = 2131559344;

  public static final int tab_host_tab_bar = 2131558908;

  public static final int tab_index_image_riv = 2131559754;

  public static final int tab_pager = 2131558912;

  public static final int tab_text = 2131558417;

  /**
   * The tabbar_ fields form triples ordered relativelayout, textview, textview_badge, three apart,
   * for the tabs hospital, goods, home, circle and usercenter in that order, starting at
   * 2131560260. This differs from the alphabetical listing. For example tabbar_textview_badge_home
   * = 2131560266 + 2 = 2131560268.
   */
  public static final int tabbar_relativelayout_circle = 2131560269;

  public static final int tabbar_relativelayout_goods = 2131560263;

  public static final int tabbar_relativelayout_home = 2131560266;

  public static final int tabbar_relativelayout_hospital = 2131560260;

  public static final int tabbar_relativelayout_usercenter = 2131560272;

  public static final int tabbar_textview_badge_circle = 2131560271;

  public static final int tabbar_textview_badge_goods = 2131560265;

  public static final int tabbar_textview_badge_home = 2131560268;

  public static final int tabbar_textview_badge_hospital = 2131560262;

  public static final int tabbar_textview_badge_usercenter = 2131560274;

  public static final int tabbar_textview_circle = 2131560270;

  public static final int tabbar_textview_goods = 2131560264;

  public static final int tabbar_textview_home = 2131560267;

  public static final int tabbar_textview_hospital = 2131560261;

  public static final int tabbar_textview_usercenter = 2131560273;

  public static final int tabhost_activity_root = 2131558907;

  public static final int tabs_layout_tabbar = 2131558909;

  public static final int tabs_tv_tab1 = 2131558910;

  public static final int tabs_tv_tab2 = 2131558911;

  public static final int tag_checked_item = 2131558418;

  public static final int tag_comments_tv = 2131560042;

  public static final int tag_container = 2131558768;

  public static final int tag_content = 2131560095;

  public static final int tag_first = 2131558419;

  public static final int tag_group_grid_tags = 2131559997;

  public static final int tag_group_tv_type = 2131559996;

  public static final int tag_image_riv = 2131560039;

  public static final int tag_index_banners = 2131559394;

  public static final int tag_index_head_container = 2131560275;

  public static final int tag_index_hotuser = 2131559396;

  public static final int tag_item_image = 2131560097;

  public static final int tag_item_ll_empty = 2131558838;

  public static final int tag_item_title = 2131560098;

  public static final int tag_item_tv_name = 2131559753;

  public static final int tag_name_tv = 2131559755;

  public static final int tag_praise_num = 2131560102;

  public static final int tag_second = 2131558420;

  public static final int tag_summary_tv = 2131560041;

  public static final int tag_title = 2131560094;

  public static final int tag_title_tv = 2131559122;

  public static final int tag_topic_num = 2131560101;

  public static final int tags_back_tv = 2131558836;

  public static final int tags_content_area_ll = 2131558837;

  public static final int tagview = 2131560251;

  public static final int tarento_fragment = 2131558913;

  public static final int tarento_name = 2131560280;

  public static final int tarento_portrait = 2131560279;

  public static final int tarento_positional = 2131560281;

  public static final int tarento_proficient = 2131560282;

  public static final int task_list_ll_everyday = 2131558917;

  public static final int task_list_ll_fresh = 2131558919;

  public static final int task_list_ll_progress = 2131558915;

  public static final int task_list_tv_finish = 2131558914;

  public static final int task_list_v_everyday = 2131558916;

  public static final int task_list_v_fresh = 2131558918;

  public static final int teshefuwu_items = 2131558662;

  public static final int teshefuwu_rl = 2131558659;

  public static final int teshefuwu_sep = 2131558661;

  public static final int teshefuwu_tv = 2131558660;

  public static final int test_list = 2131558920;

  public static final int test_rg_server = 2131558921;

  /**
   * text (2131559269) and textView (2131559265) are different values four apart. textvew_username
   * (2131560293) and text_content_textview (2131560283) are separate names again.
   */
  public static final int text = 2131559269;

  public static final int textView = 2131559265;

  public static final int text_content_textview = 2131560283;

  public static final int textiview1 = 2131558616;

  public static final int textvew_username = 2131560293;

  public static final int textview_share_collect = 2131559194;

  public static final int textview_time = 2131560294;

  public static final int time = 2131559289;

  public static final int time_container = 2131560302;

  public static final int timestamp = 2131559295;

  public static final int tip = 2131559886;

  public static final int tip_content = 2131559371;

  public static final int tip_content_view = 2131559370;

  public static final int title = 2131558494;

  public static final int title_bar = 2131559274;

  public static final int title_divider = 2131559541;

  public static final int titles = 2131560049;

  public static final int to_exchange = 2131558637;

  public static final int toast_show_tv_msg = 2131560002;

  public static final int todaytask_iv_finished = 2131559059;

  public static final int todaytask_tv_coin_num = 2131559058;

  public static final int todaytask_tv_goto = 2131559060;

  public static final int todaytask_tv_name = 2131559057;

  public static final int todaytask_tv_status = 2131559061;

  public static final int top_container = 2131558755;

  public static final int top_item_hint = 2131560276;

  public static final int top_item_sep = 2131560278;

  public static final int top_item_text = 2131560277;

  public static final int top_items = 2131559397;

  public static final int topic_button_reply = 2131558926;

  public static final int topic_comment_receive_reply = 2131560301;

  public static final int topic_comment_username = 2131560303;

  public static final int topic_date = 2131560051;

  public static final int topic_detail_layout = 2131559129;

  public static final int topic_edittext_reply = 2131558927;

  public static final int topic_imageview = 2131560288;

  public static final int topic_layout_reply = 2131558925;

  public static final int topic_layout_support = 2131560289;

  public static final int topic_menu_add_reg = 2131560285;

  public static final int topic_menu_family_doc = 2131560284;

  public static final int topic_menu_history = 2131560286;

  public static final int topic_month = 2131560052;

  public static final int topic_replies_button_reply = 2131559136;

  public static final int topic_replies_imageview_portrait = 2131559133;

  public static final int topic_replies_layout_name = 2131559134;

  public static final int topic_replies_quote_layout = 2131559138;

  public static final int topic_replies_textview_content = 2131559140;

  public static final int topic_replies_textview_name = 2131559135;

  public static final int topic_replies_textview_quote = 2131559139;

  public static final int topic_replies_textview_time = 2131559137;

  public static final int topic_tags = 2131559715;

  public static final int topic_textview_content = 2131559131;

  public static final int topic_textview_replies = 2131559132;

  public static final int topic_textview_time = 2131559130;

  public static final int topic_tv_support_detail = 2131560290;

  public static final int topic_tv_time_and_name = 2131560287;

  public static final int topic_web_content = 2131559709;

  public static final int total_prices = 2131558886;

  public static final int trangle_imageview = 2131559369;

  public static final int triage_layout_confirm = 2131559809;

  public static final int triage_layout_modify = 2131559811;

  public static final int triage_tv_clinic_name = 2131559808;

  public static final int triage_tv_second = 2131559810;

  public static final int triage_tv_tips = 2131559807;

  public static final int tv_ack = 2131559316;

  public static final int tv_chatcontent = 2131559303;

  public static final int tv_delivered = 2131559317;

  public static final int tv_file_name = 2131559299;

  public static final int tv_file_size = 2131559300;

  public static final int tv_file_state = 2131559301;

  public static final int tv_length = 2131559313;

  public static final int tv_location = 2131559302;

  public static final int tv_name = 2131559283;

  public static final int tv_tab_title = 2131559803;

  public static final int tv_userid = 2131559298;

  /**
   * two_list_window_left (2131559812) and two_list_window_right (2131559813) are adjacent, unlike
   * the left and right fields, which sit elsewhere.
   */
  public static final int two_list_window_left = 2131559812;

  public static final int two_list_window_right = 2131559813;

  public static final int unread_msg_number = 2131559287;

  public static final int up = 2131558421;

  public static final int update = 2131559636;

  public static final int update_msg = 2131559637;

  public static final int update_msg1 = 2131559638;

  public static final int update_msg2 = 2131559639;

  /**
   * update_notification_progresstext, _progressblock and _progressbar hold 2131559003, 2131559004
   * and 2131559005. This is the reverse of their listing order, and download_name sits just below
   * at 2131559002.
   */
  public static final int update_notification_progressbar = 2131559005;

  public static final int update_notification_progressblock = 2131559004;

  public static final int update_notification_progresstext = 2131559003;

  public static final int upload_icon = 2131559361;

  public static final int upload_image_floating_layer = 2131559749;

  public static final int upload_image_grid_view = 2131559452;

  public static final int upload_image_tv_tips = 2131559592;

  public static final int upload_image_view = 2131559748;

  public static final int upload_status = 2131559635;

  public static final int useLogo = 2131558445;

  public static final int user_center_baby_status = 2131559848;

  public static final int user_center_colleciont_fragment = 2131558943;

  public static final int user_center_comments = 2131560013;

  public static final int user_center_msg_iv = 2131559843;

  public static final int user_center_mygoldconin = 2131558655;

  public static final int user_center_nickname = 2131559847;

  public static final int user_center_praises = 2131560014;

  public static final int user_center_topics = 2131560012;

  public static final int user_center_topics_textview = 2131559851;

  public static final int user_center_user_profile = 2131559842;

  public static final int user_collection_ll = 2131559852;

  public static final int user_comment_fragment = 2131558947;

  public static final int user_detail_address = 2131558532;

  public static final int user_drawer_portrait_wiv = 2131559844;

  public static final int user_follows_ll = 2131559849;

  public static final int user_home_msg_iv = 2131559584;

  public static final int user_info_birthday = 2131558955;

  public static final int user_info_birthday_title = 2131558954;

  public static final int user_info_container = 2131559846;

  public static final int user_mobile = 2131558530;

  public static final int user_name = 2131558529;

  /**
   * user_order_btn1 (2131560189) is one above user_order_btn2 (2131560188), and user_order_btn3
   * (2131560193) is four above btn1, so the suffix does not predict the value. Look each one up by
   * exact name rather than computing it from a neighbour.
   */
  public static final int user_order_btn1 = 2131560189;

  public static final int user_order_btn2 = 2131560188;

  public static final int user_order_btn3 = 2131560193;

  public static final int user_order_buy = 2131560015;

  public static final int user_order_sell = 2131560016;

  public static final int user_orders_pager = 2131558961;

  public static final int user_orders_pager_sell = 2131558958;

  public static final int user_orders_tabs = 2131558960;

  public static final int user_orders_tabs_sell = 2131558957;

  public static final int user_organization_container = 2131559977;

  public static final int user_praise_fragment = 2131558948;

  public static final int user_profile_baby_birthday_rl = 2131558953;

  public static final int user_profile_nickname = 2131558952;

  public static final int user_profile_nickname_rl = 2131558951;

  public static final int user_profile_photo = 2131558950;

  public static final int user_profile_photo_rl = 2131558949;

  public static final int user_province = 2131558531;

  public static final int user_status_sel_pregant_ll = 2131560213;

  public static final int user_status_sel_yuer_ll = 2131560214;

  public static final int user_status_select_view = 2131559567;

  public static final int user_tel = 2131560019;

  public static final int user_topics_fragment = 2131558581;

  public static final int user_topics_ll = 2131559850;

  public static final int usercenter_iv_photo = 2131559816;

  public static final int usercenter_layout_account = 2131559793;

  public static final int usercenter_login_btn = 2131559845;

  public static final int usercenter_tv_name = 2131559817;

  public static final int usercenter_tv_vip_status = 2131559818;

  public static final int vPager = 2131559273;

  /**
   * The vaccine_item_ fields run container, finish, name, isNeeded, content at 2131560304 to
   * 2131560308. iv_clock takes 2131560309, then vaccine_list_item_time, _passtime and
   * _vaccine_container follow at 2131560310 to 2131560312.
   */
  public static final int vaccine_item_container = 2131560304;

  public static final int vaccine_item_content = 2131560308;

  public static final int vaccine_item_finish = 2131560305;

  public static final int vaccine_item_isNeeded = 2131560307;

  public static final int vaccine_item_name = 2131560306;

  public static final int vaccine_list_item_passtime = 2131560311;

  public static final int vaccine_list_item_time = 2131560310;

  public static final int vaccine_list_item_vaccine_container = 2131560312;

  public static final int vaccine_listview = 2131558987;

  public static final int verifyCode_edittext = 2131559861;

  public static final int vertical = 2131558453;

  public static final int view_pager = 2131559449;

  public static final int view_root = 2131558570;

  public static final int visible = 2131558473;

  public static final int voice_recorder = 2131559276;

  /**
   * web_view (2131558422) and webview (2131558423) are adjacent but distinct.
   * layout_webview_container (2131558409), common_webview (2131558560), fragment_webview
   * (2131558586) and detail_webview (2131559464) are further separate values.
   */
  public static final int web_view = 2131558422;

  public static final int webview = 2131558423;

  public static final int webview_back = 2131559883;

  public static final int webview_bottom_layout = 2131559882;

  public static final int webview_forward = 2131559884;

  public static final int weekly_hot_view = 2131559570;

  public static final int weekly_sel_pager = 2131558989;

  public static final int weekly_sel_tabs = 2131558988;

  /**
   * weekly_sel_txt_child, _mom, _dad and _food hold 2131559595 to 2131559598 in that order, which
   * differs from their alphabetical listing.
   */
  public static final int weekly_sel_txt_child = 2131559595;

  public static final int weekly_sel_txt_dad = 2131559597;

  public static final int weekly_sel_txt_food = 2131559598;

  public static final int weekly_sel_txt_mom = 2131559596;

  public static final int weekly_selected_ll = 2131560111;

  /**
   * welcole_count_down (2131558992) is written as it stands and sits between
   * welcome_count_down_container (2131558991) and root_container (2131558993). The whole run from
   * welcome_iv_ad at 2131558990 to welcome_test_icon at 2131558998 is contiguous.
   */
  public static final int welcole_count_down = 2131558992;

  public static final int welcome_count_down_container = 2131558991;

  public static final int welcome_debug_icon = 2131558997;

  public static final int welcome_imageview_garsavio_logo = 2131558995;

  public static final int welcome_iv_ad = 2131558990;

  public static final int welcome_iv_vendor_logo = 2131558996;

  public static final int welcome_layout_logos = 2131558994;

  public static final int welcome_test_icon = 2131558998;

  public static final int wheelContent = 2131559943;

  public static final int wheel_date = 2131559376;

  /**
   * btn_confirm is 2131559375. Then come wheel_date, wheel_time_hour and wheel_time_minute at
   * 2131559376 to 2131559378, and choose_district_cancel, confirm, province, city and district at
   * 2131559379 to 2131559383. wheel_hours closes the run at 2131559384 and is distinct from
   * wheel_time_hour.
   */
  public static final int wheel_hours = 2131559384;

  public static final int wheel_time_hour = 2131559377;

  public static final int wheel_time_minute = 2131559378;

  public static final int wifi_download = 2131559643;

  public static final int withText = 2131558461;

  public static final int women_pregnancy = 2131558962;

  public static final int wrap_content = 2131558484;

  /**
   * The footer set is xlistview_footer_content 2131559531, progressbar 2131559532 and
   * hint_textview 2131559533. The header set is xlistview_header_content 2131560315, then
   * loading_imageview 2131560316, then xlistview_header_hint_textview 2131560317, so the two sets
   * are not aligned.
   */
  public static final int xlistview_footer_content = 2131559531;

  public static final int xlistview_footer_hint_textview = 2131559533;

  public static final int xlistview_footer_progressbar = 2131559532;

  public static final int xlistview_header_content = 2131560315;

  public static final int xlistview_header_hint_textview = 2131560317;

  public static final int yuchanqi_cal_result_ll = 2131559603;

  public static final int yuchanqi_date_sel_btn = 2131559608;

  public static final int yuchanqi_setting_pager = 2131559000;

  public static final int yuer_diagnostics_ll = 2131559427;

  public static final int yuer_home_ll_tips_layout = 2131560129;

  public static final int yuer_home_riv_image = 2131560127;

  public static final int yuer_home_rl_time_layout = 2131560117;

  /**
   * The yuer_home_ day fields follow yuer_home_rl_time_layout (2131560117) in week, plus, day
   * triples, three apart. For example yuer_home_tv_day_2 = 2131560118 + 3 + 2 = 2131560123, and
   * yuer_home_tv_week_3 = 2131560118 + 6 = 2131560124.
   */
  public static final int yuer_home_tv_day_1 = 2131560120;

  public static final int yuer_home_tv_day_2 = 2131560123;

  public static final int yuer_home_tv_day_3 = 2131560126;

  public static final int yuer_home_tv_height = 2131560130;

  public static final int yuer_home_tv_long_str = 2131560128;

  public static final int yuer_home_tv_plus_1 = 2131560119;

  public static final int yuer_home_tv_plus_2 = 2131560122;

  public static final int yuer_home_tv_plus_3 = 2131560125;

  public static final int yuer_home_tv_summary = 2131560132;

  public static final int yuer_home_tv_week_1 = 2131560118;

  public static final int yuer_home_tv_week_2 = 2131560121;

  public static final int yuer_home_tv_week_3 = 2131560124;

  public static final int yuer_home_tv_weight = 2131560131;

  public static final int yuer_news_ll = 2131560113;

  public static final int yuer_read_ll = 2131559428;

  public static final int yuer_toolbox_iv = 2131559429;

  public static final int yuer_toolbox_ll = 2131560112;

  public static final int yuer_toolbox_tv = 2131559430;

  public static final int yuer_vaccine_ll = 2131559431;

  public static final int zhiding_title = 2131559706;

  /**
   * zxing_back_button through zxing_prewiew_size_ready fill 2131558424 to 2131558430 in
   * alphabetical order. zxing_barcode_surface, zxing_viewfinder_view, zxing_status_view and
   * zxing_barcode_scanner sit at the other end, at 2131560318 to 2131560321.
   */
  public static final int zxing_back_button = 2131558424;

  public static final int zxing_barcode_scanner = 2131560321;

  public static final int zxing_barcode_surface = 2131560318;

  public static final int zxing_camera_error = 2131558425;

  public static final int zxing_decode = 2131558426;

  public static final int zxing_decode_failed = 2131558427;

  public static final int zxing_decode_succeeded = 2131558428;

  public static final int zxing_possible_result_points = 2131558429;

  public static final int zxing_prewiew_size_ready = 2131558430;

  public static final int zxing_status_view = 2131560320;

  public static final int zxing_viewfinder_view = 2131560319;
}
