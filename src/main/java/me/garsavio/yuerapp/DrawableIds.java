/*
 * Holds a fixed table of 1181 public int constants, each giving a readable name to a drawable id,
 * with no methods, no mutable state and no code that runs, so callers only ever read fields. File
 * order and value order agree: values climb by exactly one per field from 2130837504 to
 * 2130838680, except four fields spread through the file that take 2130838681 to 2130838684, just
 * past that run. Because each field is a static final int set from a literal, Java treats it as a
 * constant variable and copies its number into every class that reads it when that class is
 * compiled.
 */
package me.garsavio.yuerapp;

/**
 * Declared final so no subclass can add names beside these. All 1181 values are distinct, so any
 * of them can appear together as case labels in one switch without a duplicate-label compile
 * error, and a number read back from elsewhere matches exactly one name here. Changing a value in
 * place only reaches another class once that class is recompiled, because that class's copy of the
 * number was fixed when it was built.
 */
public final class DrawableIds {
    /**
     * The abc_ block opens the run at its lowest value and covers 55 fields, 2130837504 through
     * 2130837558. Each value inside it is the first value plus the field's zero-based position, so
     * abc_btn_check_material, the second field, holds 2130837504 + 1 = 2130837505.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;

    public static final int abc_btn_check_material = 2130837505;

    /**
     * The two check frames differ only in the zero-padded digit groups 000 and 015. Because the
     * digits have equal width, text order matches numeric order and the earlier frame gets the
     * lower value, 2130837506 before 2130837507. The radio pair below repeats the layout at
     * 2130837510 and 2130837511.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837506;

    public static final int abc_btn_check_to_on_mtrl_015 = 2130837507;

    public static final int abc_btn_default_mtrl_shape = 2130837508;

    public static final int abc_btn_radio_material = 2130837509;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837510;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837511;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837512;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837513;

    /**
     * These switch frames carry five-digit suffixes, 00001 and 00012, so name order and value
     * order agree: 2130837514 then 2130837515. A frame named 00006 would fall between them by
     * name, yet no spare value lies between these neighbours in the unbroken run.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837514;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837515;

    public static final int abc_cab_background_internal_bg = 2130837516;

    public static final int abc_cab_background_top_material = 2130837517;

    public static final int abc_cab_background_top_mtrl_alpha = 2130837518;

    public static final int abc_edit_text_material = 2130837519;

    /**
     * Twelve abc_ic_ names follow, 2130837520 to 2130837531, ordered by the word after ic_: ab,
     * clear, commit, go, six menu names, search and voice. The menu names keep that order among
     * themselves: copy, cut, moreoverflow, paste, selectall, share.
     */
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837520;

    public static final int abc_ic_clear_mtrl_alpha = 2130837521;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837522;

    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837523;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837524;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837525;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837526;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837527;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837528;

    public static final int abc_ic_menu_share_mtrl_alpha = 2130837529;

    public static final int abc_ic_search_api_mtrl_alpha = 2130837530;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837531;

    /**
     * Dark and light variants sit side by side with dark first, since d sorts before l. Each light
     * name is therefore its dark twin plus one, as with 2130837532 and 2130837533 here and
     * 2130837541 and 2130837542 for the disabled selectors further down.
     */
    public static final int abc_item_background_holo_dark = 2130837532;

    public static final int abc_item_background_holo_light = 2130837533;

    /**
     * The abc_list_ group spans 11 fields, 2130837534 to 2130837544. Names without a theme suffix,
     * such as focused and longpressed, appear once, while the themed ones come as adjacent dark
     * and light pairs.
     */
    public static final int abc_list_divider_mtrl_alpha = 2130837534;

    public static final int abc_list_focused_holo = 2130837535;

    public static final int abc_list_longpressed_holo = 2130837536;

    public static final int abc_list_pressed_holo_dark = 2130837537;

    public static final int abc_list_pressed_holo_light = 2130837538;

    public static final int abc_list_selector_background_transition_holo_dark = 2130837539;

    public static final int abc_list_selector_background_transition_holo_light = 2130837540;

    public static final int abc_list_selector_disabled_holo_dark = 2130837541;

    public static final int abc_list_selector_disabled_holo_light = 2130837542;

    public static final int abc_list_selector_holo_dark = 2130837543;

    public static final int abc_list_selector_holo_light = 2130837544;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837545;

    public static final int abc_popup_background_mtrl_mult = 2130837546;

    /**
     * abc_ratingbar_full_material at 2130837547 and abc_spinner_ names at 2130837548 and
     * 2130837549 keep the abc_ block in text order, r before s.
     */
    public static final int abc_ratingbar_full_material = 2130837547;

    public static final int abc_spinner_mtrl_am_alpha = 2130837548;

    public static final int abc_spinner_textfield_background_material = 2130837549;

    public static final int abc_switch_thumb_material = 2130837550;

    public static final int abc_switch_track_mtrl_alpha = 2130837551;

    /**
     * abc_tab_indicator_material precedes abc_tab_indicator_mtrl_alpha, 2130837552 then
     * 2130837553, because the names first differ at a against t.
     */
    public static final int abc_tab_indicator_material = 2130837552;

    public static final int abc_tab_indicator_mtrl_alpha = 2130837553;

    /**
     * Five abc_textfield_ names close the abc_ block, 2130837554 to 2130837558. The plain
     * activated and default names come before the search_ ones because a and d sort before s.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2130837554;

    public static final int abc_textfield_default_mtrl_alpha = 2130837555;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837556;

    public static final int abc_textfield_search_default_mtrl_alpha = 2130837557;

    public static final int abc_textfield_search_material = 2130837558;

    /**
     * Six action_bar_ names hold 2130837559 through 2130837564, and actionbar_share_icon takes
     * 2130837565. The underscore form comes first because the underscore character sorts before
     * the letter b, and no gap separates this group from the abc_ block above.
     */
    public static final int action_bar_back_normal = 2130837559;

    public static final int action_bar_back_pressed = 2130837560;

    public static final int action_bar_close_normal = 2130837561;

    public static final int action_bar_overflow_btn_bg = 2130837562;

    public static final int action_bar_overflow_dlg_bg = 2130837563;

    public static final int action_bar_overflow_split_line = 2130837564;

    public static final int actionbar_share_icon = 2130837565;

    /**
     * activity_bkg_40 precedes activity_bkg_repeat_40, 2130837566 then 2130837567, because digits
     * sort before letters.
     */
    public static final int activity_bkg_40 = 2130837566;

    public static final int activity_bkg_repeat_40 = 2130837567;

    public static final int addr_default_checkbox_selector = 2130837568;

    public static final int advan_ask_add_image = 2130837569;

    public static final int advan_ask_keyboard = 2130837570;

    public static final int advan_ask_keyboard_green = 2130837571;

    public static final int arrow_right = 2130837572;

    /**
     * The assess_ block spans 21 values, 2130837573 to 2130837593, in triples of base name, _off
     * and _on. Numbers 1, 3 and 5 each add a _problem triple, 2 has only its plain triple, and no
     * 4 appears, so a value cannot be computed from the digit: assess_3 is 2130837582, nine above
     * assess_1, while assess_2 is only six above it.
     */
    public static final int assess_1 = 2130837573;

    public static final int assess_1_off = 2130837574;

    public static final int assess_1_on = 2130837575;

    public static final int assess_1_problem = 2130837576;

    public static final int assess_1_problem_off = 2130837577;

    public static final int assess_1_problem_on = 2130837578;

    public static final int assess_2 = 2130837579;

    public static final int assess_2_off = 2130837580;

    public static final int assess_2_on = 2130837581;

    public static final int assess_3 = 2130837582;

    public static final int assess_3_off = 2130837583;

    public static final int assess_3_on = 2130837584;

    public static final int assess_3_problem = 2130837585;

    public static final int assess_3_problem_off = 2130837586;

    public static final int assess_3_problem_on = 2130837587;

    public static final int assess_5 = 2130837588;

    public static final int assess_5_off = 2130837589;

    public static final int assess_5_on = 2130837590;

    public static final int assess_5_problem = 2130837591;

    public static final int assess_5_problem_off = 2130837592;

    public static final int assess_5_problem_on = 2130837593;

    /**
     * baby_ names run from 2130837594 to 2130837600. Each plain name sits one below its _unselect
     * partner, for example 2130837596 and 2130837597.
     */
    public static final int baby_img_demo = 2130837594;

    public static final int baby_img_sel = 2130837595;

    public static final int baby_prince = 2130837596;

    public static final int baby_prince_unselect = 2130837597;

    public static final int baby_princess = 2130837598;

    public static final int baby_princess_unselect = 2130837599;

    public static final int baby_status_bg = 2130837600;

    /**
     * background_ covers 2130837601 to 2130837605. background_white comes before
     * background_with_shadow because their names first differ at h against i.
     */
    public static final int background_gray = 2130837601;

    public static final int background_menuitem = 2130837602;

    public static final int background_search_bar = 2130837603;

    public static final int background_white = 2130837604;

    public static final int background_with_shadow = 2130837605;

    /**
     * Six badge_ values run from 2130837606 to 2130837611. badge_shape precedes badge_shape2
     * because a name that is a prefix of another sorts first.
     */
    public static final int badge_green = 2130837606;

    public static final int badge_orange = 2130837607;

    public static final int badge_red = 2130837608;

    public static final int badge_service = 2130837609;

    public static final int badge_shape = 2130837610;

    public static final int badge_shape2 = 2130837611;

    public static final int bg_doc_home_tag = 2130837612;

    public static final int bg_edit_gray_f1f1f1 = 2130837613;

    public static final int bg_image_grid_add_btn = 2130837614;

    public static final int bg_loseweight_subscribe_upload_photo = 2130837615;

    /**
     * The seven bkg_ names, 2130837616 to 2130837622, come after the four bg_ names since g sorts
     * before k in the second letter.
     */
    public static final int bkg_menu = 2130837616;

    public static final int bkg_privilege_disable = 2130837617;

    public static final int bkg_privilege_enable = 2130837618;

    public static final int bkg_purple_tab = 2130837619;

    public static final int bkg_purple_tab_selected = 2130837620;

    public static final int bkg_section_header_plain = 2130837621;

    public static final int bkg_user_level = 2130837622;

    public static final int black_arrow_down = 2130837623;

    public static final int black_stroke_bg = 2130837624;

    public static final int boarder_solid_white_5 = 2130837625;

    public static final int border_text_view = 2130837626;

    public static final int border_text_view_gray = 2130837627;

    /**
     * btn_default_small heads its own group at 2130837628, followed by _normal, _normal_disable
     * and _pressed at 2130837629 to 2130837631. The bare name lands just before its suffixed
     * variants, so its id is one below the first state id.
     */
    public static final int btn_default_small = 2130837628;

    public static final int btn_default_small_normal = 2130837629;

    public static final int btn_default_small_normal_disable = 2130837630;

