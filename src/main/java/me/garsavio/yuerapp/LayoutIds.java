/*
 * Holds 550 named int constants that give each layout name its own number, with nothing else in
 * the class. All values are consecutive: the first field is 2130903040 and each later field is one
 * greater, ending at 2130903589. Subtracting 2130903040 from any value therefore gives its
 * zero-based position in the list. Every field is a static final int set from a literal, so each
 * is a compile-time constant that other code reads without running anything here.
 */
package me.garsavio.yuerapp;

/**
 * The class is final, so it cannot be subclassed, and it declares no methods or instance fields;
 * it is only a namespace for the constants below. Because each field is a constant variable,
 * reading one does not trigger initialization of this class, and the Java compiler copies the
 * literal into every class that uses it. Changing or renumbering a value here has no effect on
 * callers compiled earlier until they are recompiled. Distinct values also let these names appear
 * as case labels in a switch statement without duplicate-label errors.
 */
public final class LayoutIds
{
	/**
	 * Starts the run at 2130903040, so this field's position is zero. The names prefixed abc_ fill
	 * this and the next 21 fields, values 2130903040 through 2130903061, in alphabetical order by
	 * name.
	 */
	public static final int abc_action_bar_title_item = 2130903040;
	public static final int abc_action_bar_up_container = 2130903041;
	public static final int abc_action_bar_view_list_nav_layout = 2130903042;
	public static final int abc_action_menu_item_layout = 2130903043;
	public static final int abc_action_menu_layout = 2130903044;
	public static final int abc_action_mode_bar = 2130903045;
	public static final int abc_action_mode_close_item_material = 2130903046;
	public static final int abc_activity_chooser_view = 2130903047;
	public static final int abc_activity_chooser_view_list_item = 2130903048;
	public static final int abc_expanded_menu_layout = 2130903049;
	public static final int abc_list_menu_item_checkbox = 2130903050;
	public static final int abc_list_menu_item_icon = 2130903051;
	public static final int abc_list_menu_item_layout = 2130903052;
	public static final int abc_list_menu_item_radio = 2130903053;
	public static final int abc_popup_menu_item_layout = 2130903054;
	public static final int abc_screen_content_include = 2130903055;
	public static final int abc_screen_simple = 2130903056;
	public static final int abc_screen_simple_overlay_action_mode = 2130903057;
	public static final int abc_screen_toolbar = 2130903058;
	/**
	 * The digit 2 is part of the name as written and carries no numeric meaning in the value. This
	 * entry is 2130903059 only because it is the twentieth field: 2130903040 plus 19.
	 */
	public static final int abc_search_dropdown_item_icons_2line = 2130903059;
	public static final int abc_search_view = 2130903060;
	public static final int abc_simple_dropdown_hint = 2130903061;
	/**
	 * The two names between the abc_ and activity_ groups, act_multi_photo_select and
	 * actionbar_user_status, take 2130903062 and 2130903063. They sort before activity_ by
	 * spelling, so they sit here and not with the activity_ names.
	 */
	public static final int act_multi_photo_select = 2130903062;
	public static final int actionbar_user_status = 2130903063;
	/**
	 * The activity_ names run from here through activity_yuchangqi_setting, 122 fields with values
	 * 2130903064 to 2130903185. Any caller that checks whether a value lies in this range depends
	 * on no name being added or removed inside the block, because that would shift every later
	 * number by one.
	 */
	public static final int activity_address = 2130903064;
	public static final int activity_address_manager = 2130903065;
	public static final int activity_askguide_problems = 2130903066;
	public static final int activity_baby_born = 2130903067;
	public static final int activity_chanjian_set_time = 2130903068;
	public static final int activity_chanjian_time_list = 2130903069;
	public static final int activity_chat = 2130903070;
	public static final int activity_check_pin = 2130903071;
	/**
	 * Breaks the alphabetical order of its neighbours: it comes after activity_check_pin and
	 * before activity_circle_boards, yet its spelling would place it elsewhere. Position, not
	 * spelling, sets the value, so it is 2130903072, eight above the start of the activity_ group.
	 */
	public static final int activity_garsavio_common_webview = 2130903072;
	public static final int activity_circle_boards = 2130903073;
	public static final int activity_circle_daren = 2130903074;
	public static final int activity_circle_gallery = 2130903075;
	public static final int activity_circle_hot_tags = 2130903076;
	public static final int activity_circle_subject_detail = 2130903077;
	public static final int activity_circle_tag_people_search = 2130903078;
	public static final int activity_circle_topic_create = 2130903079;
	public static final int activity_circle_topic_detail = 2130903080;
	public static final int activity_circle_user_topics = 2130903081;
	public static final int activity_city_select = 2130903082;
	/**
	 * The trailing number is part of the name and unrelated to the value. The field is 2130903083
	 * because it is the twentieth activity_ entry: 2130903064 plus 19.
	 */
	public static final int activity_clinic_doctor_home_470 = 2130903083;
	public static final int activity_coin_exchange = 2130903084;
	public static final int activity_common_web_view = 2130903085;
	public static final int activity_confirm_photo = 2130903086;
	public static final int activity_conversation = 2130903087;
	public static final int activity_course_list = 2130903088;
	public static final int activity_course_tab = 2130903089;
	public static final int activity_create_order = 2130903090;
	public static final int activity_draft_list = 2130903091;
	public static final int activity_edit_patient_profile = 2130903092;
	public static final int activity_encyclopaedia = 2130903093;
	public static final int activity_encyclopaedia_detail = 2130903094;
	public static final int activity_exchange_coupon = 2130903095;
	public static final int activity_express_detail = 2130903096;
	public static final int activity_faqs = 2130903097;
	/**
	 * Input, reset and verify take 2130903098, 2130903099 and 2130903100 in alphabetical order.
	 * The order of the values does not follow the order in which the screens might be used, so
	 * code must not step from one to the next by adding one.
	 */
	public static final int activity_find_password_input = 2130903098;
	public static final int activity_find_password_reset = 2130903099;
	public static final int activity_find_password_verify = 2130903100;
	public static final int activity_fragment_wraper = 2130903101;
	public static final int activity_gallery = 2130903102;
	public static final int activity_gold_coin = 2130903103;
	public static final int activity_hospital_detail = 2130903104;
	public static final int activity_hospital_list = 2130903105;
	public static final int activity_hospital_review_create = 2130903106;
	public static final int activity_hospital_reviews = 2130903107;
	public static final int activity_image_crop = 2130903108;
	public static final int activity_image_gallery_folder = 2130903109;
	public static final int activity_income = 2130903110;
	public static final int activity_inquiry_record = 2130903111;
	public static final int activity_introduce = 2130903112;
	public static final int activity_laboratory = 2130903113;
	public static final int activity_lesson = 2130903114;
	public static final int activity_live_conversation = 2130903115;
	public static final int activity_live_create = 2130903116;
	public static final int activity_live_detail = 2130903117;
	public static final int activity_live_list = 2130903118;
	public static final int activity_login_40 = 2130903119;
	/**
	 * A worked index: 2130903120 minus 2130903040 is 80, so this is the 81st constant in the
	 * class. The same subtraction gives the position of any field.
	 */
	public static final int activity_main_activity = 2130903120;
	public static final int activity_mall_confirm_order = 2130903121;
	public static final int activity_mall_order_detail = 2130903122;
	public static final int activity_map = 2130903123;
	public static final int activity_merchandise_detail = 2130903124;
	public static final int activity_merchandise_detail_buy = 2130903125;
	public static final int activity_message_list = 2130903126;
	public static final int activity_mission_detail = 2130903127;
	public static final int activity_modify_comment_nickname = 2130903128;
	public static final int activity_modify_password = 2130903129;
	public static final int activity_my_coupons = 2130903130;
	public static final int activity_my_privilege = 2130903131;
	public static final int activity_my_problem_detail_361 = 2130903132;
	public static final int activity_news = 2130903133;
	public static final int activity_news_detail = 2130903134;
	public static final int activity_order_detail = 2130903135;
	public static final int activity_order_evaluate = 2130903136;
	public static final int activity_order_pay = 2130903137;
	public static final int activity_participants = 2130903138;
	public static final int activity_patient_manage = 2130903139;
	public static final int activity_pay_success = 2130903140;
	public static final int activity_personal_doctor = 2130903141;
	public static final int activity_pick_tags = 2130903142;
	public static final int activity_pin_code = 2130903143;
	public static final int activity_problem_detail = 2130903144;
	/**
	 * Sits next to activity_refreshable_list_demo, but the two are separate entries, 2130903145
	 * and 2130903146. Passing one where the other is expected gives a different, still valid,
	 * identifier, so the mistake would not show up as an error.
	 */
	public static final int activity_refreshable_list_40 = 2130903145;
	public static final int activity_refreshable_list_demo = 2130903146;
	public static final int activity_refund_application = 2130903147;
	public static final int activity_refund_detail = 2130903148;
	public static final int activity_register_input = 2130903149;
	public static final int activity_register_verify = 2130903150;
	public static final int activity_send_reply = 2130903151;
	public static final int activity_service_ask_question = 2130903152;
	public static final int activity_service_provider_usercenter = 2130903153;
	public static final int activity_service_summary = 2130903154;
	public static final int activity_set_service_time = 2130903155;
	public static final int activity_setting_help = 2130903156;
	public static final int activity_settings = 2130903157;
	public static final int activity_shopping_trolley = 2130903158;
	public static final int activity_start_ask = 2130903159;
	public static final int activity_suggestion = 2130903160;
	public static final int activity_tab_host_meizu = 2130903161;
	public static final int activity_tabs = 2130903162;
	public static final int activity_tag_index = 2130903163;
	public static final int activity_tarento = 2130903164;
	public static final int activity_task_list = 2130903165;
	public static final int activity_test_mine_problem_detail = 2130903166;
	public static final int activity_test_settings = 2130903167;
	public static final int activity_text_input = 2130903168;
	public static final int activity_text_input_weibo = 2130903169;
	public static final int activity_topic_replies = 2130903170;
	public static final int activity_upload_id = 2130903171;
	public static final int activity_user_center = 2130903172;
	public static final int activity_user_center_colletion = 2130903173;
	public static final int activity_user_center_live_list_activity = 2130903174;
	public static final int activity_user_center_topics = 2130903175;
	public static final int activity_user_favors_40 = 2130903176;
	public static final int activity_user_info = 2130903177;
	public static final int activity_user_orders = 2130903178;
	public static final int activity_user_status = 2130903179;
	public static final int activity_usercenter_message = 2130903180;
	public static final int activity_vaccine = 2130903181;
	public static final int activity_weekly_selected = 2130903182;
	public static final int activity_weibo_login = 2130903183;
	public static final int activity_welcome = 2130903184;
	public static final int activity_yuchangqi_setting = 2130903185;
	/**
	 * app_download_notification, audio_record_indicator and btn_hot_city bridge the activity_ and
	 * cell_ groups with 2130903186 to 2130903188, again in spelling order.
	 */
	public static final int app_download_notification = 2130903186;
	public static final int audio_record_indicator = 2130903187;
	public static final int btn_hot_city = 2130903188;
	/**
	 * The cell_ names fill this and the following fields through cell_yuer_course_item, 42 entries
	 * from 2130903189 to 2130903230. The selected and unselected pair here differ by exactly one
	 * because they are adjacent, not because of any link between them.
	 */
	public static final int cell_age_gallery_selected = 2130903189;
	public static final int cell_age_gallery_unselected = 2130903190;
	public static final int cell_class_list = 2130903191;
	public static final int cell_clinic_home_assess = 2130903192;
	public static final int cell_clinics_list = 2130903193;
	public static final int cell_coinexchange_gift = 2130903194;
	public static final int cell_community_picture_select = 2130903195;
	public static final int cell_community_post_edit_picture = 2130903196;
	public static final int cell_community_viewpager = 2130903197;
	public static final int cell_course_tab_title = 2130903198;
	public static final int cell_find_doctor_filter_sort = 2130903199;
	public static final int cell_first_class_clinic = 2130903200;
	/**
	 * The spelling of the name is kept exactly as declared; any code that refers to it must use
	 * the same identifier, because the compiler matches names character for character.
	 */
	public static final int cell_grouped_lisview_middle = 2130903201;
	public static final int cell_magic_banner = 2130903202;
	public static final int cell_message_drawer_item = 2130903203;
	public static final int cell_multi_photo_select = 2130903204;
	public static final int cell_my_doc = 2130903205;
	public static final int cell_myservice_doc_detail = 2130903206;
	public static final int cell_mytask_today_task = 2130903207;
	public static final int cell_news_ad = 2130903208;
	public static final int cell_news_ad_other = 2130903209;
	public static final int cell_news_list = 2130903210;
	public static final int cell_newslist_banner = 2130903211;
	public static final int cell_newslist_hots = 2130903212;
	public static final int cell_patient_list_item = 2130903213;
	public static final int cell_patient_profile_40 = 2130903214;
	public static final int cell_patient_profile_name = 2130903215;
	public static final int cell_privilege = 2130903216;
	public static final int cell_program_list_header = 2130903217;
	public static final int cell_province = 2130903218;
	public static final int cell_reply_board_list = 2130903219;
	public static final int cell_search_suggestion = 2130903220;
	public static final int cell_second_class_clinic = 2130903221;
	public static final int cell_self_check_item = 2130903222;
	public static final int cell_share_grid = 2130903223;
	public static final int cell_simple_tag = 2130903224;
	public static final int cell_string_list = 2130903225;
	public static final int cell_strings_view = 2130903226;
	public static final int cell_symptoms_list = 2130903227;
	public static final int cell_topic_detail = 2130903228;
	public static final int cell_topic_replies = 2130903229;
	public static final int cell_yuer_course_item = 2130903230;
	/**
	 * The four circle_ names take 2130903231 to 2130903234. The clinic_ names that follow occupy
	 * 2130903235 to 2130903240.
	 */
	public static final int circle_index_navi_item = 2130903231;
	public static final int circle_index_slide_list_item = 2130903232;
	public static final int circle_topic_detail_stat = 2130903233;
	public static final int circle_view_header_placeholder = 2130903234;
	public static final int clinic_doc_home_assess_layout = 2130903235;
	public static final int clinic_doc_home_intro_layout_760 = 2130903236;
	public static final int clinic_doc_home_thank_layout = 2130903237;
	public static final int clinic_doc_home_topics = 2130903238;
	public static final int clinic_doctor_detail_index = 2130903239;
	/**
	 * Shares most of its name with clinic_doctor_detail_index above, yet it is a separate value,
	 * 2130903240 against 2130903239. Choosing between them changes which entry a caller refers to.
	 */
	public static final int clinic_doctor_detail_index_new = 2130903240;
	public static final int common_user_head_layout = 2130903241;
	public static final int cur_service_empty_layout = 2130903242;
	public static final int cy_toast_layout = 2130903243;
	/**
	 * Comes before the dialog_ group because dau sorts ahead of dialog. The dialog_ names then run
	 * from 2130903245 to 2130903262, 18 fields.
	 */
	public static final int dau_dialog_choice = 2130903244;
	public static final int dialog_alert = 2130903245;
	public static final int dialog_alert_new = 2130903246;
	public static final int dialog_baby_status_select = 2130903247;
	public static final int dialog_choice = 2130903248;
	public static final int dialog_choice_button = 2130903249;
	public static final int dialog_circle_topic_reply = 2130903250;
	public static final int dialog_clinic_list = 2130903251;
	public static final int dialog_coin_finish_task = 2130903252;
	/**
	 * dialog_cyalert and dialog_alert are separate fields, 2130903253 and 2130903245, as are
	 * dialog_alert_new and dialog_choice_button. Similar names never share a value here, since
	 * every field has its own number.
	 */
	public static final int dialog_cyalert = 2130903253;
	public static final int dialog_enter_for_live = 2130903254;
	public static final int dialog_fragment_debug = 2130903255;
	public static final int dialog_growth = 2130903256;
	public static final int dialog_level_up = 2130903257;
	public static final int dialog_mytask_set_name = 2130903258;
	public static final int dialog_register_selection_smsreg = 2130903259;
	public static final int dialog_show_act = 2130903260;
	public static final int dialog_suggestion_type_list = 2130903261;
	public static final int dialog_suggestion_type_list_item = 2130903262;
	public static final int doctor_home_service_volunteer_bg = 2130903263;
	/**
	 * The ease_ names span this field through ease_widget_voice_recorder, 49 entries from
	 * 2130903264 to 2130903312. Received and sent row names fall into two separate runs because
	 * the alphabetical order groups by the word after row_, not by message kind.
	 */
	public static final int ease_activity_baidumap = 2130903264;
	public static final int ease_activity_show_big_image = 2130903265;
	public static final int ease_activity_show_file = 2130903266;
	public static final int ease_alert_dialog = 2130903267;
	public static final int ease_chat_menu_item = 2130903268;
	public static final int ease_chat_message_list = 2130903269;
	public static final int ease_commom_back_btn = 2130903270;
	public static final int ease_conversation_item = 2130903271;
	public static final int ease_emojicon = 2130903272;
	public static final int ease_expression_gridview = 2130903273;
	public static final int ease_fragment_chat = 2130903274;
	public static final int ease_fragment_contact_list = 2130903275;
	public static final int ease_fragment_conversation_list = 2130903276;
	public static final int ease_layout_chat_primary_menu = 2130903277;
	public static final int ease_layout_emojicon_menu = 2130903278;
	public static final int ease_row_big_expression = 2130903279;
	public static final int ease_row_chat_history = 2130903280;
	public static final int ease_row_contact = 2130903281;
	public static final int ease_row_expression = 2130903282;
	public static final int ease_row_received_bigexpression = 2130903283;
	public static final int ease_row_received_file = 2130903284;
	public static final int ease_row_received_location = 2130903285;
	/**
	 * ease_row_received_message is 2130903286 and its sent counterpart ease_row_sent_message is
	 * 2130903295, nine apart. The gap equals the number of names that sort between them, so it is
	 * not a fixed offset and should not be computed.
	 */
	public static final int ease_row_received_message = 2130903286;
	public static final int ease_row_received_picture = 2130903287;
	public static final int ease_row_received_video = 2130903288;
	public static final int ease_row_received_video_call = 2130903289;
	public static final int ease_row_received_voice = 2130903290;
	public static final int ease_row_received_voice_call = 2130903291;
	public static final int ease_row_sent_bigexpression = 2130903292;
	public static final int ease_row_sent_file = 2130903293;
	public static final int ease_row_sent_location = 2130903294;
	public static final int ease_row_sent_message = 2130903295;
	public static final int ease_row_sent_picture = 2130903296;
	public static final int ease_row_sent_video = 2130903297;
	public static final int ease_row_sent_video_call = 2130903298;
	public static final int ease_row_sent_voice = 2130903299;
	public static final int ease_row_sent_voice_call = 2130903300;
	public static final int ease_scroll_tab_item = 2130903301;
	public static final int ease_search_bar = 2130903302;
	public static final int ease_search_bar_with_padding = 2130903303;
	public static final int ease_showvideo_activity = 2130903304;
	public static final int ease_widget_chat_input_menu = 2130903305;
	public static final int ease_widget_chat_primary_menu = 2130903306;
	public static final int ease_widget_contact_list = 2130903307;
	public static final int ease_widget_emojicon = 2130903308;
	public static final int ease_widget_emojicon_tab_bar = 2130903309;
	public static final int ease_widget_switch_button = 2130903310;
	public static final int ease_widget_title_bar = 2130903311;
	public static final int ease_widget_voice_recorder = 2130903312;
	/**
	 * empty_view and filter_window take 2130903313 and 2130903314. A separate list_empty_view
	 * appears later with 2130903436, so the two empty-view names are not interchangeable.
	 */
	public static final int empty_view = 2130903313;
	public static final int filter_window = 2130903314;
	/**
	 * The fragment_ names run through fragment_yuer_home, 67 entries from 2130903315 to
	 * 2130903381. fragment_chat here is 2130903318, distinct from activity_chat at 2130903070 and
	 * ease_fragment_chat at 2130903274.
	 */
	public static final int fragment_address_list = 2130903315;
	public static final int fragment_baby_status_2_4_0 = 2130903316;
	public static final int fragment_banner_ex = 2130903317;
	public static final int fragment_chat = 2130903318;
	public static final int fragment_choose_date_time = 2130903319;
	public static final int fragment_choose_district = 2130903320;
	public static final int fragment_choose_hours_dialog = 2130903321;
	public static final int fragment_circle_daren = 2130903322;
	public static final int fragment_circle_home = 2130903323;
	public static final int fragment_circle_tag_follow = 2130903324;
	public static final int fragment_circle_tag_index_head = 2130903325;
	public static final int fragment_clinic_doctor_home = 2130903326;
	public static final int fragment_collection = 2130903327;
	public static final int fragment_community_post_edit = 2130903328;
	public static final int fragment_community_post_pic_edit = 2130903329;
	public static final int fragment_conversation_list = 2130903330;
	public static final int fragment_cur_service = 2130903331;
	public static final int fragment_cy_list = 2130903332;
	public static final int fragment_find_hospital = 2130903333;
	public static final int fragment_gold_download_app = 2130903334;
	/**
	 * The digit groups in names such as this one are plain text in the identifier. The value
	 * 2130903335 comes only from its place, 295 positions after the first field.
	 */
	public static final int fragment_home_2_4_0 = 2130903335;
	public static final int fragment_home_weekly_2_4_0 = 2130903336;
	public static final int fragment_hospital_ads = 2130903337;
	public static final int fragment_hospital_filter = 2130903338;
	public static final int fragment_hospital_home_reviews = 2130903339;
	public static final int fragment_hospital_tag_grids = 2130903340;
	public static final int fragment_hottag = 2130903341;
	public static final int fragment_image_grid = 2130903342;
	public static final int fragment_index_baby_status = 2130903343;
	public static final int fragment_loading = 2130903344;
	public static final int fragment_mall_home = 2130903345;
	public static final int fragment_merchandise_detail = 2130903346;
	public static final int fragment_my_coins = 2130903347;
	public static final int fragment_myproblem_doc_bottom = 2130903348;
	public static final int fragment_myproblem_persoanldoc_bottom = 2130903349;
	public static final int fragment_myproblem_thank_doc = 2130903350;
	public static final int fragment_myservice_tab = 2130903351;
	public static final int fragment_news_to_doctor = 2130903352;
	public static final int fragment_pin_code = 2130903353;
	public static final int fragment_refreshable_listview_demo = 2130903354;
	public static final int fragment_refund_application = 2130903355;
	public static final int fragment_refund_detail = 2130903356;
	public static final int fragment_self_check_home = 2130903357;
	public static final int fragment_service_home = 2130903358;
	/**
	 * The service home fragment names are adjacent and consecutive from 2130903358 to 2130903365.
	 * The suffixes 3pic and 4pic are part of the spelling and have no bearing on the numbers.
	 */
	public static final int fragment_service_home_3pic = 2130903359;
	public static final int fragment_service_home_4pic = 2130903360;
	public static final int fragment_service_home_banner = 2130903361;
	public static final int fragment_service_home_footer = 2130903362;
	public static final int fragment_service_home_proficient = 2130903363;
	public static final int fragment_service_home_recommend = 2130903364;
	public static final int fragment_service_home_special_service = 2130903365;
	public static final int fragment_service_list = 2130903366;
	public static final int fragment_service_list_new = 2130903367;
	public static final int fragment_service_provider_usercenter = 2130903368;
	public static final int fragment_symptom = 2130903369;
	public static final int fragment_tab_home_header = 2130903370;
	public static final int fragment_tab_home_new = 2130903371;
	public static final int fragment_tab_hospital = 2130903372;
	public static final int fragment_tab_service_home_list = 2130903373;
	public static final int fragment_tag_list_fixed = 2130903374;
	public static final int fragment_thirdlogin = 2130903375;
	public static final int fragment_upload_image_gridview = 2130903376;
	public static final int fragment_user_center_comment = 2130903377;
	public static final int fragment_weekly_select = 2130903378;
	public static final int fragment_yuchanqi_calculate = 2130903379;
	public static final int fragment_yuchanqi_select = 2130903380;
	public static final int fragment_yuer_home = 2130903381;
	/**
	 * hfb_title takes 2130903382, and the six hospital_ names that follow fill 2130903383 to
	 * 2130903388.
	 */
	public static final int hfb_title = 2130903382;
	public static final int hospital_detail_brief = 2130903383;
	public static final int hospital_detail_good_review = 2130903384;
	public static final int hospital_detail_recommended = 2130903385;
	public static final int hospital_detail_reviews = 2130903386;
	public static final int hospital_detail_services = 2130903387;
	public static final int hospital_review_tag = 2130903388;
	public static final int increment_popup_dialog = 2130903389;
	public static final int input_bottom_bar = 2130903390;
	public static final int input_bottom_bar_more_layout = 2130903391;
	public static final int input_bottom_bar_voice_layout = 2130903392;
	/**
	 * introduce_one, introduce_three and introduce_two are numbered by spelling, so three is
	 * 2130903394 and two is 2130903395. Code that expects them in counting order must name each
	 * field rather than add to the first.
	 */
	public static final int introduce_one = 2130903393;
	public static final int introduce_three = 2130903394;
	public static final int introduce_two = 2130903395;
	/**
	 * The item_ names fill 2130903396 to 2130903407, twelve entries. item_mock at 2130903405 is an
	 * ordinary field with its own value like the rest.
	 */
	public static final int item_circle_home_top = 2130903396;
	public static final int item_circle_subject = 2130903397;
	public static final int item_circle_topic = 2130903398;
	public static final int item_circle_topic_reply = 2130903399;
	public static final int item_hospital_detail_recommended = 2130903400;
	public static final int item_hospital_review = 2130903401;
	public static final int item_hospital_review_stars = 2130903402;
	public static final int item_hospital_service = 2130903403;
	public static final int item_image_grid = 2130903404;
	public static final int item_mock = 2130903405;
	public static final int item_select_time_tag = 2130903406;
	public static final int item_tag = 2130903407;
	/**
	 * The layout_ names run through layout_usercenter_header, 28 entries from 2130903408 to
	 * 2130903435. The layout_tab_ names use alphabetical order, bottom, left, right, segment, top,
	 * which does not match any placement on screen.
	 */
	public static final int layout_circle_tag_tab = 2130903408;
	public static final int layout_clinic_home_topic_cell = 2130903409;
	public static final int layout_coin_usercenter = 2130903410;
	public static final int layout_gold_mission = 2130903411;
	public static final int layout_hot_tag_tabs = 2130903412;
	public static final int layout_loading_imageview = 2130903413;
	public static final int layout_myproblem_footer = 2130903414;
	public static final int layout_myproblem_header_clinic_info = 2130903415;
	public static final int layout_myproblem_header_disclaimer = 2130903416;
	/**
	 * Long names are kept whole; this field is 2130903417, one above
	 * layout_myproblem_header_disclaimer. The shared prefix does not tie the two values together
	 * beyond their being neighbours.
	 */
	public static final int layout_myproblem_header_disclaimer_for_pay_and_not_online = 2130903417;
	public static final int layout_myproblem_header_doc_info = 2130903418;
	public static final int layout_myproblem_no_answer = 2130903419;
	public static final int layout_myproblem_review_tips = 2130903420;
	public static final int layout_myproblem_timer = 2130903421;
	public static final int layout_mytask_header = 2130903422;
	public static final int layout_tab = 2130903423;
	public static final int layout_tab_bottom = 2130903424;
	public static final int layout_tab_left = 2130903425;
	public static final int layout_tab_right = 2130903426;
	public static final int layout_tab_segment = 2130903427;
	public static final int layout_tab_top = 2130903428;
	public static final int layout_triage_tips = 2130903429;
	public static final int layout_two_list = 2130903430;
	public static final int layout_upload_image_item = 2130903431;
	public static final int layout_usercenter = 2130903432;
	public static final int layout_usercenter_account = 2130903433;
	public static final int layout_usercenter_entries = 2130903434;
	public static final int layout_usercenter_header = 2130903435;
	/**
	 * list_empty_view, list_group_footer and list_group_title take 2130903436 to 2130903438,
	 * followed by loading_view at 2130903439. layout_loading_imageview at 2130903413 is an
	 * unrelated entry despite the similar wording.
	 */
	public static final int list_empty_view = 2130903436;
	public static final int list_group_footer = 2130903437;
	public static final int list_group_title = 2130903438;
	public static final int loading_view = 2130903439;
	public static final int login_activity_yuer = 2130903440;
	/**
	 * The short name main is a field like any other, with value 2130903441, 401 positions after
	 * the first.
	 */
	public static final int main = 2130903441;
	public static final int media_center_bottom_share = 2130903442;
	public static final int media_center_bottom_webview_navi = 2130903443;
	public static final int myservice_listview_footerview = 2130903444;
	public static final int myservice_login_layout = 2130903445;
	/**
	 * notification and notification_inc are 2130903446 and 2130903447. The suffix only makes the
	 * second a separate name with the next value.
	 */
	public static final int notification = 2130903446;
	public static final int notification_inc = 2130903447;
	public static final int number_picker = 2130903448;
	public static final int problem_detail_post_group_title = 2130903449;
	public static final int problem_doc_post_list_view = 2130903450;
	public static final int problem_doc_post_list_view_welcome = 2130903451;
	public static final int problem_user_post_list_view = 2130903452;
	/**
	 * The three pull_to_refresh_ names take 2130903453 to 2130903455; the horizontal and vertical
	 * headers are separate entries one apart.
	 */
	public static final int pull_to_refresh_empty_load_view = 2130903453;
	public static final int pull_to_refresh_header_horizontal = 2130903454;
	public static final int pull_to_refresh_header_vertical = 2130903455;
	public static final int seek_dialog_one = 2130903456;
	/**
	 * The service_ names span 2130903457 to 2130903471, fifteen fields. The three
	 * service_banner_item names end in digits 1 to 3, and their values rise by one in the same
	 * order only because the digits also sort that way.
	 */
	public static final int service_authentication_list_item = 2130903457;
	public static final int service_banner_item1 = 2130903458;
	public static final int service_banner_item2 = 2130903459;
	public static final int service_banner_item3 = 2130903460;
	public static final int service_comment_fragment = 2130903461;
	public static final int service_comment_listview_item = 2130903462;
	public static final int service_detail_activity = 2130903463;
	public static final int service_html_fragment = 2130903464;
	public static final int service_info_fragment = 2130903465;
	public static final int service_list_item = 2130903466;
	public static final int service_provider_summary = 2130903467;
	public static final int service_related_proficient_list_item = 2130903468;
	public static final int service_reply_list_item = 2130903469;
	public static final int service_time_day_item = 2130903470;
	public static final int service_time_hour_item = 2130903471;
	/**
	 * slide_fragment_list, support_simple_spinner_dropdown_item and the two tag_ names take
	 * 2130903472 to 2130903475, between the service_ and toast_ runs.
	 */
	public static final int slide_fragment_list = 2130903472;
	public static final int support_simple_spinner_dropdown_item = 2130903473;
	public static final int tag_group = 2130903474;
	public static final int tag_textview = 2130903475;
	public static final int textview_clinic_doc_home_tag = 2130903476;
	/**
	 * The three toast_ names, from 2130903477 to 2130903479, are separate from cy_toast_layout at
	 * 2130903243 earlier in the class.
	 */
	public static final int toast_doctor_replay = 2130903477;
	public static final int toast_gold_mission = 2130903478;
	public static final int toast_show = 2130903479;
	public static final int user_center_order_status_item = 2130903480;
	/**
	 * The view_ names cover this field through view_widget_chat_primary_menu_textonly, 105 entries
	 * from 2130903481 to 2130903585, the largest group. view_action_bar and view_action_bar_60 are
	 * distinct, 2130903481 and 2130903482.
	 */
	public static final int view_action_bar = 2130903481;
	public static final int view_action_bar_60 = 2130903482;
	public static final int view_action_bar_tab_index_hospital = 2130903483;
	public static final int view_action_bar_tab_index_mall = 2130903484;
	public static final int view_action_bar_tab_index_shequ = 2130903485;
	public static final int view_action_bar_tab_index_usercenter = 2130903486;
	public static final int view_action_bar_tab_index_yuer = 2130903487;
	public static final int view_action_bar_user_center_topics = 2130903488;
	public static final int view_action_bar_user_orders = 2130903489;
	public static final int view_action_bar_weibo = 2130903490;
	public static final int view_address_list_item = 2130903491;
	public static final int view_banner_item = 2130903492;
	public static final int view_chanjian_timelist_item = 2130903493;
	public static final int view_chanjian_timepicker = 2130903494;
	/**
	 * view_chat_input_menu, ease_widget_chat_input_menu and the several chat primary menu names
	 * each have their own value. For example, view_chat_primary_menu is 2130903497,
	 * view_widget_chat_primary_menu is 2130903584 and ease_widget_chat_primary_menu is 2130903306.
	 */
	public static final int view_chat_input_menu = 2130903495;
	public static final int view_chat_menu_item = 2130903496;
	public static final int view_chat_primary_menu = 2130903497;
	public static final int view_chat_primary_menu_textonly = 2130903498;
	public static final int view_circle_tag_hot_user = 2130903499;
	public static final int view_circle_tag_item = 2130903500;
	public static final int view_circle_user_head = 2130903501;
	public static final int view_darent_list_item = 2130903502;
	public static final int view_drafts_listview_item = 2130903503;
	public static final int view_encyclopaed_date_list_item = 2130903504;
	public static final int view_encyclopaed_symptom_list_item = 2130903505;
	public static final int view_encyclopaedia_detail_head = 2130903506;
	public static final int view_encyclopaedia_detail_item = 2130903507;
	public static final int view_express_detail_header = 2130903508;
	public static final int view_faqs_detail = 2130903509;
	public static final int view_faqs_reply_item = 2130903510;
	public static final int view_favor_bar = 2130903511;
	public static final int view_find_doctor_filter_sort = 2130903512;
	public static final int view_gold_coin_record = 2130903513;
	public static final int view_home_reccomdation = 2130903514;
	public static final int view_home_tab = 2130903515;
	public static final int view_hospital_ads_section = 2130903516;
	public static final int view_hospital_review = 2130903517;
	public static final int view_hospital_tag = 2130903518;
	public static final int view_hospital_tags_grid = 2130903519;
	public static final int view_hospital_tags_grid_item = 2130903520;
	public static final int view_hottag = 2130903521;
	public static final int view_hottag_footer = 2130903522;
	public static final int view_hottag_item = 2130903523;
	public static final int view_image_content = 2130903524;
	public static final int view_image_gallery_item = 2130903525;
	public static final int view_income_header = 2130903526;
	public static final int view_income_item = 2130903527;
	public static final int view_index_ask_doctor = 2130903528;
	public static final int view_index_child_status = 2130903529;
	public static final int view_index_my_circles = 2130903530;
	public static final int view_input_pin = 2130903531;
	public static final int view_inquiry_record_item = 2130903532;
	public static final int view_list_view_status = 2130903533;
	public static final int view_live_detail_members_image = 2130903534;
	public static final int view_live_list_item = 2130903535;
	public static final int view_magic_actionbar = 2130903536;
	public static final int view_mall_addr_empty = 2130903537;
	public static final int view_mall_addr_item = 2130903538;
	public static final int view_mall_address_edit = 2130903539;
	public static final int view_mall_commit_order = 2130903540;
	public static final int view_mall_express_item = 2130903541;
	public static final int view_mall_order_goods = 2130903542;
	public static final int view_mall_order_item = 2130903543;
	public static final int view_mall_tag_item = 2130903544;
	public static final int view_modifypassword_toast = 2130903545;
	public static final int view_msg_item = 2130903546;
	public static final int view_news_tab_head = 2130903547;
	public static final int view_order_item = 2130903548;
	public static final int view_participants_item = 2130903549;
	public static final int view_pay_method_list = 2130903550;
	public static final int view_photo_view = 2130903551;
	public static final int view_problem_summary = 2130903552;
	/**
	 * view_refreshable_list at 2130903553 is separate from activity_refreshable_list_40 and
	 * fragment_refreshable_listview_demo, so each caller must pick the exact name it needs.
	 */
	public static final int view_refreshable_list = 2130903553;
	public static final int view_row_chat_history = 2130903554;
	public static final int view_select_user_status = 2130903555;
	public static final int view_service_collection_item = 2130903556;
	public static final int view_service_home_item = 2130903557;
	public static final int view_service_home_proficient_item = 2130903558;
	public static final int view_service_item_new = 2130903559;
	public static final int view_service_list_item = 2130903560;
	public static final int view_service_list_live_item = 2130903561;
	public static final int view_service_question_item = 2130903562;
	public static final int view_shopping_trolley_goods_item = 2130903563;
	public static final int view_shopping_trolley_record = 2130903564;
	public static final int view_spec_item = 2130903565;
	public static final int view_subject_collection = 2130903566;
	public static final int view_subject_item = 2130903567;
	public static final int view_tab_bar = 2130903568;
	public static final int view_tag_index_head = 2130903569;
	public static final int view_tag_top_item = 2130903570;
	public static final int view_tarento_item = 2130903571;
	public static final int view_text_content = 2130903572;
	public static final int view_topic_detail_menu = 2130903573;
	public static final int view_topic_header = 2130903574;
	public static final int view_uc_gold_coin_head = 2130903575;
	public static final int view_user_center_praise_item = 2130903576;
	public static final int view_user_circle_topic_item = 2130903577;
	public static final int view_usercenter_topic_comment_receive_item = 2130903578;
	public static final int view_usercenter_topic_comment_send_item = 2130903579;
	public static final int view_vaccine_item = 2130903580;
	public static final int view_vaccine_list_item = 2130903581;
	public static final int view_vertical_divider = 2130903582;
	public static final int view_video_loading_progress = 2130903583;
	public static final int view_widget_chat_primary_menu = 2130903584;
	public static final int view_widget_chat_primary_menu_textonly = 2130903585;
	/**
	 * xlistview_footer and xlistview_header take 2130903586 and 2130903587, followed by the two
	 * zxing_ names at the end of the list.
	 */
	public static final int xlistview_footer = 2130903586;
	public static final int xlistview_header = 2130903587;
	public static final int zxing_barcode_scanner = 2130903588;
	/**
	 * Ends the run at 2130903589, 549 above the first value, making this the 550th constant. The
	 * int maximum, 2147483647, is 16580058 above this value, so appending more fields at one step
	 * each stays far from overflow.
	 */
	public static final int zxing_capture = 2130903589;
}
