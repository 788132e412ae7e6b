/*
 * Holds int keys for color resources as public static final constants, with no methods, state or
 * logic, so callers only read these fields. Every value shares the upper 16 bits 0x7f0c. The low
 * 16 bits run from 0x0000 to 0x019c with no gaps and no repeats, giving 413 distinct values for
 * 413 names. The values fall into two ranges: a main run, 0x0000 to 0x0186, whose values rise in
 * the same order the names are listed, and a second range, 0x0187 to 0x019c, whose 22 names are
 * scattered through that alphabetical listing. Each field is a compile-time constant, so Java
 * copies its value into any class that reads it, and a changed number here reaches already
 * compiled callers only when they are rebuilt.
 */
package me.garsavio.yuerapp;

/**
 * Color resource ids.
 */
public final class ResourceIds {

  /**
   * Names starting with an uppercase letter come first because uppercase ASCII sorts before
   * lowercase (A is 0x41, a is 0x61). So these eleven constants take the lowest low-half values,
   * 0x0000 through 0x000a.
   */
  public static final int A1 = 0x7f0c0000;
  /**
   * A15 is 0x7f0c0001, not 0x7f0c000f. Names compare as strings, and a string that is a prefix of
   * another sorts first, so the order is A1, A15, A16, A2. An id can never be computed from the
   * digits in its name.
   */
  public static final int A15 = 0x7f0c0001;
  public static final int A16 = 0x7f0c0002;
  /**
   * A2 is three above A1 (0x7f0c0003 minus 0x7f0c0000) because A15 and A16 sort between them.
   */
  public static final int A2 = 0x7f0c0003;
  public static final int A3 = 0x7f0c0004;
  public static final int A4 = 0x7f0c0005;
  public static final int A5 = 0x7f0c0006;
  public static final int A6 = 0x7f0c0007;
  public static final int A7 = 0x7f0c0008;
  public static final int A8 = 0x7f0c0009;
  /**
   * A9 closes the uppercase group at low half 0x000a, which is 10, so the eleven A constants fill
   * indices 0 through 10 exactly. The next main-run value, 0x000b, goes to the first lowercase
   * name that belongs to the main run.
   */
  public static final int A9 = 0x7f0c000a;