    public static final int btn_default_small_pressed = 2130837631;

    public static final int btn_home_ask_doctor_title = 2130837632;

    public static final int btn_hot_city = 2130837633;

    /**
     * This is another base-plus-states triple: btn_nav_drag_down at 2130837634 with _normal and
     * _pressed at the next two values, so here the pressed id is two above the base.
     */
    public static final int btn_nav_drag_down = 2130837634;

    public static final int btn_nav_drag_down_normal = 2130837635;

    public static final int btn_nav_drag_down_pressed = 2130837636;

    public static final int btn_pink_background = 2130837637;

    public static final int btn_send = 2130837638;

    public static final int btn_send_on = 2130837639;

    public static final int btn_tag = 2130837640;

    public static final int btn_tag_dash = 2130837641;

    public static final int btn_white_str_rect = 2130837642;

    /**
     * button_back_white, at 2130837643, sits ahead of every button_bkg_ name because a sorts
     * before k.
     */
    public static final int button_back_white = 2130837643;

    /**
     * The button_bkg_ family holds 70 fields, 2130837644 to 2130837713. Most colours follow the
     * base, _normal, _pressed pattern, and a width suffix such as _40 is kept on each member of a
     * triple, as with blue_40, blue_normal_40 and blue_pressed_40.
     */
    public static final int button_bkg_back = 2130837644;

    public static final int button_bkg_blue_40 = 2130837645;

    public static final int button_bkg_blue_normal_40 = 2130837646;

    public static final int button_bkg_blue_pressed_40 = 2130837647;

    public static final int button_bkg_blue_radio = 2130837648;

    public static final int button_bkg_brown = 2130837649;

    public static final int button_bkg_brown_normal = 2130837650;

    public static final int button_bkg_brown_pressed = 2130837651;

    public static final int button_bkg_cyan_40 = 2130837652;

    public static final int button_bkg_cyan_40_sharp = 2130837653;

    /**
     * darkgray_40 and darkgray_50 precede darkgray_normal_40 because digits sort below letters.
     * The four darkgray names take 2130837654 to 2130837657.
     */
    public static final int button_bkg_darkgray_40 = 2130837654;

    public static final int button_bkg_darkgray_50 = 2130837655;

    public static final int button_bkg_darkgray_normal_40 = 2130837656;

    public static final int button_bkg_darkgray_pressed_40 = 2130837657;

    public static final int button_bkg_default = 2130837658;

    public static final int button_bkg_disabled = 2130837659;

    public static final int button_bkg_follow = 2130837660;

    public static final int button_bkg_gray_40 = 2130837661;

    public static final int button_bkg_gray_normal_40 = 2130837662;

    public static final int button_bkg_gray_pressed_40 = 2130837663;

    public static final int button_bkg_gray_share_40 = 2130837664;

    public static final int button_bkg_gray_stroke = 2130837665;

    public static final int button_bkg_gray_with_green_stroke = 2130837666;

    /**
     * Green has the most variants, eight names from 2130837667 to 2130837674. The _bar_color forms
     * sort directly after the plain _40 or _normal_40 name they extend.
     */
    public static final int button_bkg_green_40 = 2130837667;

    public static final int button_bkg_green_40_bar_color = 2130837668;

    public static final int button_bkg_green_checked = 2130837669;

    public static final int button_bkg_green_normal_40 = 2130837670;

    public static final int button_bkg_green_normal_40_bar_color = 2130837671;

    public static final int button_bkg_green_pressed_40 = 2130837672;

    public static final int button_bkg_green_radio = 2130837673;

    public static final int button_bkg_green_radius = 2130837674;

    public static final int button_bkg_light_gray = 2130837675;

    public static final int button_bkg_light_gray_normal = 2130837676;

    public static final int button_bkg_light_gray_pressed = 2130837677;

    public static final int button_bkg_light_green_40 = 2130837678;

    public static final int button_bkg_light_green_normal_40 = 2130837679;

    public static final int button_bkg_light_green_pressed_40 = 2130837680;

    public static final int button_bkg_lightblue_40 = 2130837681;

    public static final int button_bkg_lightblue_normal_40 = 2130837682;

    public static final int button_bkg_lightblue_pressed_40 = 2130837683;

    public static final int button_bkg_orange = 2130837684;

    public static final int button_bkg_orange_normal = 2130837685;

    public static final int button_bkg_orange_pressed = 2130837686;

    public static final int button_bkg_pink = 2130837687;

    public static final int button_bkg_pink_radius = 2130837688;

    /**
     * button_bkg_red_2 lands between red and red_normal, at 2130837690 between 2130837689 and
     * 2130837691, since the digit 2 sorts before n.
     */
    public static final int button_bkg_red = 2130837689;

    public static final int button_bkg_red_2 = 2130837690;

    public static final int button_bkg_red_normal = 2130837691;

    public static final int button_bkg_red_pressed = 2130837692;

    public static final int button_bkg_search = 2130837693;

    public static final int button_bkg_share = 2130837694;

    public static final int button_bkg_share_normal = 2130837695;

    public static final int button_bkg_share_pressed = 2130837696;

    public static final int button_bkg_silver_normal = 2130837697;

    public static final int button_bkg_switch = 2130837698;

    public static final int button_bkg_white_40 = 2130837699;

    public static final int button_bkg_white_no_stroke = 2130837700;

    public static final int button_bkg_white_normal = 2130837701;

    public static final int button_bkg_white_normal_40 = 2130837702;

    public static final int button_bkg_white_plain = 2130837703;

    public static final int button_bkg_white_pressed_40 = 2130837704;

    public static final int button_bkg_white_with_green_stroke = 2130837705;

    public static final int button_bkg_white_with_pink_stroke = 2130837706;

    public static final int button_bkg_whitegray_40 = 2130837707;

    public static final int button_bkg_whitegray_normal_40 = 2130837708;

    public static final int button_bkg_whitegray_pressed_40 = 2130837709;

    public static final int button_bkg_yellow = 2130837710;

    public static final int button_bkg_yellow_normal = 2130837711;

    public static final int button_bkg_yellow_pressed = 2130837712;

    public static final int button_bkg_yellow_radius = 2130837713;

    /**
     * button_dialog_selector at 2130837714 and button_news_choose_background at 2130837715 carry
     * the run up to the first break below.
     */
    public static final int button_dialog_selector = 2130837714;

    public static final int button_news_choose_background = 2130837715;

    /**
     * This is the first of four out-of-run values. 2130838681 is one past the run's last value,
     * 2130838680, even though the name sits among the b names, and button_news_choose_press takes
     * the next number, 2130838682. Code must not assume that adjacent fields differ by one, or
     * that an id lying between two names' values belongs to a name lying between them.
     */
    public static final int button_news_choose_normal = 2130838681;

    public static final int button_news_choose_press = 2130838682;

    /**
     * The run resumes at 2130837716, exactly one above button_news_choose_background, so the
     * sequence skipped over the two fields above rather than being displaced by them.
     */
    public static final int button_newstab_plans_bkg = 2130837716;

    public static final int button_newstab_plans_bkg_normal = 2130837717;

    public static final int button_newstab_plans_bkg_pressed = 2130837718;

    public static final int camera_crop_height = 2130837719;

    public static final int camera_crop_width = 2130837720;

    public static final int cell_course_tab_title_bkg = 2130837721;

    public static final int chanjian_timelist_item_docheck_btn = 2130837722;

    /**
     * Six chat_ icons, 2130837723 to 2130837728, are sorted by the word before _icon: audio,
     * camera, emoji, keyboard, location, picture.
     */
    public static final int chat_audio_icon = 2130837723;

    public static final int chat_camera_icon = 2130837724;

    public static final int chat_emoji_icon = 2130837725;

    public static final int chat_keyboard_icon = 2130837726;

    public static final int chat_location_icon = 2130837727;

    public static final int chat_picture_icon = 2130837728;

    public static final int checkbox_assess_bg = 2130837729;

    public static final int checkbox_assess_problem_bg = 2130837730;

    /**
     * choice_bkg, the two choice_dialog_horizontal_app names, then choice_selected and
     * choice_unselected take 2130837731 to 2130837735. selected precedes unselected since s sorts
     * before u.
     */
    public static final int choice_bkg = 2130837731;

    public static final int choice_dialog_horizontal_app = 2130837732;

    public static final int choice_dialog_horizontal_app_icon = 2130837733;

    public static final int choice_selected = 2130837734;

    public static final int choice_unselected = 2130837735;

    public static final int choose_clinic_btn_bg = 2130837736;

    /**
     * The next field breaks the alphabetical order of its neighbours, sitting between choose_ and
     * circle_ names, yet its value 2130837737 still continues the run. Value order tracks position
     * in the file, not the name.
     */
    public static final int garsavio_logo = 2130837737;

    /**
     * circle_ spans 18 fields, 2130837738 to 2130837755. Off and on pairs, such as the two praise
     * pairs, keep off one below on.
     */
    public static final int circle_badge_red = 2130837738;

    public static final int circle_follow_btn = 2130837739;

    public static final int circle_gray = 2130837740;

    public static final int circle_image_border = 2130837741;

    public static final int circle_tag_add_btn = 2130837742;

    public static final int circle_tag_delete_btn = 2130837743;

    public static final int circle_tag_follow_empty_icon = 2130837744;

    public static final int circle_tag_list_comment = 2130837745;

    public static final int circle_topic_detail_praise_off = 2130837746;

    public static final int circle_topic_detail_praise_on = 2130837747;

    public static final int circle_topic_excellent_icon = 2130837748;

    public static final int circle_topic_hot_icon = 2130837749;

    public static final int circle_topic_praise_off = 2130837750;

    public static final int circle_topic_praise_on = 2130837751;

    /**
     * circle_topic_reply, _reply_hollow and _reply_red hold 2130837752 to 2130837754, with the
     * shorter name before its extensions and h before r.
     */
    public static final int circle_topic_reply = 2130837752;

    public static final int circle_topic_reply_hollow = 2130837753;

    public static final int circle_topic_reply_red = 2130837754;

    public static final int circle_topic_tag = 2130837755;

    public static final int coinexchange_icon_gift = 2130837756;

    /**
     * common_list_cell_bg is a base with _normal and _pressed states at 2130837757 to 2130837759.
     */
    public static final int common_list_cell_bg = 2130837757;

    public static final int common_list_cell_bg_normal = 2130837758;

    public static final int common_list_cell_bg_pressed = 2130837759;

    public static final int community_default_image = 2130837760;

    public static final int community_message_delete_icon = 2130837761;

    public static final int credential = 2130837762;

    public static final int dash_line = 2130837763;

    public static final int dash_seperator = 2130837764;

    /**
     * Six default_ names hold 2130837765 to 2130837770. default_ptr_flip and default_ptr_rotate
     * are adjacent because only their final word differs.
     */
    public static final int default_doc_portrait = 2130837765;

    public static final int default_image = 2130837766;

