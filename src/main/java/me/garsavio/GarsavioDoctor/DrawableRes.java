package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The drawables that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class DrawableRes {
    public static final int arrow_down = R.drawable.arrow_down;
    public static final int arrow_up = R.drawable.arrow_up;
    public static final int avatar_button_female_bkg = R.drawable.avatar_button_female_bkg;
    public static final int avatar_button_male_bkg = R.drawable.avatar_button_male_bkg;
    public static final int avatar_click_effect1 = R.drawable.avatar_click_effect1;
    public static final int avatar_female_back = R.drawable.avatar_female_back;
    public static final int avatar_female_front = R.drawable.avatar_female_front;
    public static final int avatar_male_back = R.drawable.avatar_male_back;
    public static final int avatar_male_front = R.drawable.avatar_male_front;
    public static final int badge_red = R.drawable.badge_red;
    public static final int badge_yellow = R.drawable.badge_yellow;
    public static final int black_arrow_up = R.drawable.black_arrow_up;
    public static final int btn_phone_problem = R.drawable.btn_phone_problem;
    public static final int btn_text_problem = R.drawable.btn_text_problem;
    public static final int button_bkg_gray_40 = R.drawable.button_bkg_gray_40;
    public static final int button_bkg_green_40 = R.drawable.button_bkg_green_40;
    public static final int button_bkg_light_gray_pressed = R.drawable.button_bkg_light_gray_pressed;
    public static final int button_bkg_lightblue_40 = R.drawable.button_bkg_lightblue_40;
    public static final int button_bkg_pink = R.drawable.button_bkg_pink;
    public static final int button_bkg_white_plain = R.drawable.button_bkg_white_plain;
    public static final int clinic_00_icon = R.drawable.clinic_00_icon;
    public static final int default_doc_portrait = R.drawable.default_doc_portrait;
    public static final int depracated_record_icon_cancel = R.drawable.depracated_record_icon_cancel;
    public static final int depracated_record_icon_recording = R.drawable.depracated_record_icon_recording;
    public static final int doc_service_banner = R.drawable.doc_service_banner;
    public static final int dot_steps_current = R.drawable.dot_steps_current;
    public static final int dot_steps_finished = R.drawable.dot_steps_finished;
    public static final int dot_steps_unfinished = R.drawable.dot_steps_unfinished;
    public static final int down = R.drawable.down;
    public static final int empty_icon = R.drawable.empty_icon;
    public static final int fail_icon = R.drawable.fail_icon;
    public static final int green_arrow_up = R.drawable.green_arrow_up;
    public static final int grouped_list_bkg_40_2 = R.drawable.grouped_list_bkg_40_2;
    public static final int grouped_list_lower_cell_bkg_40 = R.drawable.grouped_list_lower_cell_bkg_40;
    public static final int grouped_list_middle_cell_bkg_40 = R.drawable.grouped_list_middle_cell_bkg_40;
    public static final int grouped_list_single_cell_bkg = R.drawable.grouped_list_single_cell_bkg;
    public static final int grouped_list_single_cell_bkg_40 = R.drawable.grouped_list_single_cell_bkg_40;
    public static final int grouped_list_upper_cell_bkg_40 = R.drawable.grouped_list_upper_cell_bkg_40;
    public static final int icon_boy = R.drawable.icon_boy;
    public static final int icon_choice_off = R.drawable.icon_choice_off;
    public static final int icon_choice_on = R.drawable.icon_choice_on;
    public static final int icon_close_red = R.drawable.icon_close_red;
    public static final int icon_default_tools = R.drawable.icon_default_tools;
    public static final int icon_default_user_photo = R.drawable.icon_default_user_photo;
    public static final int icon_done_green = R.drawable.icon_done_green;
    public static final int icon_girl = R.drawable.icon_girl;
    public static final int icon_pay_mobile = R.drawable.icon_pay_mobile;
    public static final int icon_pay_telecom = R.drawable.icon_pay_telecom;
    public static final int icon_pay_unicom = R.drawable.icon_pay_unicom;
    public static final int icon_processing = R.drawable.icon_processing;
    public static final int icon_unicom = R.drawable.icon_unicom;
    public static final int invite_weibo = R.drawable.invite_weibo;
    public static final int knowledge_pedia_wap_share = R.drawable.knowledge_pedia_wap_share;
    public static final int list_divider = R.drawable.list_divider;
    public static final int loseweight_splash_good = R.drawable.loseweight_splash_good;
    public static final int loseweight_splash_msg_bad = R.drawable.loseweight_splash_msg_bad;
    public static final int loseweight_splash_msg_good = R.drawable.loseweight_splash_msg_good;
    public static final int loseweight_splash_msg_normal = R.drawable.loseweight_splash_msg_normal;
    public static final int loseweight_splash_normal = R.drawable.loseweight_splash_normal;
    public static final int meizu_action_input = R.drawable.meizu_action_input;
    public static final int meizu_news_favored = R.drawable.meizu_news_favored;
    public static final int meizu_tab_askdoc_selected = R.drawable.meizu_tab_askdoc_selected;
    public static final int meizu_tab_askdoc_unselected = R.drawable.meizu_tab_askdoc_unselected;
    public static final int meizu_tab_home_selected = R.drawable.meizu_tab_home_selected;
    public static final int meizu_tab_home_unselected = R.drawable.meizu_tab_home_unselected;
    public static final int meizu_tab_knowledge_selected = R.drawable.meizu_tab_knowledge_selected;
    public static final int meizu_tab_knowledge_unselected = R.drawable.meizu_tab_knowledge_unselected;
    public static final int meizu_tab_media_selected = R.drawable.meizu_tab_media_selected;
    public static final int meizu_tab_media_unselected = R.drawable.meizu_tab_media_unselected;
    public static final int meizu_tab_user_selected = R.drawable.meizu_tab_user_selected;
    public static final int meizu_tab_user_unselected = R.drawable.meizu_tab_user_unselected;
    public static final int message_step = R.drawable.message_step;
    public static final int myproblem_dialog_icon_album = R.drawable.myproblem_dialog_icon_album;
    public static final int myproblem_dialog_icon_camera = R.drawable.myproblem_dialog_icon_camera;
    public static final int myproblem_drawable_left_mic = R.drawable.myproblem_drawable_left_mic;
    public static final int myproblem_drawable_left_mic_green = R.drawable.myproblem_drawable_left_mic_green;
    public static final int myproblem_icon_bubble_mark = R.drawable.myproblem_icon_bubble_mark;
    public static final int myproblem_icon_bubble_warning = R.drawable.myproblem_icon_bubble_warning;
    public static final int myproblem_icon_safe = R.drawable.myproblem_icon_safe;
    public static final int nearby_icon_location = R.drawable.nearby_icon_location;
    public static final int next = R.drawable.next;
    public static final int payment_finish_icon_fail = R.drawable.payment_finish_icon_fail;
    public static final int payment_finish_icon_ok = R.drawable.payment_finish_icon_ok;
    public static final int pedometer_circle_enable = R.drawable.pedometer_circle_enable;
    public static final int pedometer_icon_pause = R.drawable.pedometer_icon_pause;
    public static final int pedometer_icon_start = R.drawable.pedometer_icon_start;
    public static final int pedometer_triangle_enable = R.drawable.pedometer_triangle_enable;
    public static final int possibility_bar_bkg_4 = R.drawable.possibility_bar_bkg_4;
    public static final int problemhistory_icon_search = R.drawable.problemhistory_icon_search;
    public static final int record_btn_off = R.drawable.record_btn_off;
    public static final int record_btn_on = R.drawable.record_btn_on;
    public static final int searchresult_disease_desc_icon = R.drawable.searchresult_disease_desc_icon;
    public static final int searchresult_doctors_icon = R.drawable.searchresult_doctors_icon;
    public static final int searchresult_drugs_icon = R.drawable.searchresult_drugs_icon;
    public static final int searchresult_problems_icon = R.drawable.searchresult_problems_icon;
    public static final int searchresult_treats_icon = R.drawable.searchresult_treats_icon;
    public static final int up = R.drawable.up;
    public static final int upload_photo_bg_white = R.drawable.upload_photo_bg_white;
    public static final int userfavors_list_separator = R.drawable.userfavors_list_separator;

    // Named by the classes written for the Modules screens.
    public static final int black_arrow_down = R.drawable.black_arrow_down;
    public static final int emergency_guide_1 = R.drawable.emergency_guide_1;
    public static final int emergency_guide_2 = R.drawable.emergency_guide_2;
    public static final int emergency_guide_3 = R.drawable.emergency_guide_3;
    public static final int food_apple_light = R.drawable.food_apple_light;
    public static final int food_apple_white = R.drawable.food_apple_white;
    public static final int food_burger_light = R.drawable.food_burger_light;
    public static final int food_burger_white = R.drawable.food_burger_white;
    public static final int food_rice_light = R.drawable.food_rice_light;
    public static final int food_rice_white = R.drawable.food_rice_white;

    private DrawableRes() {
    }
}
