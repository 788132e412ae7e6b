package me.garsavio.model.dailyrequest;

import java.util.ArrayList;

import me.garsavio.model.consult.ClinicInfo;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.consult.Survey;
import me.garsavio.model.consult.HomeContent;
import me.garsavio.model.consult.DoctorCategory;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DailyRequestData extends JsonModel {

    /**
     * RefreshCallback compares against the literal 5, not this constant, so changing it alone does
     * not change the retry limit.
     */
    public static final int MAX_REFRESH_TIME = 5;

    private static final String TYPE_LIST = "type_list";
    private static final String ASK_WELCOME_INFO = "ask_welcome_info";
    private static final String SYMPTOM_DESC_INFO = "symptom_desc_info";
    private static final String HEALTH_INFO_NO_DISEASE_INFO = "health_info_no_disease_info";
    private static final String SIMILAR_PROBLEM_HINT = "similar_problem_hint";
    /**
     * The JSON key is the string, not the constant name: this one fills mRefundHint.
     */
    private static final String CHOOSE_PAY_PRICE_INFO = "after_24_hours_refund_hint";
    private static final String BANNER = "banner";
    private static final String NEW_VERSION = "new_version";
    private static final String INDEX_IMAGE = "index_image";
    private static final String CLINIC_LIST = "clinic_list";
    private static final String NEW_UPDATES = "new_updates";
    private static final String CONTACT_NUMBER = "contact_number";
    private static final String SMS_REGISTER_NUMBER = "system_sms_number";
    private static final String REFRESHED_TIMES = "refreshed_times";
    /**
     * The key text differs from the constant name. Changing it stops reading the value from
     * earlier saved data.
     */
    private static final String REFRESHED_DATE = "refreshed_data";
    private static final String PROBLEM_PRICE = "problem_price";
    /**
     * The key is spelled as the response and saved data spell it. Correcting the spelling would
     * stop the field from binding.
     */
    private static final String IDEA_PIRCE_STRING = "idea_pirce_string";
    private static final String CONDITION_CHANNEL_LIST = "condition_channel_list";
    private static final String SURVEY = "survey";
    private static final String EMERGENCY_CALL_PRICE = "emergency_call_price";
    private static final String FEEDBACK_PHONE = "feedback_phone";
    private static final String DOCTOR_GOOD_AT_LIST = "doctor_good_at_list";
    private static final String CLINIC_SUPPORT_PRICES = "clinic_support_prices";
    private static final String NEWS_TABS = "news_tabs";
    private static final String HEALTH_PROGRAM = "health_program_subscriber";
    private static final String CLINIC_DISCLAIMER_INFO = "clinic_disclaimer_info";

    /**
     * No initializer, so this starts null. getSurvey passes it through unchecked.
     */
    @PrefBinding(key = SURVEY)
    private Survey mSurvey;

    @PrefBinding(key = "ui_config")
    private HomeContent mUIConfig;

    /**
     * The getter hands out this list itself, so callers that change it change the cached data.
     */
    @PrefBinding(key = DOCTOR_GOOD_AT_LIST)
    private ArrayList<DoctorCategory> mDocGoodAtList = new ArrayList<>();

    @PrefBinding(key = HEALTH_PROGRAM)
    private boolean mShowHealthProgram;

    @PrefBinding(key = CLINIC_DISCLAIMER_INFO)
    private String mClinicDisclaimerInfo = "";

    @PrefBinding(key = ASK_WELCOME_INFO)
    private String mAskWelcomeInfo = "";

    @PrefBinding(key = SYMPTOM_DESC_INFO)
    private String mSymptomDescInfo = "";

    @PrefBinding(key = HEALTH_INFO_NO_DISEASE_INFO)
    private String mHealthInfoNoDiseaseInfo = "";

    @PrefBinding(key = SIMILAR_PROBLEM_HINT)
    private String mSimilarProblemHint = "";

    @PrefBinding(key = CHOOSE_PAY_PRICE_INFO)
    private String mRefundHint = "";

    @PrefBinding(key = IDEA_PIRCE_STRING)
    private String mIdeaPrice = "";

    @PrefBinding(key = NEW_VERSION)
    private String mNewVersion = "";

    @PrefBinding(key = NEW_UPDATES)
    private String mNewUpdates = "";

    @PrefBinding(key = CONTACT_NUMBER)
    private String mContactNumber = "";

    @PrefBinding(key = EMERGENCY_CALL_PRICE)
    private String mEmergencyCallPrice = "";

    /**
     * Initial value, kept only when binding leaves the field alone.
     */
    @PrefBinding(key = FEEDBACK_PHONE)
    private String mFeedbackPhone = "400-000-0000";

    @PrefBinding(key = "show_buy_drug_orders")
    public boolean mShowBuyDrugOrders = false;

    @PrefBinding(key = "show_raindrop_store")
    public boolean mShowRainDropStore = false;

    @PrefBinding(key = "feedback_call_info")
    public String  mFeedBackCallInfo;

    @PrefBinding(key = "buy_drug_orders_url")
    public String mBuyDrugOrdersURL;

    @PrefBinding(key = "raindrop_store_title")
    public String mRainDropStoreTitle;

    @PrefBinding(key = "raindrop_store_url")
    public String mRainDropStoreURL;

    @PrefBinding(key = NEWS_TABS)
    private ArrayList<NewsTab> mNewsTabList = new ArrayList<>();

    /**
     * No initializer, so this can be null. The manager substitutes default clinics when it is null
     * or empty.
     */
    @PrefBinding(key = CLINIC_LIST)
    private ArrayList<ClinicInfo2> mClinicList;

    @PrefBinding(key = SMS_REGISTER_NUMBER)
    private String mSMSRegisterNumber;

    @PrefBinding(key = "pay_platform")
    private ArrayList<String> mPayPlatFormOrder;

    /**
     * Counts failed daily requests. It only grows here, and a successful response replaces the
     * whole object, which sets the count to whatever that response carries.
     */
    @PrefBinding(key = REFRESHED_TIMES)
    private int mRefreshTimes;

    /**
     * Day number from DateTimeUtil.getTodayInt(). shouldUpdate compares it with "<", so later days
     * must give larger numbers.
     */
    @PrefBinding(key = REFRESHED_DATE)
    private int mRefreshedDate;

    @PrefBinding(key = PROBLEM_PRICE)
    private int mProblemPrice = 6;

    @PrefBinding(key = "second_class_clinic_list")
    public ArrayList<ClinicInfo> mSecondClassClinicItems;

    /**
     * No upper bound here. RefreshCallback stops retrying once the count reaches 5.
     */
    public final void addRefreshTimes() {
        mRefreshTimes++;
    }

    public final String getAskWelcomeInfo() {
        return mAskWelcomeInfo;
    }

    public final String getClinicDisclaimerInfo() {
        return mClinicDisclaimerInfo;
    }

    public final ArrayList<ClinicInfo2> getClinicList() {
        return mClinicList;
    }

    public final String getContactNumber() {
        return mContactNumber;
    }

    public final ArrayList<DoctorCategory> getDocGoodAtList() {
        return mDocGoodAtList;
    }

    public final String getEmergencyCallPrice() {
        return mEmergencyCallPrice;
    }

    public final String getFeedbackPhone() {
        return mFeedbackPhone;
    }

    public final String getHealthInfoNoDiseaseInfo() {
        return mHealthInfoNoDiseaseInfo;
    }

    public final String getIdeaPrice() {
        return mIdeaPrice;
    }

    public final String getNewUpdates() {
        return mNewUpdates;
    }

    public final String getNewVersion() {
        return mNewVersion;
    }

    public final ArrayList<NewsTab> getNewsTabList() {
        return mNewsTabList;
    }

    public final ArrayList<String> getPayPlatFormOrder() {
        return mPayPlatFormOrder;
    }

    public final int getProblemPrice() {
        return mProblemPrice;
    }

    public final int getRefreshTimes() {
        return mRefreshTimes;
    }

    public final int getRefreshedDate() {
        return mRefreshedDate;
    }

    public final String getRefundHint() {
        return mRefundHint;
    }

    public final String getSMSRegisterNumber() {
        return mSMSRegisterNumber;
    }

    public final boolean getShowHealthProgram() {
        return mShowHealthProgram;
    }

    public final String getSimilarProblemHint() {
        return mSimilarProblemHint;
    }

    public final Survey getSurvey() {
        return mSurvey;
    }

    public final String getSymptomDescInfo() {
        return mSymptomDescInfo;
    }

    public final HomeContent getUIConfig() {
        return mUIConfig;
    }

    /**
     * Set only after a successful refresh, before the data is stored.
     */
    public final void setRefreshedDate(int refreshedDate) {
        mRefreshedDate = refreshedDate;
    }
}