    public static final int default_ptr_flip = 2130837767;

    public static final int default_ptr_rotate = 2130837768;

    public static final int default_thumb = 2130837769;

    public static final int default_video_poster = 2130837770;

    public static final int delete_expression = 2130837771;

    /**
     * dialog_ spans 13 fields, 2130837772 to 2130837784. dialog_alert_ alone accounts for six of
     * them, 2130837773 to 2130837778, each cancel or confirm name preceding its selector.
     */
    public static final int dialog_activity_bg = 2130837772;

    public static final int dialog_alert_bkg = 2130837773;

    public static final int dialog_alert_cancel_normal_background = 2130837774;

    public static final int dialog_alert_cancel_selector = 2130837775;

    public static final int dialog_alert_confirm_normal_background = 2130837776;

    public static final int dialog_alert_confirm_selector = 2130837777;

    public static final int dialog_alert_new_background = 2130837778;

    public static final int dialog_banner_bkg = 2130837779;

    public static final int dialog_button_bkg_choice = 2130837780;

    public static final int dialog_button_bkg_negative = 2130837781;

    public static final int dialog_button_bkg_positive = 2130837782;

    public static final int dialog_gray_bkg = 2130837783;

    public static final int dialog_take_coin_bg = 2130837784;

    /**
     * The third out-of-run field, 2130838683, lies between dialog_take_coin_bg at 2130837784 and
     * divider at 2130837785, which stay consecutive around it. It is one above
     * button_news_choose_press, so the four extras also count up by one in file order.
     */
    public static final int discovery_list_divider_color = 2130838683;

    public static final int divider = 2130837785;

    public static final int divider_horizontal = 2130837786;

    /**
     * The doc_ names, 2130837787 to 2130837794, precede the doctor_ names, 2130837795 to
     * 2130837800, because the underscore after doc sorts before t.
     */
    public static final int doc_detail_is_arbiter_bg = 2130837787;

    public static final int doc_home_price_bkg_green = 2130837788;

    public static final int doc_home_price_bkg_red = 2130837789;

    public static final int doc_home_service_price_off = 2130837790;

    public static final int doc_home_service_price_on = 2130837791;

    public static final int doc_item_bkg_normal = 2130837792;

    public static final int doc_item_bkg_pressed = 2130837793;

    public static final int doc_service_shadow = 2130837794;

    public static final int doctor_content_bubble = 2130837795;

    public static final int doctor_content_bubble_normal = 2130837796;

    public static final int doctor_content_bubble_pressed = 2130837797;

    public static final int doctor_image_bubble = 2130837798;

    public static final int doctor_pic = 2130837799;

    public static final int doctor_replay_toast_close = 2130837800;

    /**
     * dot, dot_red and down take 2130837801 to 2130837803. dot precedes dot_red as a prefix, and
     * both precede down because t sorts before w.
     */
    public static final int dot = 2130837801;

    public static final int dot_red = 2130837802;

    public static final int down = 2130837803;

    /**
     * The ease_ block holds 139 fields, 2130837804 to 2130837942, second in size only to the icon_
     * family.
     */
    public static final int ease_app_panel_video_icon = 2130837804;

    public static final int ease_appitem_del_btn_normal = 2130837805;

    public static final int ease_appitem_del_btn_pressed = 2130837806;

    public static final int ease_back = 2130837807;

    public static final int ease_blue_add = 2130837808;

    public static final int ease_btn_blue_normal_shape = 2130837809;

    public static final int ease_btn_blue_pressed_shape = 2130837810;

    public static final int ease_btn_blue_selector = 2130837811;

    public static final int ease_btn_cancel_bj = 2130837812;

    public static final int ease_btn_cancel_normal_shape = 2130837813;

    public static final int ease_btn_cancel_pressed_shape = 2130837814;

    public static final int ease_chat_edit_normal = 2130837815;

    public static final int ease_chat_face_normal = 2130837816;

    public static final int ease_chat_face_pressed = 2130837817;

    public static final int ease_chat_image_normal = 2130837818;

    public static final int ease_chat_image_pressed = 2130837819;

    /**
     * The image, location, send and takepic groups order their states normal, pressed, selector,
     * putting the selector last because s sorts after p. The image triple, for example, is
     * 2130837818 to 2130837820.
     */
    public static final int ease_chat_image_selector = 2130837820;

    public static final int ease_chat_item_file = 2130837821;

    public static final int ease_chat_location_normal = 2130837822;

    public static final int ease_chat_location_pressed = 2130837823;

    public static final int ease_chat_location_selector = 2130837824;

    /**
     * ease_chat_press_speak_btn is a base at 2130837825 with _normal and _pressed at the next two
     * values, so the base comes first here rather than last.
     */
    public static final int ease_chat_press_speak_btn = 2130837825;

    public static final int ease_chat_press_speak_btn_normal = 2130837826;

    public static final int ease_chat_press_speak_btn_pressed = 2130837827;

    public static final int ease_chat_send_btn_normal = 2130837828;

    public static final int ease_chat_send_btn_pressed = 2130837829;

    public static final int ease_chat_send_btn_selector = 2130837830;

    public static final int ease_chat_takepic_normal = 2130837831;

    public static final int ease_chat_takepic_pressed = 2130837832;

    public static final int ease_chat_takepic_selector = 2130837833;

    public static final int ease_chat_video_call_receive = 2130837834;

    public static final int ease_chat_video_call_self = 2130837835;

    public static final int ease_chat_video_mask_to = 2130837836;

    public static final int ease_chat_voice_call_receive = 2130837837;

    public static final int ease_chat_voice_call_self = 2130837838;

    /**
     * ease_chatfrom_bg with _focused and _normal takes 2130837839 to 2130837841. The voice_playing
     * base follows at 2130837842, then three numbered frames and three _white_ frames at
     * 2130837843 to 2130837848.
     */
    public static final int ease_chatfrom_bg = 2130837839;

    public static final int ease_chatfrom_bg_focused = 2130837840;

    public static final int ease_chatfrom_bg_normal = 2130837841;

    public static final int ease_chatfrom_voice_playing = 2130837842;

    public static final int ease_chatfrom_voice_playing_f1 = 2130837843;

    public static final int ease_chatfrom_voice_playing_f2 = 2130837844;

    public static final int ease_chatfrom_voice_playing_f3 = 2130837845;

    public static final int ease_chatfrom_voice_playing_white_f1 = 2130837846;

    public static final int ease_chatfrom_voice_playing_white_f2 = 2130837847;

    public static final int ease_chatfrom_voice_playing_white_f3 = 2130837848;

    /**
     * The biaoqing pair is enable then normal, 2130837849 and 2130837850, since e sorts before n.
     * The setmode keyboard and voice groups that follow are each base, _normal, _pressed triples.
     */
    public static final int ease_chatting_biaoqing_btn_enable = 2130837849;

    public static final int ease_chatting_biaoqing_btn_normal = 2130837850;

    public static final int ease_chatting_setmode_keyboard_btn = 2130837851;

    public static final int ease_chatting_setmode_keyboard_btn_normal = 2130837852;

    public static final int ease_chatting_setmode_keyboard_btn_pressed = 2130837853;

    public static final int ease_chatting_setmode_voice_btn = 2130837854;

    public static final int ease_chatting_setmode_voice_btn_normal = 2130837855;

    public static final int ease_chatting_setmode_voice_btn_pressed = 2130837856;

    /**
     * The chatto group mirrors chatfrom member for member, 18 values later: ease_chatfrom_bg is
     * 2130837839 and ease_chatto_bg is 2130837857. The _gray_ frames here line up with the _white_
     * frames there, ending at 2130837866 against 2130837848.
     */
    public static final int ease_chatto_bg = 2130837857;

    public static final int ease_chatto_bg_focused = 2130837858;

    public static final int ease_chatto_bg_normal = 2130837859;

    public static final int ease_chatto_voice_playing = 2130837860;

    public static final int ease_chatto_voice_playing_f1 = 2130837861;

    public static final int ease_chatto_voice_playing_f2 = 2130837862;

    public static final int ease_chatto_voice_playing_f3 = 2130837863;

    public static final int ease_chatto_voice_playing_gray_f1 = 2130837864;

    public static final int ease_chatto_voice_playing_gray_f2 = 2130837865;

    public static final int ease_chatto_voice_playing_gray_f3 = 2130837866;

    public static final int ease_close_icon = 2130837867;

    public static final int ease_common_tab_bg = 2130837868;

    public static final int ease_contact_list_normal = 2130837869;

    public static final int ease_contact_list_selected = 2130837870;

    public static final int ease_conversation_normal = 2130837871;

    public static final int ease_conversation_selected = 2130837872;

    public static final int ease_default_avatar = 2130837873;

    public static final int ease_default_expression = 2130837874;

    public static final int ease_default_image = 2130837875;

    public static final int ease_delete_expression = 2130837876;

    public static final int ease_dot_emojicon_selected = 2130837877;

    public static final int ease_dot_emojicon_unselected = 2130837878;

    /**
     * The three dx_checkbox names, gray_on, off and on, take 2130837879 to 2130837881. gray_on
     * sorts first because g precedes o.
     */
    public static final int ease_dx_checkbox_gray_on = 2130837879;

    public static final int ease_dx_checkbox_off = 2130837880;

    public static final int ease_dx_checkbox_on = 2130837881;

    public static final int ease_edit_text_bg = 2130837882;

    public static final int ease_group_icon = 2130837883;

    public static final int ease_groups_icon = 2130837884;

    public static final int ease_ic_launcher = 2130837885;

    public static final int ease_icon_marka = 2130837886;

    public static final int ease_input_bar_bg_active = 2130837887;

    public static final int ease_input_bar_bg_normal = 2130837888;

    public static final int ease_location_msg = 2130837889;

    public static final int ease_login_error_icon = 2130837890;

    public static final int ease_mm_listitem = 2130837891;

    public static final int ease_mm_listitem_disable = 2130837892;

    public static final int ease_mm_listitem_grey = 2130837893;

    public static final int ease_mm_listitem_grey_normal = 2130837894;

    public static final int ease_mm_listitem_pressed = 2130837895;

    public static final int ease_mm_listitem_simple = 2130837896;

    public static final int ease_mm_title_back = 2130837897;

    public static final int ease_mm_title_remove = 2130837898;

    public static final int ease_msg_state_fail_resend = 2130837899;

    public static final int ease_msg_state_fail_resend_pressed = 2130837900;

    public static final int ease_msg_state_failed_resend = 2130837901;

    public static final int ease_new_friends_icon = 2130837902;

    public static final int ease_open_icon = 2130837903;

    /**
     * Fourteen recording frames, 2130837904 to 2130837917, use two-digit zero-padded numbers so
     * that name order equals frame order. Frame n has value 2130837903 + n, so _07 is 2130837910
     * and _14 is 2130837917.
     */
    public static final int ease_record_animate_01 = 2130837904;

