package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The layouts that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class LayoutRes {
    public static final int activity_balance_refund = R.layout.activity_balance_refund;
    public static final int activity_common_web_view = R.layout.activity_common_web_view;
    public static final int activity_confirm_photo = R.layout.activity_confirm_photo;
    public static final int activity_invite = R.layout.activity_invite;
    public static final int activity_test_mine_problem_detail = R.layout.activity_test_mine_problem_detail;
    public static final int activity_text_input = R.layout.activity_text_input;
    public static final int audio_record_indicator = R.layout.audio_record_indicator;
    public static final int cell_clinic_detail_list = R.layout.cell_clinic_detail_list;
    public static final int cell_consultation_spinner = R.layout.cell_consultation_spinner;
    public static final int cell_emergency_replied_doctor = R.layout.cell_emergency_replied_doctor;
    public static final int cell_family_doc_pay = R.layout.cell_family_doc_pay;
    public static final int cell_magic_banner = R.layout.cell_magic_banner;
    public static final int cell_patient_profile_40 = R.layout.cell_patient_profile_40;
    public static final int cell_phone_time = R.layout.cell_phone_time;
    public static final int cell_program_list_header = R.layout.cell_program_list_header;
    public static final int cell_search_possible_diseases = R.layout.cell_search_possible_diseases;
    public static final int cell_search_possible_diseases_small_arc = R.layout.cell_search_possible_diseases_small_arc;
    public static final int cell_searchresult_pedia = R.layout.cell_searchresult_pedia;
    public static final int cell_searchresult_possible_disease = R.layout.cell_searchresult_possible_disease;
    public static final int cell_searchresult_problem = R.layout.cell_searchresult_problem;
    public static final int cell_strings_view = R.layout.cell_strings_view;
    public static final int cell_vip_intro = R.layout.cell_vip_intro;
    public static final int cell_vip_pay = R.layout.cell_vip_pay;
    public static final int check_pin_view = R.layout.check_pin_view;
    public static final int dau_dialog_choice = R.layout.dau_dialog_choice;
    public static final int dau_dialog_gold_taken = R.layout.dau_dialog_gold_taken;
    public static final int dau_dialog_pedometer_user_info = R.layout.dau_dialog_pedometer_user_info;
    public static final int dialog_alert = R.layout.dialog_alert;
    public static final int dialog_choice = R.layout.dialog_choice;
    public static final int dialog_choice_button = R.layout.dialog_choice_button;
    public static final int dialog_choice_horizontal = R.layout.dialog_choice_horizontal;
    public static final int dialog_choose_weight_2 = R.layout.dialog_choose_weight_2;
    public static final int dialog_clinic_list = R.layout.dialog_clinic_list;
    public static final int dialog_download_app_hint = R.layout.dialog_download_app_hint;
    public static final int dialog_experts_search = R.layout.dialog_experts_search;
    public static final int dialog_fragment_debug = R.layout.dialog_fragment_debug;
    public static final int dialog_mytask_set_name = R.layout.dialog_mytask_set_name;
    public static final int dialog_payment_finished = R.layout.dialog_payment_finished;
    public static final int dialog_problemqueue_horizontal_button = R.layout.dialog_problemqueue_horizontal_button;
    public static final int dialog_register_selection_smsreg = R.layout.dialog_register_selection_smsreg;
    public static final int dialog_self_check_conditions = R.layout.dialog_self_check_conditions;
    public static final int dialog_show_act = R.layout.dialog_show_act;
    public static final int dialog_step_counter_5000_steps = R.layout.dialog_step_counter_5000_steps;
    public static final int dialog_step_counter_record_breaking = R.layout.dialog_step_counter_record_breaking;
    public static final int dialogfragment_lose_weight_number_picker = R.layout.dialogfragment_lose_weight_number_picker;
    public static final int filter_spinner = R.layout.filter_spinner;
    public static final int fragment_doc_list_option = R.layout.fragment_doc_list_option;
    public static final int fragment_emergency_call_guide = R.layout.fragment_emergency_call_guide;
    public static final int fragment_homepage_guide = R.layout.fragment_homepage_guide;
    public static final int fragment_pin_code = R.layout.fragment_pin_code;
    public static final int fragment_select_union_card = R.layout.fragment_select_union_card;
    public static final int input_invite_code_view = R.layout.input_invite_code_view;
    public static final int layout_add_reg_doc_home_header = R.layout.layout_add_reg_doc_home_header;
    public static final int layout_add_reg_status_accept = R.layout.layout_add_reg_status_accept;
    public static final int layout_add_reg_status_failed = R.layout.layout_add_reg_status_failed;
    public static final int layout_add_reg_status_new = R.layout.layout_add_reg_status_new;
    public static final int layout_family_doc_home_bought_header = R.layout.layout_family_doc_home_bought_header;
    public static final int layout_family_doc_home_header = R.layout.layout_family_doc_home_header;
    public static final int layout_give_insurance = R.layout.layout_give_insurance;
    public static final int layout_one_yuan_vip_is_vip = R.layout.layout_one_yuan_vip_is_vip;
    public static final int layout_one_yuan_vip_pay = R.layout.layout_one_yuan_vip_pay;
    public static final int layout_one_yuan_vip_unlogin = R.layout.layout_one_yuan_vip_unlogin;
    public static final int layout_option_drop_dow = R.layout.layout_option_drop_dow;
    public static final int layout_self_check_condition_symptom = R.layout.layout_self_check_condition_symptom;
    public static final int pedometer_action_bar = R.layout.pedometer_action_bar;
    public static final int satisfaction_survey_simple_view = R.layout.satisfaction_survey_simple_view;
    public static final int show_loaded_image_view = R.layout.show_loaded_image_view;
    public static final int view_clinic_doctor_ask_detail = R.layout.view_clinic_doctor_ask_detail;
    public static final int view_clinic_problems_tab_head = R.layout.view_clinic_problems_tab_head;
    public static final int view_disease_detail_expandable_cell = R.layout.view_disease_detail_expandable_cell;
    public static final int view_doctor_content_empty = R.layout.view_doctor_content_empty;
    public static final int view_doctor_remarks_doc_detail = R.layout.view_doctor_remarks_doc_detail;
    public static final int view_home_guidance1 = R.layout.view_home_guidance1;
    public static final int view_home_guidance2 = R.layout.view_home_guidance2;
    public static final int view_home_guidance3 = R.layout.view_home_guidance3;
    public static final int view_home_guidance4 = R.layout.view_home_guidance4;
    public static final int view_knowledge_detail_key_value_field = R.layout.view_knowledge_detail_key_value_field;
    public static final int view_knowledge_detail_multi_values_field = R.layout.view_knowledge_detail_multi_values_field;
    public static final int view_knowledge_detail_price = R.layout.view_knowledge_detail_price;
    public static final int view_knowledge_pedia_action_bar_right = R.layout.view_knowledge_pedia_action_bar_right;
    public static final int view_magic_actionbar = R.layout.view_magic_actionbar;
    public static final int view_messageflow_buttons = R.layout.view_messageflow_buttons;
    public static final int view_modifypassword_toast = R.layout.view_modifypassword_toast;
    public static final int view_my_problem_assess_footer = R.layout.view_my_problem_assess_footer;
    public static final int view_my_problem_reference_footer = R.layout.view_my_problem_reference_footer;
    public static final int view_problem_init_action_bar_right = R.layout.view_problem_init_action_bar_right;
    public static final int view_search_doctor = R.layout.view_search_doctor;
    public static final int view_search_history_clear = R.layout.view_search_history_clear;
    public static final int view_search_result_desc = R.layout.view_search_result_desc;
    public static final int view_search_result_pedias = R.layout.view_search_result_pedias;
    public static final int view_search_result_problems = R.layout.view_search_result_problems;
    public static final int view_search_result_treats = R.layout.view_search_result_treats;
    public static final int view_symptoms_bodyparts_tab_head = R.layout.view_symptoms_bodyparts_tab_head;
    public static final int view_topic_detail_menu = R.layout.view_topic_detail_menu;
    public static final int view_topic_header = R.layout.view_topic_header;
    public static final int view_union_add_card = R.layout.view_union_add_card;
    public static final int view_union_card = R.layout.view_union_card;
    public static final int view_union_pay_main = R.layout.view_union_pay_main;
    public static final int view_union_pay_result = R.layout.view_union_pay_result;
    public static final int view_union_pay_waitting_4_call = R.layout.view_union_pay_waitting_4_call;
    public static final int widget_pedometer = R.layout.widget_pedometer;

    // Named by the classes written for the Modules screens.
    public static final int cell_cy_assist = R.layout.cell_cy_assist;
    public static final int cell_emergency_call = R.layout.cell_emergency_call;
    public static final int cell_filter_spinner = R.layout.cell_filter_spinner;
    public static final int cell_health_tool = R.layout.cell_health_tool;
    public static final int cell_reward_item = R.layout.cell_reward_item;
    public static final int cell_add_reg = R.layout.cell_add_reg;
    public static final int cell_clinic_problem = R.layout.cell_clinic_problem;
    public static final int cell_doctor_item = R.layout.cell_doctor_item;
    public static final int cell_doctor_problem = R.layout.cell_doctor_problem;
    public static final int cell_expertise = R.layout.cell_expertise;
    public static final int cell_news_topic = R.layout.cell_news_topic;
    public static final int cell_phone_history = R.layout.cell_phone_history;
    public static final int cell_plan_tip = R.layout.cell_plan_tip;
    public static final int cell_problem_history = R.layout.cell_problem_history;
    public static final int cell_similar_problem = R.layout.cell_similar_problem;
    public static final int cell_topic_news = R.layout.cell_topic_news;
    public static final int cell_family_doc_msg = R.layout.cell_family_doc_msg;
    public static final int cell_messageflow = R.layout.cell_messageflow;
    public static final int cell_symptoms_list = R.layout.cell_symptoms_list;
    public static final int cell_lose_weight_ranking = R.layout.cell_lose_weight_ranking;

    private LayoutRes() {
    }
}