  /**
   * This is the first value of the second range. 0x0187 is 391, one more than 0x0186, which is
   * held by the last name in the class. Names in this range are listed where their spelling puts
   * them, so here id order and listing order disagree. Any loop or table that assumes ids rise
   * with the names would be wrong for these 22 entries.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c0187;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f0c0188;
  /**
   * The main run resumes straight after A9 at 0x000b. The two names above take second-range values
   * and use up no main-run slot, so the main sequence has no gap.
   */
  public static final int abc_input_method_navigation_guard = 0x7f0c000b;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f0c0189;
  public static final int abc_primary_text_disable_only_material_light = 0x7f0c018a;
  public static final int abc_primary_text_material_dark = 0x7f0c018b;
  public static final int abc_primary_text_material_light = 0x7f0c018c;
  /**
   * abc_search_url_text sits in the second range at 0x018d. The three longer names that begin with
   * it, on the next lines, hold 0x000c, 0x000d and 0x000e. A shared name prefix says nothing about
   * how close two values are.
   */
  public static final int abc_search_url_text = 0x7f0c018d;
  public static final int abc_search_url_text_normal = 0x7f0c000c;
  public static final int abc_search_url_text_pressed = 0x7f0c000d;
  public static final int abc_search_url_text_selected = 0x7f0c000e;
  public static final int abc_secondary_text_material_dark = 0x7f0c018e;
  public static final int abc_secondary_text_material_light = 0x7f0c018f;
  /**
   * After the second-range names above, the main run picks up at 0x000f, directly after 0x000e.
   */
  public static final int accent_material_dark = 0x7f0c000f;
  public static final int accent_material_light = 0x7f0c0010;
  public static final int action_bar_bg = 0x7f0c0011;
  public static final int action_bar_bg_gray_f3f2f2 = 0x7f0c0012;
  public static final int action_bar_separator = 0x7f0c0013;
  public static final int action_bar_title = 0x7f0c0014;
  public static final int action_bar_transparent_btn_pressed = 0x7f0c0015;
  /**
   * actionbar_bkg_color_700 (0x0016) comes after the five action_bar_ names (0x0011 to 0x0015)
   * because the underscore, 0x5f, sorts before the letter b, 0x62.
   */
  public static final int actionbar_bkg_color_700 = 0x7f0c0016;
  public static final int actionbar_button_stroke = 0x7f0c0017;
  public static final int activity_background = 0x7f0c0018;
  public static final int activity_background_e9e9e9 = 0x7f0c0019;
  public static final int ad_text_color_orange = 0x7f0c001a;
  public static final int add_shopping_trolley = 0x7f0c001b;
  public static final int assess_level_bad_color = 0x7f0c001c;
  public static final int assess_level_best_color = 0x7f0c001d;
  public static final int assess_level_good_color = 0x7f0c001e;
  public static final int backgroud_orange = 0x7f0c001f;
  /**
   * As a decimal int, 0x7f0c0020 is 2131492896. The shared high half 0x7f0c times 65536 gives
   * 2131492864, plus 32 from the low half. Because 0x7f is below 0x80, the sign bit is clear, so
   * every value in this class is a positive int and none is zero.
   */
  public static final int background_app = 0x7f0c0020;
  /**
   * Each *_material_dark name in this class is directly followed by its _material_light partner,
   * with values exactly one apart (0x0021 and 0x0022 here), because dark sorts before light. The
   * four abc_ pairs in the second range keep the same one-apart spacing.
   */
  public static final int background_floating_material_dark = 0x7f0c0021;
  public static final int background_floating_material_light = 0x7f0c0022;
  public static final int background_list_back = 0x7f0c0023;
  public static final int background_list_front = 0x7f0c0024;
  public static final int background_material_dark = 0x7f0c0025;
  public static final int background_material_light = 0x7f0c0026;
  public static final int background_new_tag = 0x7f0c0027;
  public static final int background_tab_pressed = 0x7f0c0028;
  public static final int badge_bkg_green = 0x7f0c0029;
  public static final int badge_bkg_orange = 0x7f0c002a;
  public static final int black_deep = 0x7f0c002b;
  public static final int blue_bkg = 0x7f0c002c;
  public static final int boarder_gray_e4e2e2 = 0x7f0c002d;
  public static final int bottom_bar_normal_bg = 0x7f0c002e;
  public static final int bottom_text_color_normal = 0x7f0c002f;
  public static final int bright_foreground_disabled_material_dark = 0x7f0c0030;
  public static final int bright_foreground_disabled_material_light = 0x7f0c0031;
  public static final int bright_foreground_inverse_material_dark = 0x7f0c0032;
  public static final int bright_foreground_inverse_material_light = 0x7f0c0033;
  public static final int bright_foreground_material_dark = 0x7f0c0034;
  public static final int bright_foreground_material_light = 0x7f0c0035;
  /**
   * The btn_ names fill 0x0036 through 0x0047 with no second-range entry among them. Within this
   * group each value is one above the line before: for example, btn_answer_pressed at 0x0037
   * follows btn_answer_normal at 0x0036.
   */
  public static final int btn_answer_normal = 0x7f0c0036;
  public static final int btn_answer_pressed = 0x7f0c0037;
  public static final int btn_blue_normal = 0x7f0c0038;
  public static final int btn_blue_pressed = 0x7f0c0039;
  public static final int btn_gray_normal = 0x7f0c003a;
  public static final int btn_gray_pressed = 0x7f0c003b;
  public static final int btn_gray_pressed_status = 0x7f0c003c;
  public static final int btn_green_noraml = 0x7f0c003d;
  public static final int btn_green_pressed = 0x7f0c003e;
  public static final int btn_login_normal = 0x7f0c003f;
  public static final int btn_login_pressed = 0x7f0c0040;
  public static final int btn_logout_normal = 0x7f0c0041;
  public static final int btn_logout_pressed = 0x7f0c0042;
  public static final int btn_pressed_green_solid = 0x7f0c0043;
  public static final int btn_register_normal = 0x7f0c0044;
  public static final int btn_register_pressed = 0x7f0c0045;
  public static final int btn_white_normal = 0x7f0c0046;
  public static final int btn_white_pressed = 0x7f0c0047;
  public static final int buble_doc_text_color = 0x7f0c0048;
  public static final int buble_user_text_color = 0x7f0c0049;
  /**
   * The button_bkg_ group runs from 0x004a to 0x0070, which is 39 values. The
   * button_bkg_lightblue_ entries start at 0x0062, after the button_bkg_light_ ones, because the
   * underscore (0x5f) sorts before b (0x62).
   */
  public static final int button_bkg_blue_solid_normal = 0x7f0c004a;
  public static final int button_bkg_blue_solid_press = 0x7f0c004b;
  public static final int button_bkg_blue_stroke = 0x7f0c004c;
  public static final int button_bkg_brown_solid_normal = 0x7f0c004d;
  public static final int button_bkg_brown_solid_press = 0x7f0c004e;
  public static final int button_bkg_brown_stroke = 0x7f0c004f;
  public static final int button_bkg_brown_text_color = 0x7f0c0050;
  public static final int button_bkg_cyan = 0x7f0c0051;
  public static final int button_bkg_darkgray_solid_normal = 0x7f0c0052;
  public static final int button_bkg_darkgray_solid_press = 0x7f0c0053;
  public static final int button_bkg_darkgray_stroke = 0x7f0c0054;
  public static final int button_bkg_gray_solid_normal = 0x7f0c0055;
  public static final int button_bkg_gray_solid_press = 0x7f0c0056;
  public static final int button_bkg_gray_stroke = 0x7f0c0057;
  public static final int button_bkg_green_solid_normal = 0x7f0c0058;
  public static final int button_bkg_green_solid_press = 0x7f0c0059;
  public static final int button_bkg_green_stroke = 0x7f0c005a;
  public static final int button_bkg_light_brown_solid_normal = 0x7f0c005b;
  public static final int button_bkg_light_brown_stroke = 0x7f0c005c;
  public static final int button_bkg_light_gray_solid_normal = 0x7f0c005d;
  public static final int button_bkg_light_gray_solid_pressed = 0x7f0c005e;
  public static final int button_bkg_light_gray_stroke = 0x7f0c005f;
  public static final int button_bkg_light_green_solid_normal = 0x7f0c0060;
  public static final int button_bkg_light_green_solid_pressed = 0x7f0c0061;
  public static final int button_bkg_lightblue_solid_normal = 0x7f0c0062;
  public static final int button_bkg_lightblue_solid_press = 0x7f0c0063;
  public static final int button_bkg_lightblue_stroke = 0x7f0c0064;
  public static final int button_bkg_orange_solid_normal = 0x7f0c0065;
  public static final int button_bkg_orange_solid_press = 0x7f0c0066;
  public static final int button_bkg_orange_stroke = 0x7f0c0067;
  public static final int button_bkg_red_solid_normal = 0x7f0c0068;
  public static final int button_bkg_red_solid_press = 0x7f0c0069;
  public static final int button_bkg_red_stroke = 0x7f0c006a;
  public static final int button_bkg_silver_solid_normal = 0x7f0c006b;
  public static final int button_bkg_silver_stroke = 0x7f0c006c;
  public static final int button_bkg_whitegrey_solid_pressed = 0x7f0c006d;
  public static final int button_bkg_yellow_solid_normal = 0x7f0c006e;
  public static final int button_bkg_yellow_solid_press = 0x7f0c006f;
  public static final int button_bkg_yellow_stroke = 0x7f0c0070;
  public static final int button_material_dark = 0x7f0c0071;
  public static final int button_material_light = 0x7f0c0072;
  /**
   * button_share opens a block of four second-range values, 0x0190 through 0x0193. Across them the
   * main run still goes straight from button_material_light at 0x0072 to buy_bg at 0x0073.
   */
  public static final int button_share = 0x7f0c0190;
  public static final int button_text_black = 0x7f0c0191;
  public static final int button_text_orange = 0x7f0c0192;
  public static final int button_text_white = 0x7f0c0193;
  public static final int buy_bg = 0x7f0c0073;
  public static final int c_555555 = 0x7f0c0074;
  public static final int cell_background = 0x7f0c0075;
  public static final int cell_pressed = 0x7f0c0076;
  /**
   * check_from_black_to_white takes 0x0194, the next second-range value after the four button_
   * ones. Its neighbours cell_pressed (0x0076) and circle_tag_on_img (0x0077) stay consecutive in
   * the main run.
   */
  public static final int check_from_black_to_white = 0x7f0c0194;
  public static final int circle_tag_on_img = 0x7f0c0077;
  public static final int coin_dialog_bg = 0x7f0c0078;
  /**
   * The color_ names that follow carry hex-like suffixes, yet their values are plain consecutive
   * main-run entries, from 0x0079 here to 0x008d at color_fff5f7. Nothing in this class ties a
   * name's suffix to its int.
   */
  public static final int color_323232 = 0x7f0c0079;
  public static final int color_333333 = 0x7f0c007a;
  public static final int color_444444 = 0x7f0c007b;
  public static final int color_5dc4f9 = 0x7f0c007c;
  public static final int color_666666 = 0x7f0c007d;
  public static final int color_6fd3c9 = 0x7f0c007e;
  public static final int color_777777 = 0x7f0c007f;
  public static final int color_7e7e7e = 0x7f0c0080;
  /**
   * color_7f000000 holds 0x7f0c0081, simply the next main-run index after color_7e7e7e at 0x0080.
   * Its suffix has no link to its value.
   */
  public static final int color_7f000000 = 0x7f0c0081;
  public static final int color_999999 = 0x7f0c0082;
  public static final int color_banner = 0x7f0c0083;
  public static final int color_cccccc = 0x7f0c0084;
  public static final int color_cecece = 0x7f0c0085;
  public static final int color_f3f2f2 = 0x7f0c0086;
  public static final int color_f7b9c4 = 0x7f0c0087;
  public static final int color_ff4866 = 0x7f0c0088;
  public static final int color_ff6a83 = 0x7f0c0089;
  public static final int color_ffa2b2 = 0x7f0c008a;
  public static final int color_ffd9e0 = 0x7f0c008b;
  public static final int color_fff4c0 = 0x7f0c008c;
  public static final int color_fff5f7 = 0x7f0c008d;
  public static final int color_pink = 0x7f0c008e;
  public static final int common_bg = 0x7f0c008f;
  public static final int common_bottom_bar_normal_bg = 0x7f0c0090;
  public static final int common_bottom_bar_selected_bg = 0x7f0c0091;
  public static final int common_botton_bar_blue = 0x7f0c0092;
  public static final int common_top_bar_blue = 0x7f0c0093;
  public static final int community_topic_bg = 0x7f0c0094;
  public static final int custom_theme_color = 0x7f0c0095;
  public static final int cy_activity_bg = 0x7f0c0096;
  public static final int cy_widget_text_black = 0x7f0c0097;
  public static final int cy_widget_text_gray = 0x7f0c0098;
  public static final int cy_widget_text_white = 0x7f0c0099;
  public static final int dermatology = 0x7f0c009a;
  public static final int dialog_activity = 0x7f0c009b;
  public static final int dim_foreground_disabled_material_dark = 0x7f0c009c;
  public static final int dim_foreground_disabled_material_light = 0x7f0c009d;
  public static final int dim_foreground_material_dark = 0x7f0c009e;
  public static final int dim_foreground_material_light = 0x7f0c009f;
  public static final int discovery_item_line_color = 0x7f0c00a0;
  public static final int discovery_item_text_color = 0x7f0c00a1;
  public static final int discovery_item_title_color = 0x7f0c00a2;
  public static final int disease_poss_inner = 0x7f0c00a3;
  public static final int disease_poss_outer = 0x7f0c00a4;
  public static final int divider_darker = 0x7f0c00a5;
  public static final int divider_gray = 0x7f0c00a6;
  public static final int divider_list = 0x7f0c00a7;
  public static final int divider_list_item = 0x7f0c00a8;
  public static final int doc_home_price_bkg_green = 0x7f0c00a9;
  public static final int doc_home_price_bkg_red = 0x7f0c00aa;
  public static final int dot_view_dot_normal = 0x7f0c00ab;
  public static final int dot_view_dot_selected = 0x7f0c00ac;
  public static final int edtitext_bkg_gray_solid = 0x7f0c00ad;
  public static final int edtitext_bkg_gray_stroke = 0x7f0c00ae;
  public static final int emojicon_tab_nomal = 0x7f0c00af;
  public static final int emojicon_tab_selected = 0x7f0c00b0;
  public static final int error_item_color = 0x7f0c00b1;
  public static final int filter_bkg_gray = 0x7f0c00b2;
  public static final int find_doctor_yellow = 0x7f0c00b3;
  public static final int gold = 0x7f0c00b4;
  /**
   * These fields are constant expressions, so they are legal as switch case labels. A switch that
   * used two constants sharing a value would fail to compile.
   */
  public static final int gray = 0x7f0c00b5;
  public static final int gray_divider = 0x7f0c00b6;
  public static final int gray_normal = 0x7f0c00b7;
  public static final int gray_pressed = 0x7f0c00b8;
  public static final int grid_state_focused = 0x7f0c00b9;
  public static final int grid_state_pressed = 0x7f0c00ba;
  /**
   * The ten grouped_list_ values run from 0x00bb to 0x00c4 in listing order.
   * grouped_list_section_title_bkg (0x00c3) comes before grouped_list_section_title_divider
   * (0x00c4) because b sorts before d.
   */
  public static final int grouped_list_background = 0x7f0c00bb;
  public static final int grouped_list_border = 0x7f0c00bc;
  public static final int grouped_list_cell_normal_bkg = 0x7f0c00bd;
  public static final int grouped_list_divider = 0x7f0c00be;
  public static final int grouped_list_inner_border = 0x7f0c00bf;
  public static final int grouped_list_normal_bkg = 0x7f0c00c0;
  public static final int grouped_list_outer_border = 0x7f0c00c1;
  public static final int grouped_list_pressed_bkg = 0x7f0c00c2;
  public static final int grouped_list_section_title_bkg = 0x7f0c00c3;
  public static final int grouped_list_section_title_divider = 0x7f0c00c4;
  public static final int gynecology = 0x7f0c00c5;
  public static final int highlighted_text_material_dark = 0x7f0c00c6;
  public static final int highlighted_text_material_light = 0x7f0c00c7;
  public static final int hint_foreground_material_dark = 0x7f0c00c8;
  public static final int hint_foreground_material_light = 0x7f0c00c9;
  public static final int holo_blue_bright = 0x7f0c00ca;
  public static final int holo_green_light = 0x7f0c00cb;
  public static final int holo_orange_light = 0x7f0c00cc;
  public static final int holo_red_light = 0x7f0c00cd;
  public static final int home_input = 0x7f0c00ce;
  public static final int home_quick_ask_doctor_bg = 0x7f0c00cf;
  public static final int home_status_bg = 0x7f0c00d0;
  public static final int home_status_timestr = 0x7f0c00d1;
  public static final int home_tab_text = 0x7f0c00d2;
  public static final int image_border = 0x7f0c00d3;
  public static final int inner_stroke_default = 0x7f0c00d4;
  public static final int input_bottombar_assess_bg = 0x7f0c00d5;
  public static final int input_bottombar_thank_bg = 0x7f0c00d6;
  public static final int input_grad = 0x7f0c00d7;
  public static final int internal = 0x7f0c00d8;
  /**
   * knowledge_tab_bar_text_color is second-range 0x0195. It lies between internal (0x00d8) and
   * light_blue_divider (0x00d9) in the listing, but not in value.
   */
  public static final int knowledge_tab_bar_text_color = 0x7f0c0195;
  public static final int light_blue_divider = 0x7f0c00d9;
  public static final int light_gray = 0x7f0c00da;
  public static final int line = 0x7f0c00db;
  public static final int link_text_material_dark = 0x7f0c00dc;
  public static final int link_text_material_light = 0x7f0c00dd;
  public static final int list_cell_press_bkg = 0x7f0c00de;
  public static final int list_itease_primary_color = 0x7f0c00df;
  public static final int list_itease_secondary_color = 0x7f0c00e0;
  public static final int list_section_bkg = 0x7f0c00e1;
  public static final int list_selected = 0x7f0c00e2;
  public static final int listview_cell_gray = 0x7f0c00e3;
  public static final int listview_divider_40 = 0x7f0c00e4;
  public static final int listview_gray_bkg_40 = 0x7f0c00e5;
  public static final int listview_gray_bkg_pressed_40 = 0x7f0c00e6;
  public static final int listview_pressed_bkg = 0x7f0c00e7;
  /**
   * material_blue_grey_800, _900 and _950 hold 0x00e8, 0x00e9 and 0x00ea. Their suffixes rise with
   * the values only because three-digit suffixes of equal length order the same way as text and as
   * numbers.
   */
  public static final int material_blue_grey_800 = 0x7f0c00e8;
  public static final int material_blue_grey_900 = 0x7f0c00e9;
  public static final int material_blue_grey_950 = 0x7f0c00ea;
  public static final int material_deep_teal_200 = 0x7f0c00eb;
  public static final int material_deep_teal_500 = 0x7f0c00ec;
  public static final int myservice_bg = 0x7f0c00ed;
  public static final int myservice_selected_tv = 0x7f0c00ee;
  public static final int myservice_status_black = 0x7f0c00ef;
  public static final int myservice_status_orange = 0x7f0c00f0;
  public static final int myservice_status_red = 0x7f0c00f1;
  public static final int myservice_unselected_tv = 0x7f0c00f2;
  public static final int news_table_row_element_text_color = 0x7f0c00f3;
  public static final int news_table_row_element_text_default_color = 0x7f0c00f4;
  public static final int news_table_row_element_text_select_color = 0x7f0c00f5;
  public static final int normal_divider_color = 0x7f0c00f6;
  public static final int orange = 0x7f0c00f7;
  public static final int paediatrics = 0x7f0c00f8;
  public static final int pink_f97fa4 = 0x7f0c00f9;
  public static final int pink_ff618f = 0x7f0c00fa;
  public static final int plain_cell_bkg_color = 0x7f0c00fb;
  public static final int plain_cell_unselbkg_color = 0x7f0c00fc;
  public static final int portrait_view_border = 0x7f0c00fd;
  /**
   * pressable_text is second-range 0x0196. portrait_view_border (0x00fd) above it and
   * primary_dark_material_dark (0x00fe) below it stay adjacent in the main run.
   */
  public static final int pressable_text = 0x7f0c0196;
  public static final int primary_dark_material_dark = 0x7f0c00fe;
  public static final int primary_dark_material_light = 0x7f0c00ff;
  public static final int primary_material_dark = 0x7f0c0100;
  public static final int primary_material_light = 0x7f0c0101;
  public static final int primary_text_default_material_dark = 0x7f0c0102;
  public static final int primary_text_default_material_light = 0x7f0c0103;
  public static final int primary_text_disabled_material_dark = 0x7f0c0104;
  public static final int primary_text_disabled_material_light = 0x7f0c0105;
  public static final int quick_find_doctor_background = 0x7f0c0106;
  public static final int quick_find_doctor_search_bg = 0x7f0c0107;
  public static final int quick_find_history_background = 0x7f0c0108;
  public static final int reassess_off = 0x7f0c0109;
  public static final int reassess_on = 0x7f0c010a;
  public static final int recommend_red_text_color = 0x7f0c010b;
  public static final int recommend_text_color = 0x7f0c010c;
  public static final int record_button_tip_cancel_bg = 0x7f0c010d;
  public static final int record_button_tip_normal_bg = 0x7f0c010e;
  public static final int ripple_material_dark = 0x7f0c010f;
  public static final int ripple_material_light = 0x7f0c0110;
  public static final int secondary_text_default_material_dark = 0x7f0c0111;
  public static final int secondary_text_default_material_light = 0x7f0c0112;
  public static final int secondary_text_disabled_material_dark = 0x7f0c0113;
  public static final int secondary_text_disabled_material_light = 0x7f0c0114;
  public static final int section_pressed = 0x7f0c0115;
  public static final int stepcounter_circle_bg = 0x7f0c0116;
  public static final int stroke_default = 0x7f0c0117;
  public static final int stroke_for_doc_service = 0x7f0c0118;
  public static final int swipelistview_back_view_bg = 0x7f0c0119;
  public static final int switch_thumb_normal_material_dark = 0x7f0c011a;
  public static final int switch_thumb_normal_material_light = 0x7f0c011b;
  public static final int tab_bar_ask_doc_bar_bg = 0x7f0c011c;
  public static final int tab_bar_button_bg_normal = 0x7f0c011d;
  public static final int tab_bar_button_bg_selected = 0x7f0c011e;
  public static final int tab_bar_button_border = 0x7f0c011f;
  public static final int tab_bar_news_bar_bg = 0x7f0c0120;
  public static final int tab_bar_self_check_bar_bg = 0x7f0c0121;
  public static final int tab_bar_user_center_bar_bg = 0x7f0c0122;
  public static final int text_black = 0x7f0c0123;
  public static final int text_black_1 = 0x7f0c0124;
  public static final int text_black_2 = 0x7f0c0125;
  public static final int text_black_3 = 0x7f0c0126;
  public static final int text_black_40 = 0x7f0c0127;
  public static final int text_blue = 0x7f0c0128;
  public static final int text_blue_2 = 0x7f0c0129;
  public static final int text_blue_3 = 0x7f0c012a;
  public static final int text_blue_4 = 0x7f0c012b;
  public static final int text_blue_5 = 0x7f0c012c;
  public static final int text_brown = 0x7f0c012d;
  /**
   * text_color_black, text_color_gray, text_color_red and text_color_tabbar_purple hold 0x0197 to
   * 0x019a. text_color_pink_ff6c85 among them is main-run 0x012e. Grouping these names by prefix
   * does not group them by range.
   */
  public static final int text_color_black = 0x7f0c0197;
  public static final int text_color_gray = 0x7f0c0198;
  public static final int text_color_pink_ff6c85 = 0x7f0c012e;
  public static final int text_color_red = 0x7f0c0199;
  public static final int text_color_tabbar_purple = 0x7f0c019a;
  public static final int text_dark = 0x7f0c012f;
  public static final int text_darker = 0x7f0c0130;
  public static final int text_description = 0x7f0c0131;
  public static final int text_gray = 0x7f0c0132;
  public static final int text_gray_1 = 0x7f0c0133;
  /**
   * text_gray_10 (0x0134) sits between text_gray_1 (0x0133) and text_gray_2 (0x0135) because names
   * compare as text. A trailing number in a name does not give its position.
   */
  public static final int text_gray_10 = 0x7f0c0134;
  public static final int text_gray_2 = 0x7f0c0135;
  public static final int text_gray_3 = 0x7f0c0136;
  public static final int text_gray_4 = 0x7f0c0137;
  public static final int text_gray_5 = 0x7f0c0138;
  public static final int text_gray_6 = 0x7f0c0139;
  public static final int text_gray_7 = 0x7f0c013a;
  public static final int text_gray_8 = 0x7f0c013b;
  public static final int text_green = 0x7f0c013c;
  public static final int text_green_2 = 0x7f0c013d;
  public static final int text_green_3 = 0x7f0c013e;
  public static final int text_green_4 = 0x7f0c013f;
  public static final int text_green_5 = 0x7f0c0140;
  public static final int text_hint = 0x7f0c0141;
  public static final int text_input_button = 0x7f0c0142;
  public static final int text_khaki = 0x7f0c0143;
  public static final int text_light = 0x7f0c0144;
  public static final int text_lighter = 0x7f0c0145;
  public static final int text_link = 0x7f0c0146;
  public static final int text_new_tag = 0x7f0c0147;
  public static final int text_normal = 0x7f0c0148;
  public static final int text_orange = 0x7f0c0149;
  public static final int text_orange_2 = 0x7f0c014a;
  public static final int text_pink = 0x7f0c014b;
  public static final int text_red = 0x7f0c014c;
  public static final int text_red_2 = 0x7f0c014d;
  public static final int text_red_3 = 0x7f0c014e;
  public static final int text_shadow = 0x7f0c014f;
  public static final int text_title = 0x7f0c0150;
  public static final int text_white = 0x7f0c0151;
  public static final int textedit_search_bkg = 0x7f0c0152;
  public static final int textedit_search_stroke = 0x7f0c0153;
  public static final int textview_bkg_yellow = 0x7f0c0154;
  public static final int thank_doc_text_color = 0x7f0c0155;
  public static final int title_bar_line_bg = 0x7f0c0156;
  public static final int toolbox_divider_pink = 0x7f0c0157;
  public static final int toolbox_tag_gray = 0x7f0c0158;
  public static final int toolbox_tag_green = 0x7f0c0159;
  public static final int toolbox_text_color_pink_disabled = 0x7f0c015a;
  public static final int toolbox_text_color_pink_enabled = 0x7f0c015b;
  public static final int top_bar_normal_bg = 0x7f0c015c;
  public static final int transparent_dark_bg = 0x7f0c015d;
  public static final int transparent_white = 0x7f0c015e;
  public static final int user_level_yellow = 0x7f0c015f;
  public static final int usercenter_bg = 0x7f0c0160;
  public static final int voip_interface_text_color = 0x7f0c0161;
  public static final int web_bkg_color = 0x7f0c0162;
  public static final int weekly_sel_item_title = 0x7f0c0163;
  public static final int welcome_webview_bkg = 0x7f0c0164;
  /**
   * white at 0x0165 is an ordinary main-run value. The class stores no color data, only this int
   * key.
   */
  public static final int white = 0x7f0c0165;
  public static final int yuer_article_cell_title_bkg_light_blue = 0x7f0c0166;
  public static final int yuer_article_reply_bkg = 0x7f0c0167;
  public static final int yuer_babyinfo_title_bkg_purple = 0x7f0c0168;
  public static final int yuer_bkg_color = 0x7f0c0169;
  public static final int yuer_boy_blue = 0x7f0c016a;
  /**
   * yuer_course_cat_title_text_color is 0x019b, next to last in the second range. yuer_boy_blue
   * (0x016a) and yuer_default_bkg (0x016b) on either side of it are still consecutive.
   */
  public static final int yuer_course_cat_title_text_color = 0x7f0c019b;
  public static final int yuer_default_bkg = 0x7f0c016b;
  public static final int yuer_divider_color = 0x7f0c016c;
  public static final int yuer_divider_color_on_pink = 0x7f0c016d;
  public static final int yuer_girl_pink = 0x7f0c016e;
  public static final int yuer_gray_on_pink = 0x7f0c016f;
  public static final int yuer_list_title_bkg_blue = 0x7f0c0170;
  public static final int yuer_listview_divider = 0x7f0c0171;
  public static final int yuer_pink = 0x7f0c0172;
  public static final int yuer_pink_pressed = 0x7f0c0173;
  public static final int yuer_text_brown = 0x7f0c0174;
  public static final int yuer_text_brown_light = 0x7f0c0175;
  public static final int yuer_text_brown_lighter = 0x7f0c0176;
  public static final int yuer_text_gray_blue = 0x7f0c0177;
  public static final int yuer_text_pink = 0x7f0c0178;
  public static final int yuer_text_rose = 0x7f0c0179;
  public static final int yuer_text_rose_light = 0x7f0c017a;
  public static final int yuer_view_bkg_color = 0x7f0c017b;
  /**
   * yuer_week_chooser holds 0x019c, the highest value in the class. 0x19c is 412, so indices 0
   * through 412 give 413 values, one per field, or 2131492864 + 412 = 2131493276 in decimal. A new
   * constant needs a value not already used here.
   */
  public static final int yuer_week_chooser = 0x7f0c019c;
  public static final int yuer_yellow_on_pink = 0x7f0c017c;
  /**
   * The ten zxing_ names are the last ten of the main run, 0x017d through 0x0186, with no
   * second-range entry among them.
   */
  public static final int zxing_custom_possible_result_points = 0x7f0c017d;
  public static final int zxing_custom_result_view = 0x7f0c017e;
  public static final int zxing_custom_viewfinder_laser = 0x7f0c017f;
  public static final int zxing_custom_viewfinder_mask = 0x7f0c0180;
  public static final int zxing_possible_result_points = 0x7f0c0181;
  public static final int zxing_result_view = 0x7f0c0182;
  public static final int zxing_status_text = 0x7f0c0183;
  public static final int zxing_transparent = 0x7f0c0184;
  public static final int zxing_viewfinder_laser = 0x7f0c0185;
  /**
   * This is the highest main-run value: low half 0x0186, which is 390, or 2131493254 as a decimal
   * int. The main run therefore has 391 values (0 to 390) and the second range 22 (391 to 412).
   */
  public static final int zxing_viewfinder_mask = 0x7f0c0186;
}