    public static final int ease_record_animate_02 = 2130837905;

    public static final int ease_record_animate_03 = 2130837906;

    public static final int ease_record_animate_04 = 2130837907;

    public static final int ease_record_animate_05 = 2130837908;

    public static final int ease_record_animate_06 = 2130837909;

    public static final int ease_record_animate_07 = 2130837910;

    public static final int ease_record_animate_08 = 2130837911;

    public static final int ease_record_animate_09 = 2130837912;

    public static final int ease_record_animate_10 = 2130837913;

    public static final int ease_record_animate_11 = 2130837914;

    public static final int ease_record_animate_12 = 2130837915;

    public static final int ease_record_animate_13 = 2130837916;

    public static final int ease_record_animate_14 = 2130837917;

    public static final int ease_recording_hint_bg = 2130837918;

    public static final int ease_recording_text_hint_bg = 2130837919;

    /**
     * ease_seabar_input sits before the ease_search_ names at 2130837920 because b sorts before r.
     * The search clear triple follows at 2130837922 to 2130837924.
     */
    public static final int ease_seabar_input = 2130837920;

    public static final int ease_search_bar_icon_normal = 2130837921;

    public static final int ease_search_clear = 2130837922;

    public static final int ease_search_clear_normal = 2130837923;

    public static final int ease_search_clear_pressed = 2130837924;

    public static final int ease_send_expression = 2130837925;

    public static final int ease_settings_normal = 2130837926;

    public static final int ease_settings_selected = 2130837927;

    public static final int ease_show_head_toast_bg = 2130837928;

    public static final int ease_sidebar_background_pressed = 2130837929;

    public static final int ease_slidetab_bg_press = 2130837930;

    public static final int ease_timestampe_bg = 2130837931;

    public static final int ease_to_group_details_normal = 2130837932;

    public static final int ease_type_select_btn = 2130837933;

    public static final int ease_type_select_btn_nor = 2130837934;

    public static final int ease_type_select_btn_pressed = 2130837935;

    /**
     * The unread, video and voice names close the ease_ block, and ease_voice_unread at 2130837942
     * is its last value.
     */
    public static final int ease_unread_count_bg = 2130837936;

    public static final int ease_unread_dot = 2130837937;

    public static final int ease_video_download_btn_nor = 2130837938;

    public static final int ease_video_play_btn_small_nor = 2130837939;

    public static final int ease_video_recorder_start_btn = 2130837940;

    public static final int ease_video_recorder_stop_btn = 2130837941;

    public static final int ease_voice_unread = 2130837942;

    /**
     * edit_bg_gray and edit_bkg_white_40, 2130837943 and 2130837944, fall between the ease_ and
     * ee_ names because d sorts before e in the second letter.
     */
    public static final int edit_bg_gray = 2130837943;

    public static final int edit_bkg_white_40 = 2130837944;

    /**
     * The ee_ block has 35 fields, 2130837945 to 2130837979, ordered by name as text rather than
     * by number: ee_1, then ee_10 through ee_19, then ee_2, ee_20 and so on. So ee_2 is 2130837956
     * while ee_10 is 2130837946. Code that maps a number n to a field must go by name, since
     * 2130837944 + n only holds for n equal to 1.
     */
    public static final int ee_1 = 2130837945;

    public static final int ee_10 = 2130837946;

    public static final int ee_11 = 2130837947;

    public static final int ee_12 = 2130837948;

    public static final int ee_13 = 2130837949;

    public static final int ee_14 = 2130837950;

    public static final int ee_15 = 2130837951;

    public static final int ee_16 = 2130837952;

    public static final int ee_17 = 2130837953;

    public static final int ee_18 = 2130837954;

    public static final int ee_19 = 2130837955;

    /**
     * ee_2 follows ee_19 because the first character after the underscore, 2, outranks 1 whatever
     * follows it.
     */
    public static final int ee_2 = 2130837956;

    public static final int ee_20 = 2130837957;

    public static final int ee_21 = 2130837958;

    public static final int ee_22 = 2130837959;

    public static final int ee_23 = 2130837960;

    public static final int ee_24 = 2130837961;

    public static final int ee_25 = 2130837962;

    public static final int ee_26 = 2130837963;

    public static final int ee_27 = 2130837964;

    public static final int ee_28 = 2130837965;

    public static final int ee_29 = 2130837966;

    public static final int ee_3 = 2130837967;

    public static final int ee_30 = 2130837968;

    public static final int ee_31 = 2130837969;

    public static final int ee_32 = 2130837970;

    public static final int ee_33 = 2130837971;

    public static final int ee_34 = 2130837972;

    public static final int ee_35 = 2130837973;

    /**
     * After ee_35, the single-digit names ee_4 through ee_9 close the block at 2130837974 to
     * 2130837979, since no two-digit name here starts with 4 or higher.
     */
    public static final int ee_4 = 2130837974;

    public static final int ee_5 = 2130837975;

    public static final int ee_6 = 2130837976;

    public static final int ee_7 = 2130837977;

    public static final int ee_8 = 2130837978;

    public static final int ee_9 = 2130837979;

    public static final int encyclopaedia_detail_ask_btn_style = 2130837980;

    /**
     * gold_mission_back_line, gold_mission_gray and good hold 2130837981 to 2130837983. gold_
     * precedes good because l sorts before o.
     */
    public static final int gold_mission_back_line = 2130837981;

    public static final int gold_mission_gray = 2130837982;

    public static final int good = 2130837983;

    public static final int gray_stroke_bg = 2130837984;

    public static final int green_arrow_up = 2130837985;

    public static final int green_right_arrow = 2130837986;

    /**
     * Four group_ names, 2130837987 to 2130837990, come before the grouped_list_ family because
     * the underscore after group sorts before e.
     */
    public static final int group_head_create = 2130837987;

    public static final int group_scroll_to_top = 2130837988;

    public static final int group_title_background_element = 2130837989;

    public static final int group_topic_create = 2130837990;

    /**
     * grouped_list_ holds 38 fields, 2130837991 to 2130838028. The bkg, _40, _40_2, _40_3 and
     * _yellow names at its head show a digit suffix sorting before a letter suffix.
     */
    public static final int grouped_list_bkg = 2130837991;

    public static final int grouped_list_bkg_40 = 2130837992;

    public static final int grouped_list_bkg_40_2 = 2130837993;

    public static final int grouped_list_bkg_40_3 = 2130837994;

    public static final int grouped_list_bkg_yellow = 2130837995;

    public static final int grouped_list_bottom_cell = 2130837996;

    public static final int grouped_list_horizontal_first_selector = 2130837997;

    public static final int grouped_list_horizontal_last_selector = 2130837998;

    public static final int grouped_list_horizontal_list_view = 2130837999;

    /**
     * The lower, middle, single and upper cells each have six ids in the same order: bkg, bkg_40,
     * bkg_normal, bkg_normal_40, bkg_pressed, bkg_pressed_40. For the lower cell these are
     * 2130838000 to 2130838005. Lower, middle and upper also have a half_bkg, and middle adds a
     * selector, so the families are not evenly spaced.
     */
    public static final int grouped_list_lower_cell_bkg = 2130838000;

    public static final int grouped_list_lower_cell_bkg_40 = 2130838001;

    public static final int grouped_list_lower_cell_bkg_normal = 2130838002;

    public static final int grouped_list_lower_cell_bkg_normal_40 = 2130838003;

    public static final int grouped_list_lower_cell_bkg_pressed = 2130838004;

    public static final int grouped_list_lower_cell_bkg_pressed_40 = 2130838005;

    public static final int grouped_list_lower_half_bkg = 2130838006;

    public static final int grouped_list_middle_cell_bkg = 2130838007;

    public static final int grouped_list_middle_cell_bkg_40 = 2130838008;

    public static final int grouped_list_middle_cell_bkg_normal = 2130838009;

    public static final int grouped_list_middle_cell_bkg_normal_40 = 2130838010;

    public static final int grouped_list_middle_cell_bkg_pressed = 2130838011;

    public static final int grouped_list_middle_cell_bkg_pressed_40 = 2130838012;

    public static final int grouped_list_middle_half_bkg = 2130838013;

    public static final int grouped_list_middle_selector = 2130838014;

    public static final int grouped_list_section_footer_bkg = 2130838015;

    public static final int grouped_list_single_cell_bkg = 2130838016;

    public static final int grouped_list_single_cell_bkg_40 = 2130838017;

    public static final int grouped_list_single_cell_bkg_normal = 2130838018;

    public static final int grouped_list_single_cell_bkg_normal_40 = 2130838019;

    public static final int grouped_list_single_cell_bkg_pressed = 2130838020;

    public static final int grouped_list_single_cell_bkg_pressed_40 = 2130838021;

    public static final int grouped_list_upper_cell_bkg = 2130838022;

    public static final int grouped_list_upper_cell_bkg_40 = 2130838023;

    public static final int grouped_list_upper_cell_bkg_normal = 2130838024;

    public static final int grouped_list_upper_cell_bkg_normal_40 = 2130838025;

    public static final int grouped_list_upper_cell_bkg_pressed = 2130838026;

    public static final int grouped_list_upper_cell_bkg_pressed_40 = 2130838027;

    public static final int grouped_list_upper_half_bkg = 2130838028;

    /**
     * Five health_program_ names hold 2130838029 to 2130838033, with bar before bar_yellow as its
     * prefix.
     */
    public static final int health_program_bar = 2130838029;

    public static final int health_program_bar_yellow = 2130838030;

    public static final int health_program_border = 2130838031;

    public static final int health_program_progressbar_bkg = 2130838032;

    public static final int health_program_progressbar_highlight = 2130838033;

    public static final int help_icon = 2130838034;

    public static final int help_icon_white = 2130838035;

    public static final int hfb_btn = 2130838036;

    public static final int hfb_btn2 = 2130838037;

    public static final int hfb_info_bg = 2130838038;

    public static final int hfb_merdesc_info_bg = 2130838039;

    /**
     * Eight home_ names hold 2130838040 to 2130838047.
     */
    public static final int home_ask_bg = 2130838040;

    public static final int home_child_born = 2130838041;

    public static final int home_loading_icon = 2130838042;

    public static final int home_news_icon = 2130838043;

    public static final int home_pergnant_icon = 2130838044;

    public static final int home_pregnant = 2130838045;

    public static final int home_search_bg = 2130838046;

    public static final int home_vaccine_icon = 2130838047;

    public static final int hospital_ad_border = 2130838048;

    /**
     * hospital_review_star is a base with _off and _on states at 2130838049 to 2130838051.
     */
    public static final int hospital_review_star = 2130838049;

    public static final int hospital_review_star_off = 2130838050;

    public static final int hospital_review_star_on = 2130838051;

    public static final int hospital_special = 2130838052;

    /**
     * Six ic_ names, 2130838053 to 2130838058, precede icon because the underscore sorts before o.
     */
    public static final int ic_growth_large = 2130838053;

