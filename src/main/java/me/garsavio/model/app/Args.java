/*
 * Holds string constants used as keys, most of them short letter-and-digit codes or snake_case
 * words, plus one static helper that builds numbered keys as "u" followed by an index. A value
 * written under one of these keys can only be read back with a key of exactly the same string, so
 * the writing side and the reading side should both refer to the same constant. Some distinct
 * constant names carry the same string and therefore address the same slot. The class keeps no
 * state, and nothing here needs an instance.
 */
package me.garsavio.model.app;

/**
 * Every field is a static final String set from a literal, so it is a compile-time constant that
 * javac copies into each class that uses it; after changing a value, those classes must be
 * recompiled or they keep the old key.
 */
public final class Args {
    /**
     * The c keys taken here are c0, c1, c2 and c4, plus the four-character c000 and c001; there is
     * no c3.
     */
    public static final String ARG_ACCOUNT_TYPE = "c0";
    public static final String ARG_ACTION = "c4";
    public static final String ARG_ACTIVATION_NUM = "activation_num";
    public static final String ARG_ACTIVITY_FROM = "activity_from";
    public static final String ARG_ADDRESS = "m6";
    /**
     * The add_reg keys do not share one prefix: ARG_ADD_REG_DETAIL and ARG_ADD_REG_ID start with
     * add_reg, while ARG_ADD_REG_TIME starts with arg_add_reg, so a key cannot be worked out from
     * its neighbours.
     */
    public static final String ARG_ADD_REG_DETAIL = "add_reg_detail";
    public static final String ARG_ADD_REG_ID = "add_reg_id";
    public static final String ARG_ADD_REG_TIME = "arg_add_reg_time";
    /**
     * Holds the same string as ARG_SOURCE_TYPE; when both are put into one key-value container
     * such as a Bundle, the later write replaces the earlier one, and reading through either name
     * returns that last value.
     */
    public static final String ARG_ADD_SHOPPING_TROLLEY = "arg_mall_add_shopping_trolley";
    public static final String ARG_AGE = "age";
    public static final String ARG_AMOUNT = "hp18";
    public static final String ARG_ASK_ACTIVITY_TYPE = "ask_activity_type";
    public static final String ARG_ASK_ACTIVITY_TYPE_COMMON = "ask_activity_type_common";
    public static final String ARG_ASK_ACTIVITY_TYPE_FAMILY = "ask_activity_type_family";
    public static final String ARG_ASK_ACTIVITY_TYPE_FOLLOW_PROBLEM = "ask_activity_type_follow_problem";
    public static final String ARG_ASK_ACTIVITY_TYPE_FREE = "ask_activity_type_free";
    public static final String ARG_ASK_ADD_COMMENT = "ask_add_comment";
    public static final String ARG_ASK_CONTENT = "ask_content";
    public static final String ARG_ASK_IMAGE_URLS = "ask_image_urls";
    public static final String ARG_ASK_PATIENT_LIST = "ask_patient_list";
    public static final String ARG_ASK_VIA_PHONE = "f6";
    public static final String ARG_ASSESS_STAR = "emergency_call_Assess_star";
    /**
     * The value is a dotted literal rather than a name computed from the class, so renaming or
     * moving Args leaves this key unchanged, and lookups must use the full literal.
     */
    public static final String ARG_ATTACHED_CONTENT = "me.garsavio.models.app.Args.ARG_ATTACHED_CONTENT";
    public static final String ARG_AUTH_ONLY = "c1";
    public static final String ARG_AUTOLOGIN = "k4";
    public static final String ARG_BADGES = "c2";
    public static final String ARG_BALANCE = "g13";
    public static final String ARG_BIND_PHONE_SHOW_SKIP = "hw28";
    public static final String ARG_BIRTHDAY = "z2";
    public static final String ARG_BLOCK_IMAGE = "block_image";
    /**
     * The j keys are j1 to j5, j7 and j8; j6 does not appear in this class.
     */
    public static final String ARG_BODY_PARTS = "j2";
    public static final String ARG_CAN_GUAHAO = "h17";
    public static final String ARG_CHANNEL_ID = "h3";
    public static final String ARG_CHANNEL_NAME = "h4";
    public static final String ARG_CHANNEL_TYPE = "h5";
    public static final String ARG_CHAT_INPUT_TYPE = "arg_chat_input_type";
    /**
     * Three separate keys end in expertise_5, expertise_6 and expertise_7, held by
     * ARG_EXPERTISE_ID, ARG_CHILD_EXPERTISE_ID and ARG_EXPERTISE in that order, so their
     * alphabetical order here does not follow the numbers.
     */
    public static final String ARG_CHILD_EXPERTISE_ID = "expertise_6";
    public static final String ARG_CITY = "city";
    public static final String ARG_CLINIC_ADDRESS = "clinic_address";
    public static final String ARG_CLINIC_APPOINT_TIME = "clinic_appoint_time";
    public static final String ARG_CLINIC_DOCTOR_ID = "clinic_doctor_id";
    /**
     * The f keys run f0 to f9 and then continue with letters as fa, fb and fc, each used by
     * exactly one constant; a new f key must avoid all thirteen.
     */
    public static final String ARG_CLINIC_ID = "f2";
    public static final String ARG_CLINIC_INFO = "j7";
    public static final String ARG_CLINIC_INFO_ID = "clinic_appoint_info_id";
    public static final String ARG_CLINIC_IS_FOLLOW = "clinic_is_follow";
    public static final String ARG_CLINIC_LOCATION_FLAG = "clinic_location_flag";
    public static final String ARG_CLINIC_NAME = "f3";
    public static final String ARG_CLINIC_PRICE = "clinic_price";
    public static final String ARG_CLINIC_USER_ID = "clinic_appoint_user_id";
    public static final String ARG_CLINIC_USER_NAME = "clinic_appoint_user_name";
    public static final String ARG_CLINIC_USER_PHONE = "clinic_appoint_user_phone";
    /**
     * The arg_N keys are arg_1 for ARG_CYACT, arg_2 for ARG_COIN_TASK_INFO, arg_3 for
     * ARG_COIN_INVITE_SMS and arg_4 for ARG_COIN_INVITE_WX; arg_1 is declared after the other
     * three because the declarations follow the alphabetical order of the names, not of the
     * values.
     */
    public static final String ARG_COIN_INVITE_SMS = "arg_3";
    public static final String ARG_COIN_INVITE_WX = "arg_4";
    public static final String ARG_COIN_TASK_INFO = "arg_2";
    public static final String ARG_COMMUNITY_ID = "community_id";
    public static final String ARG_COMMUNITY_NAME = "community_name";
    public static final String ARG_COMMUNITY_POST_ID = "post_id";
    public static final String ARG_CONTENT = "hp12";
    public static final String ARG_COUNT = "count";
    public static final String ARG_COUPON = "arg_coupon";
    public static final String ARG_CREATE_ORDER_INFO = "create_order_info";
    public static final String ARG_CYACT = "arg_1";
    /**
     * The z keys taken are z0 to z9, z12 and z13; z10 and z11 are not used by any constant here.
     */
    public static final String ARG_DATA = "z13";
    public static final String ARG_DATE = "h12";
    public static final String ARG_DATE_STR = "h16";
    public static final String ARG_DELETABLE = "arg_deletable";
    public static final String ARG_DEPARTMENT = "j1";
    /**
     * The m keys are m1 to m6 and m8, one constant each: the destination name, latitude and
     * longitude take m1 to m3, ARG_MY_LAT and ARG_MY_LNG take m4 and m5, ARG_ADDRESS takes m6 and
     * ARG_PATIENT_INFO takes m8.
     */
    public static final String ARG_DEST_LAT = "m2";
    public static final String ARG_DEST_LNG = "m3";
    public static final String ARG_DEST_NAME = "m1";
    public static final String ARG_DOCTOR_ASSESS_NUM = "f9";
    public static final String ARG_DOCTOR_CAN_GUAHAO = "fb";
    /**
     * The g keys g0 to g14 are each held by exactly one constant, so the next unused number in
     * this series is g15.
     */
    public static final String ARG_DOCTOR_COST_TEXT = "g7";
    public static final String ARG_DOCTOR_ID = "f4";
    /**
     * Some keys, like this one, are the constant's own upper-case name; keys are case-sensitive
     * strings, so "ARG_DOCTOR_LIST" and a lower-case spelling would be different keys.
     */
    public static final String ARG_DOCTOR_LIST = "ARG_DOCTOR_LIST";
    public static final String ARG_DOCTOR_NAME = "f5";
    public static final String ARG_DOCTOR_PHONE_HOURS = "g4";
    public static final String ARG_DOCTOR_PHONE_PRICE = "g5";
    public static final String ARG_DOCTOR_REMARKS = "g2";
    public static final String ARG_DOCTOR_STAR = "g1";
    public static final String ARG_DOCTOR_STAR_LIST = "g3";
    public static final String ARG_DOCTOR_TEXT_PRICE = "g6";
    public static final String ARG_DOCTOR_TITLE = "g0";
    public static final String ARG_DOCTOR_TYPE = "f8";
    public static final String ARG_DOC_DETAIL = "clinic_doc_detail";
    public static final String ARG_DRUG_ADDRESS_INFO = "drug_address_info";
    public static final String ARG_DRUG_FIRST_CATEGORY = "drug_first_category";
    public static final String ARG_DRUG_FORM_CART = "drug_from_cart";
    public static final String ARG_DRUG_ID = "drug_id";
    public static final String ARG_DRUG_INFO = "drug_info";
    public static final String ARG_DRUG_MARKET_PRICE = "drug_market_price";
    public static final String ARG_DRUG_NAME = "drug_name";
    public static final String ARG_DRUG_NEW_ADDRESS = "drug_new_address";
    public static final String ARG_DRUG_ORDER_HAS_PAY = "drug_order_has_pay";
    public static final String ARG_DRUG_ORDER_ID = "drug_order_id";
    public static final String ARG_DRUG_PRICE = "drug_price";
    public static final String ARG_DRUG_QUERY = "drug_query";
    public static final String ARG_DRUG_SETTLEMENT_RESULT = "drug_settlement_result";
    public static final String ARG_DRUG_TYPE = "drug_type";
    public static final String ARG_DURATION = "h15";
    /**
     * The EHR-named keys differ more than their names suggest: ARG_EHR_ID is "uid", ARG_ENR_ID is
     * "ehr_id" and ARG_SWITCH_EHR_ID is "more_ehr_id", three different strings.
     */
    public static final String ARG_EHR_EDITABLE = "editable";
    public static final String ARG_EHR_ID = "uid";
    public static final String ARG_EHR_SIZE = "more_ehr_size";
    public static final String ARG_EHR_TYPE = "ehrtype";
    public static final String ARG_END_DATE = "end_date";
    public static final String ARG_ENR_ID = "ehr_id";
    /**
     * Every key from h0 to h18 is in use, and h8, h9 and h18 are each shared by two constants, so
     * the next unused key in this series is h19.
     */
    public static final String ARG_ERROR_MSG = "h1";
    public static final String ARG_EXPERTISE = "expertise_7";
    public static final String ARG_EXPERTISE_ID = "expertise_5";
    /**
     * The d keys d0 to d8 each belong to exactly one constant.
     */
    public static final String ARG_FAVOR_NUM = "d4";
    public static final String ARG_FIRST_ENTER = "first_enter";
    public static final String ARG_FOLLOW_PROBLEM_NOTICE_ID = "follow_problem_notice_id";
    public static final String ARG_FRAGMENT_CLASS = "hp13";
    /**
     * The k keys k0 to k4 each belong to exactly one constant, with ARG_FROM on k1 and
     * ARG_USERNAME, ARG_PASSWORD and ARG_AUTOLOGIN on k2 to k4.
     */
    public static final String ARG_FROM = "k1";
    public static final String ARG_FROM_PUSH = "ARG_FROM_PUSH";
    public static final String ARG_GALLERY_IMAGEURLS = "arg_gallery_urls";
    public static final String ARG_GENDER = "gender";
    public static final String ARG_GOODS_ATTR_ID = "arg_goods_attr_id";
    public static final String ARG_GOODS_ID = "arg_goods_id";
    public static final String ARG_GOODS_INFO = "arg_goods_info";
    public static final String ARG_GOOD_AT = "g14";
    public static final String ARG_GOOD_NAME = "order_good_name";
    public static final String ARG_GOTO_MY_PROBLEM = "hp21";
    public static final String ARG_GOTO_USERCENTER = "goto_usercenter";
    public static final String ARG_GRAVITY = "hp10";
    public static final String ARG_HASH_CODE = "hash_code";
    /**
     * ARG_HAS_COLLECT and ARG_SHOW_COLLECT both hold "arg_show_collect", so a flag stored through
     * either name is read back through both.
     */
    public static final String ARG_HAS_COLLECT = "arg_show_collect";
    public static final String ARG_HEIGHT = "height";
    public static final String ARG_HOSPITAL_NAME = "j3";
    public static final String ARG_HOSP_GUIDE_PAY_INFO = "hospital_guide_pay_info";
    public static final String ARG_HUANXIN_NICKNAME = "nickname";
    public static final String ARG_HUANXIN_PORTRAIT = "portrait";
    public static final String ARG_HUANXIN_PRESENTER_ID = "presenter_id";
    public static final String ARG_HUANXIN_SERVICEID = "service_id";
    public static final String ARG_ID = "z0";
    public static final String ARG_IMAGE_DESC = "arg_image_desc";
    public static final String ARG_IMAGE_LOCAL = "j4";
    public static final String ARG_IMAGE_REMOTE = "j5";
    public static final String ARG_IMAGE_THUMBS = "arg_image_thumbs";
    public static final String ARG_IMAGE_URI = "arg_image_uri";
    public static final String ARG_IMAGE_URL = "g8";
    public static final String ARG_IS_APPOINT = "is_appoint";
    public static final String ARG_IS_ASK_MORE = "ARG_IS_ASK_MORE";
    public static final String ARG_IS_CHOSEN_DOC = "h10";
    /**
     * ARG_IS_CLINIC_ORDER and ARG_PAID_SRC share "h9"; when both go into one container, whichever
     * is written last is what both names read.
     */
    public static final String ARG_IS_CLINIC_ORDER = "h9";
    public static final String ARG_IS_FAVOR = "d3";
    public static final String ARG_IS_FORGET = "j8";
    public static final String ARG_IS_FROM_AD = "arg_is_from_ad";
    public static final String ARG_IS_FROM_LIST = "is_from_list";
    public static final String ARG_IS_FROM_SEARCH_HISTORY = "is_from_search_history";
    public static final String ARG_IS_FROM_SERVICE = "is_from_service";
    public static final String ARG_IS_FROM_VIDEOING = "is_from_video";
    public static final String ARG_IS_FROM_WELCOME = "arg_is_from_welcome";
    public static final String ARG_IS_LOGOUT = "arg_is_logout";
    public static final String ARG_IS_MINE = "is_mine";
    public static final String ARG_IS_NEW = "h6";
    public static final String ARG_IS_PHONE_ASK = "is_phone_ask";
    /**
     * ARG_IS_QUOTA and ARG_IS_WELCOME both hold "h8", so a value put under one is the value read
     * under the other.
     */
    public static final String ARG_IS_QUOTA = "h8";
    public static final String ARG_IS_RAINDROP_ENOUPH = "ARG_IS_RAINDROP_ENOUPH";
    public static final String ARG_IS_RE_CHECKUP = "is_re_checkup";
    public static final String ARG_IS_SERVICE_OPEN = "arg_is_service_open";
    public static final String ARG_IS_SHOW_DELETE_PIC = "is_show_delete_pic";
    public static final String ARG_IS_SUB = "d7";
    public static final String ARG_IS_UNPAID = "h7";
    public static final String ARG_IS_WELCOME = "h8";
    public static final String ARG_ITEM_CLICK_LISTENER_CLASS = "item_click_listener_class";
    public static final String ARG_LIVE_ID = "arg_live_id";
    public static final String ARG_LIVE_OWNER = "arg_live_owner";
    public static final String ARG_LIVE_PRESENTER_ID = "arg_live_presenter_id";
    public static final String ARG_LIVE_TITLE = "arg_live_title";
    public static final String ARG_MAIN_ID_1 = "main_id1";
    public static final String ARG_MAIN_ID_2 = "main_id2";
    public static final String ARG_MALL_ADDR = "arg_mall_addr";
    public static final String ARG_MALL_CREATE_ORDER_REQUEST = "arg_mall_create_order_request";
    public static final String ARG_MESSAGE_TYPE = "arg_message_type";
    public static final String ARG_MISSION_NAME = "arg_mission_name";
    public static final String ARG_MISSION_TYPE = "arg_mission_type";
    public static final String ARG_MYSERVICE_TAB = "myservice_tab";
    public static final String ARG_MYSERVICE_TAB_INDEX = "myservice_tab_index";
    public static final String ARG_MY_LAT = "m4";
    public static final String ARG_MY_LNG = "m5";
    public static final String ARG_NAME = "z1";
    public static final String ARG_NAVFROM_ROOT = "navroot";
    public static final String ARG_NEWS_DIGEST = "d2";
    public static final String ARG_NEWS_IS_HOT = "d1";
    public static final String ARG_NEWS_TAB = "f7";
    public static final String ARG_NEWS_TYPE = "d0";
    public static final String ARG_NEW_CREATED_PROBLEM = "new_created_problem";
    public static final String ARG_NORMAL_FLAG = "normal_flag_key";
    public static final String ARG_NUM = "ARG_NUM";
    /**
     * ARG_ORDER and ARG_SERVICE_ID both hold "h18"; this is unrelated to ARG_AMOUNT, whose key
     * "hp18" is a different string.
     */
    public static final String ARG_ORDER = "h18";
    public static final String ARG_ORDER_BUY_TYPE = "order_buy_type";
    public static final String ARG_ORDER_CURRENT_ITEM = "order_current_item";
    public static final String ARG_ORDER_ID = "h14";
    public static final String ARG_ORDER_STATUS = "order_status";
    /**
     * The hw keys run hw19 to hw28 with one constant each; no hw key below 19 appears in this
     * class.
     */
    public static final String ARG_ORDER_TYPE = "hw19";
    public static final String ARG_PAID_SRC = "h9";
    public static final String ARG_PASSWORD = "k3";
    public static final String ARG_PATIENT_INFO = "m8";
    public static final String ARG_PAYMENT_NEED_SUCC_BROADCAST = "hw23";
    public static final String ARG_PAYMENT_STATUS = "hw22";
    public static final String ARG_PAYMENT_USE_ALIPAY = "hw24";
    public static final String ARG_PAY_METHOD = "hp17";
    /**
     * ARG_PAY_ORDER_TYPE and ARG_PAY_TYPE are the same string "order_pay_type", so they are
     * interchangeable as keys.
     */
    public static final String ARG_PAY_ORDER_TYPE = "order_pay_type";
    public static final String ARG_PAY_TYPE = "order_pay_type";
    public static final String ARG_PHONE = "g12";
    public static final String ARG_PIC_SELECTED_MAX_COUNT = "pic_selected_max_count";
    public static final String ARG_POSITION = "position";
    public static final String ARG_PRE_PROBLEM_ID = "fc";
    public static final String ARG_PRICE = "g9";
    public static final String ARG_PROBLEM_CONTENT = "h11";
    public static final String ARG_PROBLEM_EXCEED_LIMIT = "hp16";
    public static final String ARG_PROBLEM_ID = "f1";
    public static final String ARG_PROBLEM_IS_CURRENT = "hp15";
    public static final String ARG_PROBLEM_NEED_ASSESS = "problem_need_assess";
    public static final String ARG_PROBLEM_PAID = "hw25";
    public static final String ARG_PROBLEM_STATUS = "h0";
    public static final String ARG_PROBLEM_TITLE = "hp14";
    public static final String ARG_PRODUCT_RATE = "g11";
    public static final String ARG_PRODUCT_URL = "g10";
    public static final String ARG_PROVINCE = "province";
    public static final String ARG_QUEUED_PROBLEM_ID = "hp19";
    /**
     * c000 and c001 are separate from c0 and c1, because keys are matched on the whole string,
     * never by prefix.
     */
    public static final String ARG_REG_HIDE_SUBTITLE = "c001";
    public static final String ARG_REG_TITLE = "c000";
    public static final String ARG_REPLY_ID = "reply_id";
    public static final String ARG_REPLY_UNREAD_COUNT = "reply_unread_count";
    public static final String ARG_RETURN = "return_immediately";
    public static final String ARG_SATISFACTION = "k0";
    public static final String ARG_SEARCH_KEY = "z7";
    public static final String ARG_SEARCH_MODE = "z8";
    public static final String ARG_SEARCH_ONLY = "z9";
    public static final String ARG_SECOND_CLINIC_NO = "second_clinic_no";
    public static final String ARG_SELECT_FREE = "ARG_SELECT_FREE";
    public static final String ARG_SERVICE_ADDRESS = "service_address";
    public static final String ARG_SERVICE_HOME_DATA = "service_home_data";
    public static final String ARG_SERVICE_ID = "h18";
    public static final String ARG_SERVICE_LATITUDE = "latitude";
    public static final String ARG_SERVICE_LONGITUDE = "longitude";
    public static final String ARG_SERVICE_NAME = "service_name";
    public static final String ARG_SERVICE_PORTRAIT = "service_portrait";
    public static final String ARG_SERVICE_PRICE = "service_price";
    public static final String ARG_SERVICE_PROVIDER = "service_provider";
    public static final String ARG_SERVICE_PROVIDER_ID = "service_provider_id";
    public static final String ARG_SERVICE_PROVIDER_NAME = "service_provider_name";
    /**
     * Holds "service_provider_id", the same string as ARG_SERVICE_PROVIDER_ID, so the two names
     * read and write one slot.
     */
    public static final String ARG_SERVICE_PROVIDER_PORTRAIT = "service_provider_id";
    public static final String ARG_SERVICE_TIME = "service_time";
    public static final String ARG_SERVICE_TYPE = "arg_service_type";
    public static final String ARG_SEX = "z3";
    public static final String ARG_SHARE_INFO = "share_info";
    public static final String ARG_SHARE_NUM = "d6";
    public static final String ARG_SHARE_TEXT = "n0";
    public static final String ARG_SHOW_COLLECT = "arg_show_collect";
    public static final String ARG_SHOW_LEFT_MENU = "show_left_menu";
    public static final String ARG_SHOW_SHARE = "arg_show_share";
    public static final String ARG_SORT = "z12";
    public static final String ARG_SOURCE_TYPE = "arg_mall_add_shopping_trolley";
    public static final String ARG_SPEAK = "arg_speak";
    public static final String ARG_START_DATE = "start_date";
    public static final String ARG_STEP_COUNTER_STATUS = "hw27";
    public static final String ARG_STEP_TARGET = "step_target";
    public static final String ARG_SUBSCRIBE_MODIFY = "hp20";
    public static final String ARG_SUCCEED_MSG = "h2";
    public static final String ARG_SWITCH_EHR_ID = "more_ehr_id";
    public static final String ARG_TAB_INDEX = "f0";
    public static final String ARG_TAB_MYSERVICE_BADGE = "tab_myservice_badge";
    public static final String ARG_TAB_NAME = "fa";
    public static final String ARG_TAB_TYPE = "arg_tab_type";
    public static final String ARG_THANK_DOCTOR_CONTENT = "ARG_THANK_DOCTOR_CONTENT";
    public static final String ARG_THANK_DOC_IS_PAY = "thank_doc_is_pay";
    public static final String ARG_THEME = "hp11";
    public static final String ARG_TIME = "h13";
    /**
     * The hp keys hp1 to hp21 each belong to one constant, and hp7_2 is a further distinct key
     * that never matches hp7 despite starting with it; there is no hp0.
     */
    public static final String ARG_TIP_ASPECT_X = "hp3";
    public static final String ARG_TIP_ASPECT_Y = "hp4";
    public static final String ARG_TIP_AVATAR_URL = "hp9";
    public static final String ARG_TIP_ID = "hp6";
    public static final String ARG_TIP_IMAGE_SCALE = "hp2";
    public static final String ARG_TIP_IMAGE_URI = "hp1";
    public static final String ARG_TIP_PROGRAM = "hp7";
    public static final String ARG_TIP_PROGRAM_ID = "hp5";
    public static final String ARG_TIP_PROGRAM_TITLE = "hp7_2";
    public static final String ARG_TIP_RECORD = "hp8";
    public static final String ARG_TITLE = "d5";
    public static final String ARG_TOPIC_CONTENT = "topic_content";
    public static final String ARG_TOPIC_DETAIL = "topic_detail";
    public static final String ARG_TOPIC_ID = "topic_id";
    public static final String ARG_TOPIC_IMAGE = "topic_image";
    public static final String ARG_TOPIC_TYPE = "topic_type";
    public static final String ARG_TOPIC_USERS = "topic_users";
    public static final String ARG_TOTAL_PRICE = "order_total_price";
    public static final String ARG_TRY_DOC_PHONE_TIME = "try_doc_phone_time";
    public static final String ARG_TRY_PERSONAL_FLAG = "phone_flag_is_from_try_personal";
    public static final String ARG_TYPE = "z4";
    public static final String ARG_UNION_ORDER_INFO = "hw20";
    public static final String ARG_UNION_ORDER_STATE_INFO = "hw21";
    public static final String ARG_UPLOAD_IMAGE_FOR_START_ASK_SERVICE = "upload_image_service";
    /**
     * ARG_URL, ARG_WEB_URL (z5), ARG_IMAGE_URL (g8) and ARG_PRODUCT_URL (g10) are four different
     * keys; a value stored under one is not visible under the others.
     */
    public static final String ARG_URL = "arg_url";
    public static final String ARG_USERNAME = "k2";
    public static final String ARG_USER_ID = "user_id";
    public static final String ARG_VEDIO_BD_TIP_BODY_KEY = "vedio_bd_tip_body_key";
    public static final String ARG_VEDIO_BD_TIP_TYPE_KEY = "vedio_bd_tip_type_key";
    public static final String ARG_VERTICAL_TYPE = "vertical_type";
    public static final String ARG_VIEW_FROM = "hw26";
    public static final String ARG_VIEW_HOLDER_CLASS = "view_holder_class";
    public static final String ARG_VIP_INTRO = "vip1";
    public static final String ARG_VIP_PAID = "arg_vip_paid";
    public static final String ARG_VIP_USE_PHONE = "vip_use_phone";
    public static final String ARG_VOLUNTEER = "d8";
    public static final String ARG_WAP_SHARE_KEY = "share_key";
    public static final String ARG_WEAR_REPORT_INDEX_NUM = "wear_report_index_num";
    public static final String ARG_WEAR_REPORT_RRECORD_NUM = "wear_report_record_num";
    public static final String ARG_WEAR_TYPE_ID = "wear_type_id";
    public static final String ARG_WEAR_TYPE_INDEX_NUM = "wear_type_index_num";
    public static final String ARG_WEAR_TYPE_NAME = "wear_type_name";
    public static final String ARG_WEAR_TYPE_RECORD_NUM = "wear_type_record_num";
    public static final String ARG_WEB_SHOW_CLOSE = "show_close";
    public static final String ARG_WEB_TITLE = "z6";
    public static final String ARG_WEB_URL = "z5";
    public static final String ARG_WEEKLY_INFO = "ARG_WEEKLY_INFO";
    public static final String ARG_WEEKLY_TIP = "ARG_WEEKLY_TIP";
    public static final String ARG_WEIGHT = "weight";
    /**
     * SERVICE_ID is "service_id", the same string as ARG_HUANXIN_SERVICEID, and not the "h18" of
     * ARG_SERVICE_ID, so the two similarly named constants address different slots.
     */
    public static final String SERVICE_ID = "service_id";

    /**
     * Builds a key by appending the decimal form of index to "u": index 3 gives "u3", 0 gives "u0"
     * and -2 gives "u-2". Each call concatenates at run time and returns a new String, so results
     * should be compared with equals rather than ==. Because the result is "u" followed only by
     * digits and an optional minus sign, it cannot equal any constant above whose value starts
     * with u, such as "uid" or "user_id".
     */
    public static String ARG_USER_DEF(int index) {
        return "u" + index;
    }
}
