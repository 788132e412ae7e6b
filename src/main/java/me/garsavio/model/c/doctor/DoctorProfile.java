/*
 * Gathers one doctor's profile: identity, hospital and clinic details, ratings, schedules and
 * several service offers, most as nested JsonModel types tagged with PrefBinding keys.
 * fromJSONObject lets the base class handle the tagged fields, then copies the untagged h5_urls
 * object entry by entry into mH5Urls. Several fields list more than one key so one value can be
 * bound under differing names. Some fields start as empty strings or new objects, so readers need
 * not check them for null.
 */
package me.garsavio.model.c.doctor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.c.timeslot.TimeslotDay;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorProfile extends JsonModel {
    @PrefBinding(key = "add_hsp_reg")
    public ServiceBase mAddRegService;
    @PrefBinding(key = "register_time")
    public ArrayList<TimeslotDay> mAddRegTimeslots = new ArrayList<>();
    @PrefBinding(key = {"image", "doc_image"})
    public String mAvatar;
    @PrefBinding(key = "inquiry_hour")
    public ArrayList<ScheduleDay> mClinicHours = new ArrayList<>();
    @PrefBinding(key = "clinic_no")
    public int mClinicNo;
    @PrefBinding(key = "clinic_title")
    public String mClinicTitle;
    @PrefBinding(key = "duration")
    public int mDuration;
    @PrefBinding(key = "fans_count")
    public int mFansCount;
    /**
     * Boxed Boolean, unlike mRecommendTrend, so it stays null when never set.
     */
    @PrefBinding(key = "fans_count_trend")
    public Boolean mFansCountTrend;
    @PrefBinding(key = "good_at")
    public String mGoodAt;
    @PrefBinding(key = "graph")
    public ServiceBase mGraphService;
    @PrefBinding(key = "hospital_guide")
    public HospitalGuideService mHospitalService;
    @PrefBinding(key = "is_arbiter")
    public String mIsArbiter;
    @PrefBinding(key = "is_registerable")
    public boolean mIsRegisterable;
    @PrefBinding(key = "level_title")
    public String mLevelTitle;
    @PrefBinding(key = "resume_desc")
    public String mPromise;
    @PrefBinding(key = "promotion")
    public String mPromotion;
    @PrefBinding(key = "recommend_hint")
    public String mRecommendHint;
    @PrefBinding(key = "recommend_rate")
    public String mRecommendRate;
    @PrefBinding(key = "recommend_trend")
    public boolean mRecommendTrend;
    @PrefBinding(key = "reply_num")
    public String mReplyNum;
    @PrefBinding(key = "reply_num_trend")
    public Boolean mReplyNumTrend;
    @PrefBinding(key = "index")
    public ArrayList<ServiceRating> mServiceRatings;
    @PrefBinding(key = "telephone")
    public TelephoneService mTelephoneService;
    @PrefBinding(key = "thank_num")
    public int mThankDocNum;
    @PrefBinding(key = "title")
    public String mTitle;
    @PrefBinding(key = "welcome")
    public String mWelcomeText;
    @PrefBinding(key = "hospital_address_list")
    public ArrayList<HospitalServiceItem> mClinicAddresses;
    @PrefBinding(key = "clinic_info_id")
    public String mClinicInfoId;
    @PrefBinding(key = "has_followed")
    public boolean mHasFollowed;
    /**
     * Has no PrefBinding key; it is filled in fromJSONObject from the h5_urls object.
     */
    public HashMap<String, String> mH5Urls = new HashMap();
    @PrefBinding(key = "clinic_doctor_id")
    public String mClinicDoctorId;
    @PrefBinding(key = "user_id")
    public int mDoctorUserId;
    @PrefBinding(key = "video")
    public VideoService mVideoService = new VideoService();
    @PrefBinding(key = "family_doc")
    public ServicePurchase mHomeDocService;
    /**
     * Three alternative keys for the doctor id; name, title, hospital and clinic below follow the
     * same pattern.
     */
    @PrefBinding(key = {"id", "doctor_id", "doc_id"})
    public String mDoctorId;
    /**
     * Name, department, title, hospital and clinic start as empty strings rather than null.
     */
    @PrefBinding(key = {"name", "doc_name"})
    public String mDoctorName = "";
    @PrefBinding(key = "department")
    public String mDepartment = "";
    @PrefBinding(key = {"doc_title", "title"})
    public String mDoctorTitle = "";
    @PrefBinding(key = {"hospital", "doc_hospital", "hospital_name"})
    public String mHospital = "";
    @PrefBinding(key = {"clinic", "clinic_name"})
    public String mClinicName = "";
    @PrefBinding(key = "tags")
    public DoctorTags mTags = new DoctorTags();

    @Override
    public final Object fromJSONObject(JSONObject object) {
        JSONObject h5UrlsObj = null;

        // Tagged fields are filled first, and the h5_urls map is handled afterwards because it has
        // no binding.
        super.fromJSONObject(object);
        // optJSONObject yields null when h5_urls is absent or is not an object, and the map then
        // stays as it was.
        h5UrlsObj = object.optJSONObject("h5_urls");
        if (h5UrlsObj != null) {
            Iterator iter = h5UrlsObj.keys();
            while (iter.hasNext()) {
                String key = (String)iter.next();
                try {
                    String value = h5UrlsObj.getString(key);
                    // put replaces a key that is already present, and the map is never cleared, so
                    // a second call merges into the earlier entries; for h5_urls {"help":"x"} the
                    // map gains help -> x.
                    mH5Urls.put(key, value);
                } catch (JSONException e) {
                    // A value that cannot be read as a string is logged and skipped, and the loop
                    // goes on with the other keys.
                    e.printStackTrace();
                }
            }
        }
        // Returns this same instance, so the result can be used directly after parsing.
        return this;
    }
}