    public static final int ic_launcher = 2130838054;

    public static final int ic_level_badge = 2130838055;

    public static final int ic_search_big = 2130838056;

    public static final int ic_task_fresh = 2130838057;

    public static final int ic_task_growth = 2130838058;

    /**
     * icon, at 2130838059, opens the icon_ family, 160 fields from 2130838060 to 2130838219 and
     * the largest prefix group in the class. The bare name precedes every icon_ name as their
     * common prefix.
     */
    public static final int icon = 2130838059;

    public static final int icon_addr_default_checked = 2130838060;

    public static final int icon_addr_default_unchecked = 2130838061;

    /**
     * Six icon_arrow_ names, 2130838062 to 2130838067, run down, left, right, right_pressed,
     * right_small, up.
     */
    public static final int icon_arrow_down = 2130838062;

    public static final int icon_arrow_left = 2130838063;

    public static final int icon_arrow_right = 2130838064;

    public static final int icon_arrow_right_pressed = 2130838065;

    public static final int icon_arrow_right_small = 2130838066;

    public static final int icon_arrow_up = 2130838067;

    /**
     * icon_ask_1 to icon_ask_4 take 2130838068 to 2130838071, so with single digits only the value
     * equals 2130838067 plus the digit. icon_ask_doctor follows at 2130838072.
     */
    public static final int icon_ask_1 = 2130838068;

    public static final int icon_ask_2 = 2130838069;

    public static final int icon_ask_3 = 2130838070;

    public static final int icon_ask_4 = 2130838071;

    public static final int icon_ask_doctor = 2130838072;

    public static final int icon_baby_encyclopaedia = 2130838073;

    public static final int icon_baby_status_bg_2_4_0 = 2130838074;

    public static final int icon_back_gray_press = 2130838075;

    public static final int icon_back_gray_selector = 2130838076;

    public static final int icon_back_normal = 2130838077;

    public static final int icon_back_pressed = 2130838078;

    public static final int icon_back_white = 2130838079;

    public static final int icon_baozhang_dian = 2130838080;

    public static final int icon_chanjian = 2130838081;

    public static final int icon_choice_off = 2130838082;

    public static final int icon_choice_on = 2130838083;

    public static final int icon_clinic_doc_home_right = 2130838084;

    public static final int icon_close = 2130838085;

    public static final int icon_close_gray = 2130838086;

    public static final int icon_coin_arrow = 2130838087;

    public static final int icon_comment_ok = 2130838088;

    public static final int icon_comment_star = 2130838089;

    public static final int icon_comment_star_gray = 2130838090;

    /**
     * icon_comment_star, _gray, _off and _on take 2130838089 to 2130838092, so on is one above
     * off.
     */
    public static final int icon_comment_star_off = 2130838091;

    public static final int icon_comment_star_on = 2130838092;

    public static final int icon_comment_white = 2130838093;

    public static final int icon_contact_us = 2130838094;

    public static final int icon_counseling = 2130838095;

    public static final int icon_default_user_photo = 2130838096;

    public static final int icon_delete = 2130838097;

    public static final int icon_delete_gray = 2130838098;

    public static final int icon_doctor_quick_search = 2130838099;

    public static final int icon_dot = 2130838100;

    public static final int icon_drafts_folder = 2130838101;

    public static final int icon_edit_addr = 2130838102;

    public static final int icon_empty_content = 2130838103;

    public static final int icon_encyclopaed_date = 2130838104;

    public static final int icon_encyclopaed_detail_name = 2130838105;

    public static final int icon_encyclopaed_tag = 2130838106;

    public static final int icon_encyclopaedia_detail_more = 2130838107;

    public static final int icon_express_current_point = 2130838108;

    public static final int icon_failed = 2130838109;

    public static final int icon_failure = 2130838110;

    public static final int icon_favor_pink = 2130838111;

    public static final int icon_favored = 2130838112;

    public static final int icon_gold = 2130838113;

    public static final int icon_goods_source = 2130838114;

    public static final int icon_help = 2130838115;

    public static final int icon_hollow_star = 2130838116;

    public static final int icon_home_diagnostics = 2130838117;

    public static final int icon_home_more = 2130838118;

    /**
     * Each plain icon_home_ name sits one below its _white form, as with 2130838119 and 2130838120
     * here.
     */
    public static final int icon_home_pregnant = 2130838119;

    public static final int icon_home_pregnant_white = 2130838120;

    public static final int icon_home_read = 2130838121;

    public static final int icon_home_top_pregnant = 2130838122;

    public static final int icon_home_top_vaccine = 2130838123;

    public static final int icon_home_top_vaccine_black = 2130838124;

    public static final int icon_home_vaccine = 2130838125;

    public static final int icon_home_vaccine_white = 2130838126;

    public static final int icon_income = 2130838127;

    public static final int icon_inquiry_record = 2130838128;

    public static final int icon_live_badge = 2130838129;

    public static final int icon_live_kefu = 2130838130;

    public static final int icon_lock = 2130838131;

    public static final int icon_mall_order = 2130838132;

    public static final int icon_menu_indicator = 2130838133;

    public static final int icon_merchandise_detail_close = 2130838134;

    public static final int icon_must_take = 2130838135;

    public static final int icon_my_live = 2130838136;

    /**
     * Four icon_need_to_ names, 2130838137 to 2130838140, are ordered confirm, evaluate, order,
     * pay.
     */
    public static final int icon_need_to_confirm = 2130838137;

    public static final int icon_need_to_evaluate = 2130838138;

    public static final int icon_need_to_order = 2130838139;

    public static final int icon_need_to_pay = 2130838140;

    public static final int icon_news_favor = 2130838141;

    public static final int icon_news_new = 2130838142;

    public static final int icon_offline_service = 2130838143;

    public static final int icon_organization = 2130838144;

    public static final int icon_pencil_gray = 2130838145;

    public static final int icon_phone = 2130838146;

    public static final int icon_pluss_large = 2130838147;

    public static final int icon_push = 2130838148;

    /**
     * The three icon_rating_star_ names hold 2130838149 to 2130838151: full, then small_empty
     * before small_full.
     */
    public static final int icon_rating_star_full = 2130838149;

    public static final int icon_rating_star_small_empty = 2130838150;

    public static final int icon_rating_star_small_full = 2130838151;

    /**
     * Seven icon_refund names hold 2130838152 to 2130838158. selected and unselected sit apart
     * with seller between them, since s-e-l-e comes before s-e-l-l and u follows both.
     */
    public static final int icon_refund = 2130838152;

    public static final int icon_refund_buyer = 2130838153;

    public static final int icon_refund_point = 2130838154;

    public static final int icon_refund_result = 2130838155;

    public static final int icon_refund_selected = 2130838156;

    public static final int icon_refund_seller = 2130838157;

    public static final int icon_refund_unselected = 2130838158;

    public static final int icon_renzheng = 2130838159;

    public static final int icon_search = 2130838160;

    public static final int icon_search_edit = 2130838161;

    public static final int icon_search_suggestion_delete = 2130838162;

    public static final int icon_search_suggestion_item_delete = 2130838163;

    public static final int icon_service_order = 2130838164;

    public static final int icon_service_provider_add = 2130838165;

    public static final int icon_service_provider_added = 2130838166;

    public static final int icon_service_provider_agency = 2130838167;

    public static final int icon_service_question = 2130838168;

    public static final int icon_setting_and_help = 2130838169;

    /**
     * Ten icon_share_ names hold 2130838170 to 2130838179, each light variant directly after its
     * plain name where both exist.
     */
    public static final int icon_share_cancle = 2130838170;

    public static final int icon_share_collection = 2130838171;

    public static final int icon_share_friends = 2130838172;

    public static final int icon_share_pink = 2130838173;

    public static final int icon_share_qq = 2130838174;

    public static final int icon_share_qq_light = 2130838175;

    public static final int icon_share_report = 2130838176;

    public static final int icon_share_sms = 2130838177;

    public static final int icon_share_weibo_light = 2130838178;

    public static final int icon_share_weixin = 2130838179;

    public static final int icon_shopping_trolley = 2130838180;

    public static final int icon_shopping_trolley_pink = 2130838181;

    public static final int icon_sold_out = 2130838182;

    /**
     * icon_solid_star at 2130838183 is followed by the four icon_star_ names, normal, normal_gray,
     * normal_light, pressed, at 2130838184 to 2130838187.
     */
    public static final int icon_solid_star = 2130838183;

    public static final int icon_star_normal = 2130838184;

    public static final int icon_star_normal_gray = 2130838185;

    public static final int icon_star_normal_light = 2130838186;

    public static final int icon_star_pressed = 2130838187;

    public static final int icon_statement = 2130838188;

    public static final int icon_status_pregnant = 2130838189;

    public static final int icon_status_yuer = 2130838190;

    public static final int icon_success = 2130838191;

    public static final int icon_suggestion = 2130838192;

    public static final int icon_suggestion_feedback = 2130838193;

    public static final int icon_summary = 2130838194;

    public static final int icon_summary_authentication = 2130838195;

    public static final int icon_swipe_delete_btn = 2130838196;

    /**
     * icon_switch_off and icon_switch_on are 2130838197 and 2130838198, with the status variants
     * after them because o sorts before s.
     */
    public static final int icon_switch_off = 2130838197;

    public static final int icon_switch_on = 2130838198;

    public static final int icon_switch_status_baby = 2130838199;

    public static final int icon_switch_status_pregnant = 2130838200;

    public static final int icon_team = 2130838201;

    public static final int icon_telephone_green = 2130838202;

    public static final int icon_telephone_green_stroke = 2130838203;

    public static final int icon_tick_black = 2130838204;

    public static final int icon_tick_white = 2130838205;

    /**
     * Seven icon_toolbox_ names hold 2130838206 to 2130838212: finished and its disabled form,
     * four time variants, then unfinished.
     */
    public static final int icon_toolbox_finished = 2130838206;

    public static final int icon_toolbox_finished_disabled = 2130838207;

    public static final int icon_toolbox_time = 2130838208;

    public static final int icon_toolbox_time_disable = 2130838209;

    public static final int icon_toolbox_time_edit = 2130838210;

    public static final int icon_toolbox_time_timeout = 2130838211;

    public static final int icon_toolbox_unfinished = 2130838212;

    public static final int icon_triangle = 2130838213;

    public static final int icon_unfavored_pink = 2130838214;

    public static final int icon_vaccine = 2130838215;

    public static final int icon_warnning_black = 2130838216;

    public static final int icon_weekly_hot = 2130838217;

    public static final int icon_well_received = 2130838218;

    public static final int icon_write_comment = 2130838219;

    /**
     * id_back_default and id_font_default, 2130838220 and 2130838221, follow the icon_ block
     * because the d of id sorts after c.
     */
    public static final int id_back_default = 2130838220;

    public static final int id_font_default = 2130838221;

    public static final int image_button_close = 2130838222;

    public static final int image_gridview_add_pic = 2130838223;

    /**
     * Four indicator_ names hold 2130838224 to 2130838227, with bg_bottom before bg_top.
     */
    public static final int indicator_arrow = 2130838224;

    public static final int indicator_autocrop = 2130838225;

    public static final int indicator_bg_bottom = 2130838226;

    public static final int indicator_bg_top = 2130838227;

    public static final int input_bkg_2 = 2130838228;

    public static final int input_bkg_2_press = 2130838229;

    /**
     * input_bottom_bar_ spans 28 fields, 2130838230 to 2130838257. The more group runs from
     * 2130838238 to 2130838241 because more_item_bg sorts between more and more_normal.
     */
    public static final int input_bottom_bar_analysis = 2130838230;

    public static final int input_bottom_bar_askmore = 2130838231;

    public static final int input_bottom_bar_baidu_voice = 2130838232;

    public static final int input_bottom_bar_baidu_voice_normal = 2130838233;

    public static final int input_bottom_bar_baidu_voice_press = 2130838234;

    public static final int input_bottom_bar_keyboard = 2130838235;

    public static final int input_bottom_bar_keyboard_normal = 2130838236;

    public static final int input_bottom_bar_keyboard_pressed = 2130838237;

    public static final int input_bottom_bar_more = 2130838238;

    public static final int input_bottom_bar_more_item_bg = 2130838239;

    public static final int input_bottom_bar_more_normal = 2130838240;

    public static final int input_bottom_bar_more_pressed = 2130838241;

    public static final int input_bottom_bar_picture_normal = 2130838242;

    /**
     * record_button_bg, record_button_cacel_bg and record_button_pressed_bg hold 2130838243 to
     * 2130838245.
     */
    public static final int input_bottom_bar_record_button_bg = 2130838243;

    public static final int input_bottom_bar_record_button_cacel_bg = 2130838244;

    public static final int input_bottom_bar_record_button_pressed_bg = 2130838245;

    public static final int input_bottom_bar_refund = 2130838246;

    public static final int input_bottom_bar_review = 2130838247;

    public static final int input_bottom_bar_share = 2130838248;

    public static final int input_bottom_bar_split_line = 2130838249;

    public static final int input_bottom_bar_thank_doc = 2130838250;

    /**
     * Seven input_bottom_bar_voice names close the block at 2130838251 to 2130838257. filled
     * precedes full because i sorts before u, and full precedes full_left as its prefix.
     */
    public static final int input_bottom_bar_voice = 2130838251;

    public static final int input_bottom_bar_voice_empty = 2130838252;

    public static final int input_bottom_bar_voice_filled = 2130838253;

    public static final int input_bottom_bar_voice_full = 2130838254;

    public static final int input_bottom_bar_voice_full_left = 2130838255;

    public static final int input_bottom_bar_voice_normal = 2130838256;

    public static final int input_bottom_bar_voice_pressed = 2130838257;

    /**
     * Ten introduce names hold 2130838258 to 2130838267. introduce1_bg and introduce1_texture come
     * before the introduce_ names because 1 sorts below the underscore.
     */
    public static final int introduce1_bg = 2130838258;

    public static final int introduce1_texture = 2130838259;

    public static final int introduce_assistant_button = 2130838260;

    public static final int introduce_assistant_button_press = 2130838261;

    public static final int introduce_bg = 2130838262;

    public static final int introduce_goto_assistant_bg = 2130838263;

    public static final int introduce_goto_home_bg = 2130838264;

    public static final int introduce_home_button = 2130838265;

    public static final int introduce_home_button_press = 2130838266;

    public static final int introduce_texture = 2130838267;

    public static final int is_good = 2130838268;

    public static final int is_quick = 2130838269;

    /**
     * The item_bg_ receive and send names with their _presenter forms hold 2130838270 to
     * 2130838274.
     */
    public static final int item_bg_receive = 2130838270;

    public static final int item_bg_receive_presenter = 2130838271;

    public static final int item_bg_send = 2130838272;

    public static final int item_bg_send_presenter = 2130838273;

    public static final int item_bg_send_white = 2130838274;

    public static final int knowledge_home_search_box = 2130838275;

    public static final int knowledge_tab_bar_bkg = 2130838276;

    public static final int knowledge_tab_bar_bkg_selected = 2130838277;

    public static final int line_refund_diliver = 2130838278;

    /**
     * list_ names come before listview_ names, since the underscore sorts before v, and
     * line_refund_diliver precedes both because n sorts before s.
     */
    public static final int list_cell_plain_bkg = 2130838279;

    public static final int list_header_background = 2130838280;

    public static final int list_item_cell_bkg = 2130838281;

    public static final int list_item_cell_bkg_normal = 2130838282;

    /**
     * list_section_cell_bkg and its part, press and normal variants fill 2130838283 to 2130838291,
     * and list_section_cell_plain_bkg_normal follows at 2130838292.
     */
    public static final int list_section_cell_bkg = 2130838283;

    public static final int list_section_cell_bkg_bottom_part = 2130838284;

    public static final int list_section_cell_bkg_bottom_part_press = 2130838285;

    public static final int list_section_cell_bkg_left_bottom_part_press = 2130838286;

    public static final int list_section_cell_bkg_normal = 2130838287;

    public static final int list_section_cell_bkg_press = 2130838288;

    public static final int list_section_cell_bkg_right_bottom_part_press = 2130838289;

    public static final int list_section_cell_bkg_top_part = 2130838290;

    public static final int list_section_cell_bkg_top_part_press = 2130838291;

    public static final int list_section_cell_plain_bkg_normal = 2130838292;

    public static final int list_section_single_cell_bkg = 2130838293;

    public static final int list_section_single_cell_bkg_press = 2130838294;

    public static final int list_view_divider_bkg = 2130838295;

    /**
     * The listview_ names hold 2130838296 to 2130838303: a gray cell family with normal, pressed
     * and _dau forms, then a white family with normal and _dau forms.
     */
    public static final int listview_bkg = 2130838296;

    public static final int listview_cell_gray_bkg_40 = 2130838297;

    public static final int listview_cell_gray_bkg_40_normal = 2130838298;

    public static final int listview_cell_gray_bkg_40_pressed = 2130838299;

    public static final int listview_cell_gray_dau = 2130838300;

    public static final int listview_cell_white_bkg_40 = 2130838301;

    public static final int listview_cell_white_bkg_40_normal = 2130838302;

    public static final int listview_cell_white_dau = 2130838303;

    /**
     * Six loading frames take 2130838304 to 2130838309, then loading_anim takes 2130838310, after
     * the frames because digits sort before letters. Frame n is 2130838303 + n.
     */
    public static final int loading_1 = 2130838304;

    public static final int loading_2 = 2130838305;

    public static final int loading_3 = 2130838306;

    public static final int loading_4 = 2130838307;

    public static final int loading_5 = 2130838308;

    public static final int loading_6 = 2130838309;

    public static final int loading_anim = 2130838310;

    public static final int loading_circle = 2130838311;

    /**
     * The error frames repeat the layout: loading_error_1 to _5 at 2130838312 to 2130838316, then
     * loading_error_anim and loading_error_icon.
     */
    public static final int loading_error_1 = 2130838312;

    public static final int loading_error_2 = 2130838313;

    public static final int loading_error_3 = 2130838314;

    public static final int loading_error_4 = 2130838315;

    public static final int loading_error_5 = 2130838316;

    public static final int loading_error_anim = 2130838317;

    public static final int loading_error_icon = 2130838318;

    public static final int loading_flower = 2130838319;

    public static final int loading_image_slender = 2130838320;

    public static final int location = 2130838321;

    public static final int location_icon = 2130838322;

    /**
     * Eight login_ names hold 2130838323 to 2130838330. login_btn_bg precedes the login_but_ names
     * because t sorts before u.
     */
    public static final int login_btn_bg = 2130838323;

    public static final int login_but_bg = 2130838324;

    public static final int login_but_default = 2130838325;

    public static final int login_but_pressed = 2130838326;

    public static final int login_icon_weibo = 2130838327;

    public static final int login_icon_weibo_pressed = 2130838328;

    public static final int login_icon_wx = 2130838329;

    public static final int login_icon_wx_pressed = 2130838330;

    /**
     * logout_btn is a base with _normal and _press at 2130838331 to 2130838333.
     */
    public static final int logout_btn = 2130838331;

    public static final int logout_btn_normal = 2130838332;

    public static final int logout_btn_press = 2130838333;

    public static final int menu_divider = 2130838334;

    public static final int menu_message_navi_icon_pink = 2130838335;

    public static final int merchandise_item_bg = 2130838336;

    public static final int message_doctor_icon = 2130838337;

    public static final int message_inquire_icon = 2130838338;

    public static final int message_order_icon = 2130838339;

    public static final int message_public_notice_icon = 2130838340;

    public static final int minus_icon = 2130838341;

    public static final int my_gold_coin_head = 2130838342;

    /**
     * Ten myproblem_ names hold 2130838343 to 2130838352.
     */
    public static final int myproblem_dialog_icon_album = 2130838343;

    public static final int myproblem_dialog_icon_camera = 2130838344;

    public static final int myproblem_dialog_icon_copy = 2130838345;

    public static final int myproblem_dialog_icon_delete = 2130838346;

    public static final int myproblem_dialog_icon_resend = 2130838347;

    public static final int myproblem_icon_safe = 2130838348;

    public static final int myproblem_timer = 2130838349;

    public static final int myproblem_timer_bg_gray = 2130838350;

    public static final int myproblem_timer_bg_red = 2130838351;

    public static final int myproblem_timer_close = 2130838352;

    public static final int myservice_indicator_selector = 2130838353;

    public static final int mytask_icon_finished = 2130838354;

    public static final int mytask_icon_today_tasks = 2130838355;

    public static final int navi_bar = 2130838356;

    public static final int navi_btn_reminding_icon = 2130838357;

    public static final int navi_btn_reminding_icon_pink = 2130838358;

    /**
     * navigation_bottom_ covers 14 fields, 2130838359 to 2130838372: four triples of base,
     * _highlight and _normal, plus a shadow pair between the second and third triple. highlight
     * comes before normal since h sorts before n.
     */
    public static final int navigation_bottom_ask_doc = 2130838359;

    public static final int navigation_bottom_ask_doc_highlight = 2130838360;

    public static final int navigation_bottom_ask_doc_normal = 2130838361;

    public static final int navigation_bottom_search_knowledge = 2130838362;

    public static final int navigation_bottom_search_knowledge_highlight = 2130838363;

    public static final int navigation_bottom_search_knowledge_normal = 2130838364;

    public static final int navigation_bottom_shadow = 2130838365;

    public static final int navigation_bottom_shadow_highlight = 2130838366;

    public static final int navigation_bottom_subscribe = 2130838367;

    public static final int navigation_bottom_subscribe_highlight = 2130838368;

    public static final int navigation_bottom_subscribe_normal = 2130838369;

    public static final int navigation_bottom_user_center = 2130838370;

    public static final int navigation_bottom_user_center_highlight = 2130838371;

    public static final int navigation_bottom_user_center_normal = 2130838372;

    public static final int network_connection_error = 2130838373;

    public static final int network_not_connection = 2130838374;

    public static final int news_ad_tag_shape = 2130838375;

    public static final int news_comment_badge_red = 2130838376;

    public static final int news_comment_border_text_view = 2130838377;

    public static final int news_comment_icon = 2130838378;

    public static final int news_detail_bottom_bkg = 2130838379;

    public static final int newslist_img_bkg = 2130838380;

    public static final int newstab_tabbutton_bkg = 2130838381;

    public static final int newstab_tabbutton_bkg_selected = 2130838382;

    public static final int newstabs_layout_tabs_arrow_down_pink = 2130838383;

    public static final int next = 2130838384;

    public static final int next_white = 2130838385;

    public static final int notification = 2130838386;

    /**
     * numberpicker_ holds 13 fields, 2130838387 to 2130838399: six down_ states, input_normal
     * alone, then six up_ states in the same order. Each up_ id is therefore the matching down_ id
     * plus 7, as with down_btn 2130838387 and up_btn 2130838394.
     */
    public static final int numberpicker_down_btn = 2130838387;

    public static final int numberpicker_down_disabled = 2130838388;

    public static final int numberpicker_down_disabled_focused = 2130838389;

    public static final int numberpicker_down_normal = 2130838390;

    public static final int numberpicker_down_pressed = 2130838391;

    public static final int numberpicker_down_selected = 2130838392;

    public static final int numberpicker_input_normal = 2130838393;

    public static final int numberpicker_up_btn = 2130838394;

    public static final int numberpicker_up_disabled = 2130838395;

    public static final int numberpicker_up_disabled_focused = 2130838396;

    public static final int numberpicker_up_normal = 2130838397;

    public static final int numberpicker_up_pressed = 2130838398;

    public static final int numberpicker_up_selected = 2130838399;

    public static final int orange_dot_shape = 2130838400;

    public static final int order_status_icon = 2130838401;

    /**
     * oval_fde7ea and oval_ff4866 hold 2130838402 and 2130838403, their suffixes compared as text,
     * d before f.
     */
    public static final int oval_fde7ea = 2130838402;

    public static final int oval_ff4866 = 2130838403;

    public static final int page_indicator_focused = 2130838404;

    public static final int page_indicator_unfocused = 2130838405;

    /**
     * Seven patient_manage_ names hold 2130838406 to 2130838412, mostly as normal and press pairs
     * one apart.
     */
    public static final int patient_manage_head_img_normal = 2130838406;

    public static final int patient_manage_head_img_press = 2130838407;

    public static final int patient_manage_item_delete_img_normal = 2130838408;

    public static final int patient_manage_item_delete_img_press = 2130838409;

    public static final int patient_manage_item_head_img = 2130838410;

    public static final int patient_manage_item_select_img_normal = 2130838411;

    public static final int patient_manage_item_select_img_press = 2130838412;

    public static final int paymethod_radio_selector = 2130838413;

    public static final int phone = 2130838414;

    /**
     * Six photo_ names hold 2130838415 to 2130838420, with selected before unselected.
     */
    public static final int photo_del_button = 2130838415;

    public static final int photo_list_camera = 2130838416;

    public static final int photo_pager_delete_icon = 2130838417;

    public static final int photo_select_bg = 2130838418;

    public static final int photo_selected_arrow = 2130838419;

    public static final int photo_unselected_arrow = 2130838420;

    public static final int pick_tag_item_bg = 2130838421;

    public static final int pick_tag_item_empty = 2130838422;

    public static final int pink_line_shape = 2130838423;

    public static final int plus_icon = 2130838424;

    public static final int point_highlight = 2130838425;

    public static final int point_normal = 2130838426;

    public static final int point_red = 2130838427;

    /**
     * policy_agree, policy_agree_bg and policy_agree_pressed hold 2130838428 to 2130838430, the
     * bare name first.
     */
    public static final int policy_agree = 2130838428;

    public static final int policy_agree_bg = 2130838429;

    public static final int policy_agree_pressed = 2130838430;

    public static final int portrait_bkg_40 = 2130838431;

    public static final int portrait_default = 2130838432;

    public static final int pregnancy_pic = 2130838433;

    public static final int problem_history_round_red_icon = 2130838434;

    public static final int problemsummary_bg = 2130838435;

    public static final int proficient_head_bg = 2130838436;

    public static final int progress_bar_40 = 2130838437;

    public static final int progress_bar_list_view_header = 2130838438;

    /**
     * quote_bkg_2 to quote_bkg_5 hold 2130838439 to 2130838442, so each value is 2130838437 + n.
     */
    public static final int quote_bkg_2 = 2130838439;

    public static final int quote_bkg_3 = 2130838440;

    public static final int quote_bkg_4 = 2130838441;

    public static final int quote_bkg_5 = 2130838442;

    public static final int radio_button_bkg_red = 2130838443;

    public static final int radio_button_bkg_red_normal = 2130838444;

    public static final int radiobutton_checked_bg = 2130838445;

    /**
     * The rating_bar_ names precede the ratingbar_ names because the underscore sorts before b.
     * Together they span 2130838446 to 2130838451.
     */
    public static final int rating_bar_drawable = 2130838446;

    public static final int rating_bar_large_empty = 2130838447;

    public static final int rating_bar_large_full = 2130838448;

    public static final int ratingbar_bkg = 2130838449;

    public static final int ratingbar_definition = 2130838450;

    public static final int ratingbar_small_bkg = 2130838451;

    /**
     * record_anim_1 to _3 hold 2130838452 to 2130838454, then record_dot follows at 2130838455.
     */
    public static final int record_anim_1 = 2130838452;

    public static final int record_anim_2 = 2130838453;

    public static final int record_anim_3 = 2130838454;

    public static final int record_dot = 2130838455;

    public static final int red_dot_icon = 2130838456;

    public static final int refreshable_listview_arrow = 2130838457;

    public static final int refund_explanation_bg = 2130838458;

    public static final int register_selection_sms_reg_icon = 2130838459;

    public static final int required_icon = 2130838460;

    /**
     * round_ is a 32-field family, 2130838461 to 2130838492, whose digit groups such as _5, _15 or
     * _20 compare as text. round_green_15 precedes round_green_5 because 1 sorts before 5.
     */
    public static final int round_bg_normal = 2130838461;

    public static final int round_bg_selected = 2130838462;

    public static final int round_bg_white_alpha60 = 2130838463;

    public static final int round_black = 2130838464;

    public static final int round_cyan_5 = 2130838465;

    public static final int round_dash_solid_pink_5 = 2130838466;

    public static final int round_dash_stroke_gray_5 = 2130838467;

    public static final int round_e9e9e9_5 = 2130838468;

    public static final int round_e9e9e9_transparent_5 = 2130838469;

    public static final int round_gray_5 = 2130838470;

    public static final int round_green_15 = 2130838471;

    public static final int round_green_5 = 2130838472;

    public static final int round_point_badge = 2130838473;

    public static final int round_red_white_badge = 2130838474;

    /**
     * round_solid_ spans 2130838475 to 2130838489. round_solid_ff4866_20 and its _left_corner form
     * are adjacent, the shorter first.
     */
    public static final int round_solid_fde7ea_20 = 2130838475;

    public static final int round_solid_fde8eb_20 = 2130838476;

    public static final int round_solid_ff4866_20 = 2130838477;

    public static final int round_solid_ff4866_20_left_corner = 2130838478;

    public static final int round_solid_gray_17 = 2130838479;

    public static final int round_solid_gray_5 = 2130838480;

    public static final int round_solid_gray_transparent_5 = 2130838481;

    public static final int round_solid_green_5 = 2130838482;

    public static final int round_solid_pink_2 = 2130838483;

    public static final int round_solid_pink_5 = 2130838484;

    public static final int round_solid_pink_5_left = 2130838485;

    public static final int round_solid_pink_5_right = 2130838486;

    public static final int round_solid_pink_9 = 2130838487;

    public static final int round_solid_pink_while_text_9 = 2130838488;

    public static final int round_solid_pink_white_9 = 2130838489;

    public static final int round_solid_transparent_stroke_dbdbdd = 2130838490;

    public static final int round_stroke_pink_5 = 2130838491;

    public static final int round_white_5 = 2130838492;

    /**
     * rounded_badge_red, at 2130838493, follows every round_ name because the underscore sorts
     * before e.
     */
    public static final int rounded_badge_red = 2130838493;

    /**
     * The search_ names hold 2130838494 to 2130838500, then the two searchresult_ names take
     * 2130838501 and 2130838502.
     */
    public static final int search_box = 2130838494;

    public static final int search_history_cell_bkg = 2130838495;

    public static final int search_history_clock_icon = 2130838496;

    public static final int search_history_icon = 2130838497;

    public static final int search_icon = 2130838498;

    public static final int search_icon_dark = 2130838499;

    public static final int search_sort_arrow_down = 2130838500;

    public static final int searchresult_question_edit = 2130838501;

    public static final int searchresult_submit_problem_normal = 2130838502;

    public static final int section_settings = 2130838503;

    public static final int section_settings_disabled = 2130838504;

    public static final int section_settings_pressed = 2130838505;

    public static final int selected_green = 2130838506;

    /**
     * Thirteen selector_ names hold 2130838507 to 2130838519.
     */
    public static final int selector_checkbox_drawable = 2130838507;

    public static final int selector_coinexchange_gift_dot = 2130838508;

    public static final int selector_mytask_task_dot = 2130838509;

    public static final int selector_patient_list_item_delete = 2130838510;

    public static final int selector_patient_list_item_select = 2130838511;

    public static final int selector_patient_manage_head_edit_button = 2130838512;

    public static final int selector_round_white = 2130838513;

    public static final int selector_tab = 2130838514;

    public static final int selector_text_pink_and_gray = 2130838515;

    public static final int selector_translucent_gray = 2130838516;

    public static final int selector_white_and_gray = 2130838517;

    public static final int selector_white_and_gray_boarder = 2130838518;

    public static final int selector_white_stroke = 2130838519;

    public static final int self_check_edittext_bkg = 2130838520;

    /**
     * Five service_ names hold 2130838521 to 2130838525, and the four shape_ names after them hold
     * 2130838527 to 2130838530.
     */
    public static final int service_list_item_bg = 2130838521;

    public static final int service_provider_tag_bg = 2130838522;

    public static final int service_provier_positional_title_bg = 2130838523;

    public static final int service_question_answer_bg = 2130838524;

    public static final int service_user_followed_btn = 2130838525;

    public static final int shadow_reverse = 2130838526;

    public static final int shape_my_problem_header_footer_tv_bg = 2130838527;

    public static final int shape_search_suggestion_bg = 2130838528;

    public static final int shape_volunteer_sell_out = 2130838529;

    public static final int shape_white_round_rect = 2130838530;

    public static final int share_icon = 2130838531;

    public static final int share_icon_white = 2130838532;

    public static final int slash1 = 2130838533;

    public static final int slash2 = 2130838534;

    /**
     * star, stars_gray and stars_yellow hold 2130838535 to 2130838537.
     */
    public static final int star = 2130838535;

    public static final int stars_gray = 2130838536;

    public static final int stars_yellow = 2130838537;

    public static final int startup_image = 2130838538;

    public static final int startup_tips = 2130838539;

    /**
     * The status_ names badge, process and waiting hold 2130838540 to 2130838542.
     */
    public static final int status_badge = 2130838540;

    public static final int status_process = 2130838541;

    public static final int status_waiting = 2130838542;

    public static final int subject_browse_icon = 2130838543;

    public static final int subject_collect_icon = 2130838544;

    public static final int subject_show_tags_icon = 2130838545;

    public static final int suggest_tel_del_icon = 2130838546;

    public static final int swipelistview_background_new_tag = 2130838547;

    public static final int switch_off = 2130838548;

    public static final int symptoms_add_btn = 2130838549;

    public static final int symptoms_age_btn = 2130838550;

    public static final int symptoms_gender_btn = 2130838551;

    /**
     * tab_bar_ holds 20 fields, 2130838552 to 2130838571: bkg and bkg_selected, then nine normal
     * and pressed pairs. Each pressed id is its normal id plus one, for example home at 2130838562
     * and 2130838563.
     */
    public static final int tab_bar_bkg = 2130838552;

    public static final int tab_bar_bkg_selected = 2130838553;

    public static final int tab_bar_circle_normal = 2130838554;

    public static final int tab_bar_circle_pressed = 2130838555;

    public static final int tab_bar_discovery_normal = 2130838556;

    public static final int tab_bar_discovery_pressed = 2130838557;

    public static final int tab_bar_doctor_normal = 2130838558;

    public static final int tab_bar_doctor_pressed = 2130838559;

    public static final int tab_bar_goods_normal = 2130838560;

    public static final int tab_bar_goods_pressed = 2130838561;

    public static final int tab_bar_home_normal = 2130838562;

    public static final int tab_bar_home_pressed = 2130838563;

    public static final int tab_bar_quickask_normal = 2130838564;

    public static final int tab_bar_quickask_pressed = 2130838565;

    public static final int tab_bar_service_normal = 2130838566;

    public static final int tab_bar_service_pressed = 2130838567;

    public static final int tab_bar_usercenter_normal = 2130838568;

    public static final int tab_bar_usercenter_pressed = 2130838569;

    public static final int tab_bar_yuer_normal = 2130838570;

    public static final int tab_bar_yuer_pressed = 2130838571;

    public static final int tabbutton_bkg_highlight = 2130838572;

    public static final int tag_hotuser_icon = 2130838573;

    public static final int tag_praise_num = 2130838574;

    public static final int tag_topic_num = 2130838575;

    /**
     * task_list_ok and task_list_tbd hold 2130838576 and 2130838577.
     */
    public static final int task_list_ok = 2130838576;

    public static final int task_list_tbd = 2130838577;

    public static final int test = 2130838578;

    /**
     * text_, textedit_ and textview_ names run from 2130838579 to 2130838589, the underscore form
     * first.
     */
    public static final int text_light_stroke_bg = 2130838579;

    public static final int text_normal_stroke_bg = 2130838580;

    public static final int textedit_bkg_white_40 = 2130838581;

    public static final int textview_bkg_yellow = 2130838582;

    /**
     * Seven textview_rectangle_ names hold 2130838583 to 2130838589.
     */
    public static final int textview_rectangle_border_ffb1b8_corner_3dp = 2130838583;

    public static final int textview_rectangle_border_normal = 2130838584;

    public static final int textview_rectangle_border_normal_corner_3dp = 2130838585;

    public static final int textview_rectangle_border_selected = 2130838586;

    public static final int textview_rectangle_border_selected_corner_3dp = 2130838587;

    public static final int textview_rectangle_disable_corner_3dp = 2130838588;

    public static final int textview_rectangle_pink_bg_corner_3dp = 2130838589;

    /**
     * tip_pointer_button is a base with _normal and _selected at 2130838590 to 2130838592.
     */
    public static final int tip_pointer_button = 2130838590;

    public static final int tip_pointer_button_normal = 2130838591;

    public static final int tip_pointer_button_selected = 2130838592;

    public static final int tips_arrow_little = 2130838593;

    public static final int toast_bkg = 2130838594;

    public static final int toast_gold_mission = 2130838595;

    public static final int topic_detial_reply = 2130838596;

    public static final int topic_detial_support = 2130838597;

    public static final int topic_detial_unsupport = 2130838598;

    public static final int topic_replies_quote_bkg = 2130838599;

    public static final int topic_reply_bg = 2130838600;

    public static final int trans_click_gray = 2130838601;

    /**
     * This is the last out-of-run field and the highest value in the class, 2130838684. It is a
     * different id from transparent_drawable just below, at 2130838602, so the two names are not
     * interchangeable; trans_click_gray at 2130838601 and transparent_drawable stay consecutive
     * around it.
     */
    public static final int transparent = 2130838684;

    public static final int transparent_drawable = 2130838602;

    public static final int tryangle_icon = 2130838603;

    public static final int up = 2130838604;

    /**
     * Eight user_center_ names hold 2130838605 to 2130838612. They precede user_content_bubble and
     * the usercenter_ names because e sorts before o and the underscore sorts before c.
     */
    public static final int user_center_coin_done = 2130838605;

    public static final int user_center_collection = 2130838606;

    public static final int user_center_community = 2130838607;

    public static final int user_center_follow = 2130838608;

    public static final int user_center_header_bg = 2130838609;

    public static final int user_center_portrait = 2130838610;

    public static final int user_center_task_done = 2130838611;

    public static final int user_center_topics = 2130838612;

    public static final int user_content_bubble = 2130838613;

    public static final int user_image_bubble = 2130838614;

    public static final int usercenter_coin = 2130838615;

    public static final int usercenter_coin_white = 2130838616;

    public static final int userfavors_list_separator = 2130838617;

    public static final int userfavors_right_arrow = 2130838618;

    public static final int vendor_logo = 2130838619;

    public static final int view_index_baby_status = 2130838620;

    public static final int view_rectangle_corner_3dp = 2130838621;

    public static final int view_rectangle_corner_9dp = 2130838622;

    /**
     * voice_anim_left and _right come first, then the left frames 1 to 3 and the right frames 1 to
     * 3 with voice_mic between them, 2130838623 to 2130838633. voice_mic sorts after the left
     * names since l precedes m.
     */
    public static final int voice_anim_left = 2130838623;

    public static final int voice_anim_right = 2130838624;

    public static final int voice_left = 2130838625;

    public static final int voice_left_1 = 2130838626;

    public static final int voice_left_2 = 2130838627;

    public static final int voice_left_3 = 2130838628;

    public static final int voice_mic = 2130838629;

    public static final int voice_right = 2130838630;

    public static final int voice_right_1 = 2130838631;

    public static final int voice_right_2 = 2130838632;

    public static final int voice_right_3 = 2130838633;

    public static final int warning = 2130838634;

    public static final int wb_input_bkg_2 = 2130838635;

    /**
     * Six webview_arrow_ names hold 2130838636 to 2130838641: base, _highlight and _normal for
     * left, then the same for right.
     */
    public static final int webview_arrow_left = 2130838636;

    public static final int webview_arrow_left_highlight = 2130838637;

    public static final int webview_arrow_left_normal = 2130838638;

    public static final int webview_arrow_right = 2130838639;

    public static final int webview_arrow_right_highlight = 2130838640;

    public static final int webview_arrow_right_normal = 2130838641;

    /**
     * Nine weekly_ names hold 2130838642 to 2130838650. weekly_sel_section_mom is last among the
     * section names because m sorts after f.
     */
    public static final int weekly_sel_child = 2130838642;

    public static final int weekly_sel_dad = 2130838643;

    public static final int weekly_sel_food = 2130838644;

    public static final int weekly_sel_mum = 2130838645;

    public static final int weekly_sel_section_child = 2130838646;

    public static final int weekly_sel_section_dad = 2130838647;

    public static final int weekly_sel_section_food = 2130838648;

    public static final int weekly_sel_section_mom = 2130838649;

    public static final int weekly_select_icon = 2130838650;

    public static final int weibo_login_bg = 2130838651;

    public static final int weixin_login_bg = 2130838652;

    /**
     * wheel_bg and wheel_val hold 2130838653 and 2130838654, and the five white_ names after them
     * hold 2130838655 to 2130838659.
     */
    public static final int wheel_bg = 2130838653;

    public static final int wheel_val = 2130838654;

    public static final int white_button_gray_stroke = 2130838655;

    public static final int white_circle = 2130838656;

    public static final int white_radius_bkg = 2130838657;

    public static final int white_rec_cor_str = 2130838658;

    public static final int white_stroke_bkg = 2130838659;

    public static final int wx_pay_icon = 2130838660;

    public static final int yellow_doctor_recommend_stroke = 2130838661;

    /**
     * The final prefix group holds 19 fields, 2130838662 to 2130838680, with follow_bkg and its
     * _pressed form, the loading bkg and icon, and the three status names each adjacent.
     */
    public static final int yuer_clinic_bubble = 2130838662;

    public static final int yuer_course_cat_title_bkg = 2130838663;

    public static final int yuer_course_cat_title_bkg_center_btn = 2130838664;

    public static final int yuer_course_cat_title_bkg_left_btn = 2130838665;

    public static final int yuer_course_cat_title_bkg_right_btn = 2130838666;

    public static final int yuer_doc_list_tab_button_bkg = 2130838667;

    public static final int yuer_doc_list_tab_button_bkg_selected = 2130838668;

    public static final int yuer_follow_bkg = 2130838669;

    public static final int yuer_follow_bkg_pressed = 2130838670;

    public static final int yuer_index_input_bkg = 2130838671;

    public static final int yuer_index_input_layout_ask_bkg = 2130838672;

    public static final int yuer_loading_bkg = 2130838673;

    public static final int yuer_loading_icon = 2130838674;

    public static final int yuer_navi_button_white = 2130838675;

    public static final int yuer_navi_button_white_press = 2130838676;

    public static final int yuer_refresh_loading_icon = 2130838677;

    public static final int yuer_status_born = 2130838678;

    public static final int yuer_status_pregnant = 2130838679;

    /**
     * This is the last field of the run, at 2130838680. A name added after it with the next number
     * would collide with button_news_choose_normal, which already holds 2130838681.
     */
    public static final int yuer_status_select = 2130838680;

}
