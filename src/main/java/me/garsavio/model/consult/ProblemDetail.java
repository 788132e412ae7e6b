/*
 * Problem detail model parsed by hand with org.json rather than through PrefBinding.
 * fromJSONObject first calls parseProblemInfo for the nested problem object, then reads the
 * top-level content array into PostBatch entries along with doctor data, flags, reask limits, a
 * summary and an ad; the getters just return what the last parse stored. Fields guarded by has()
 * or by the problem-object check are not reset, so a key absent on a later parse keeps the earlier
 * value.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.model.c.ad.AdInfo;
import me.garsavio.model.c.doctor.DoctorProfile;

/**
 * 问题详情数据模型.
 */
public final class ProblemDetail {

    public static final int CLOSE_TYPE_NORMAL = 1;

    public static final int CLOSE_TYPE_URGENT = 0;

    protected String mProblemId;

    private boolean mIsFavor;

    protected String mDoctorId;

    protected String mDoctorName;

    protected String mDoctorImageUrl;

    protected boolean mDoctorOnline;

    private String mCreateTime;

    private int mReviewNum;

    private String mCloseInfo;

    private int mCloseType;

    private boolean mIsMine;

    private String mOriginClinic;

    private int mClinicId = -1;

    private boolean mHasPatientMeta;

    private String mClinicName;

    private int mPrice;

    private String mProblemTitle;

    protected String mDoctorTitle;

    /**
     * 当前问题的状态.
     */
    protected int mProblemStatus = -1;

    private int mInteractStatus;

    /**
     * Set only when the problem object has extra_info and its parse does not throw;
     * isOnlineReferral treats null as false.
     */
    public ExtraInfo extraInfo;

    private boolean mIsRefund;

    private boolean mIsToDoc;

    private String mExceedLimitStr;

    private boolean mIsGood;

    private String mInteractiveString;

    private int mInteractiveCount;

    private boolean mIsQuick;

    private String mShareLink;

    /**
     * 用户评价
     */
    private String mAssessGrade;

    /**
     * 是否需要评价
     */
    private boolean mIsNeedAssess = true;

    private int mAssessmentChoice;

    private int mFavorNum;

    /**
     * 问答的内容
     */
    private LinkedList<PostBatch> mPostList;

    private DoctorProfile mDoctor;

    private boolean mHasAnswer;

    private AdInfo mAdInfo;

    /**
     * 是否有免费送服务标志
     */
    private boolean mIsTry;

    /**
     * 主动追问信息
     */
    public String mReCheckupInfo;

    /**
     * 追问次数
     */
    private int mReaskTimes = -1;

    /**
     * 追问总数
     */
    private int mReaskLimit = 8;

    /**
     * 可以触发推荐
     */
    private boolean mTriggerAskMore;

    /**
     * <p>
     * <b>更新此问题详情对象</b>
     * </p>
     */
    public final ProblemDetail fromJSONObject(JSONObject jsn) {
        // Fills the fields taken from the nested problem object; none of them are written below,
        // so the two parts do not overwrite each other.
        parseProblemInfo(jsn);
        // A new list on every call, so reparsing replaces the posts rather than appending; with no
        // content array the list stays empty and isEmptyProblem returns true.
        mPostList = new LinkedList<PostBatch>();
        JSONArray contentArray = jsn.optJSONArray("content");
        if (contentArray != null) {
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject item = contentArray.optJSONObject(i);
                // An element that is not a JSON object reaches PostBatch.fromJSON as null, and any
                // null result is skipped, so the list holds no null entries.
                PostBatch pb = new PostBatch().fromJSON(item);
                if (pb != null) {
                    mPostList.add(pb);
                }
            }
        }
        // Always a fresh DoctorProfile after a parse, even without a doctor key; a nested doctor
        // object is handed over as its JSON text because optString stringifies it.
        mDoctor = new DoctorProfile();
        mDoctor.fromJSONString(jsn.optString("doctor"));
        mDoctorImageUrl = jsn.optString("image");
        mDoctorName = jsn.optString("doc_name");
        mDoctorTitle = jsn.optString("doc_title");
        mDoctorId = jsn.optString("doc_id");
        // Online only when doctor_online is exactly 1; 0, 2 or a missing key give false.
        mDoctorOnline = jsn.optInt("doctor_online") == 1;
        mIsFavor = jsn.optBoolean("is_favor");
        mIsMine = jsn.optBoolean("is_mine");
        // -1 when interactive_count is absent or not numeric, so it stays apart from a real count
        // of 0.
        mInteractiveCount = jsn.optInt("interactive_count", -1);
        mInteractiveString = jsn.optString("interactive_string");

        mHasPatientMeta = jsn.optBoolean("has_patient_meta", false);
        // The status text goes through InteractStatus.fromString, and getInteractStatus returns
        // its int result.
        mInteractStatus = InteractStatus.fromString(jsn.optString("interact_status"));
        mIsToDoc = jsn.optBoolean("to_doc");
        // isFreeLimited is true exactly when this text is non-empty.
        mExceedLimitStr = jsn.optString("exceed_limit_string", "");
        mIsGood = jsn.optBoolean("is_good", false);
        mIsQuick = jsn.optBoolean("is_quick", false);
        mShareLink = jsn.optString("share_link");
        // Replaces the true initializer on every parse; a missing need_assess key gives false.
        mIsNeedAssess = jsn.optBoolean("need_assess");
        mTriggerAskMore = jsn.optBoolean("trigger_recommend", false);
        mReCheckupInfo = jsn.optString("re_checkup_info");

        // The has() checks keep the initial -1 and 8 when the keys are missing; a bare optInt
        // would store 0 instead.
        if (jsn.has("reask_times")) {
            mReaskTimes = jsn.optInt("reask_times");

        }
        if (jsn.has("reask_limit")) {
            mReaskLimit = jsn.optInt("reask_limit");
        }

        // mSummary and mAdInfo are replaced only when their keys exist, so otherwise they keep
        // their previous value, null on a fresh object.
        if (jsn.has("summary_suggest")) {
            mSummary = new DiseaseResultList().fromJSONObject(jsn.optJSONObject("summary_suggest"));
        }

        if (jsn.has("ad_info")) {
            mAdInfo = (AdInfo)new AdInfo().fromJSONObject(jsn.optJSONObject("ad_info"));
        }

        return this;
    }

    private DiseaseResultList mSummary;

    public final AdInfo getAdInfo() {
        return mAdInfo;
    }

    public final String getAssessGrade() {
        return mAssessGrade;
    }

    public final int getAssessmentChoice() {
        return mAssessmentChoice;
    }

    public final int getClinicId() {
        return mClinicId;
    }

    public final String getClinicName() {
        return mClinicName;
    }

    public final String getCloseInfo() {
        return mCloseInfo;
    }

    public final int getCloseType() {
        return mCloseType;
    }

    public final String getCreateTime() {
        return mCreateTime;
    }

    /**
     * Delegates to stringToLong, so a missing or malformed created_time gives -1.
     */
    public final long getCreateTimeStamp() {
        return stringToLong(mCreateTime);
    }

    public final DoctorProfile getDoctor() {
        return mDoctor;
    }

    /**
     * 问题医生Id
     */
    public final String getDoctorId() {
        return mDoctorId;
    }

    /**
     * 问题医生头像的URL
     */
    public final String getDoctorImageUrl() {
        return mDoctorImageUrl;
    }

    /**
     * 问题医生的名字
     */
    public final String getDoctorName() {
        return mDoctorName;
    }

    public final String getDoctorTitle() {
        return mDoctorTitle;
    }

    public final String getExceedLimitStr() {
        return mExceedLimitStr;
    }

    /**
     * 问题的FavorNum
     */
    public final int getFavorNum() {
        return mFavorNum;
    }

    /**
     * 获取交互状态
     * @see{InteractStatus}里面定义的具体状态信息
     * @return 问题的当前的交互状态
     */
    public final int getInteractStatus() {
        return mInteractStatus;
    }

    /**
     * 获取延长交流次数的信息
     */
    public final Integer getInteractiveCount() {
        // Boxes the stored int, so the result is never null.
        return mInteractiveCount;
    }

    /**
     * 获取延长交流相关信息
     */
    public final String getInteractiveString() {
        return mInteractiveString;
    }

    public final boolean getIsTryPersonal() {
        return mIsTry;
    }

    public final String getOriginClinic() {
        return mOriginClinic;
    }

    /**
     * 问答内容的获取.
     */
    public final List<PostBatch> getPostList() {
        return mPostList;
    }

    /**
     * 问题的价格.
     */
    public final int getPrice() {
        return mPrice;
    }


    public final String getProblemId() {
        return mProblemId;
    }

    /**
     * @return 当前问题的状态
     */
    public final int getProblemStatus() {
        return mProblemStatus;
    }

    public final String getProblemTitle() {
        return mProblemTitle;
    }

    public final int getReaskLimit() {
        return mReaskLimit;
    }

    public final int getReaskTimes() {
        return mReaskTimes;
    }

    /**
     * 问题被浏览的次数
     */
    public final int getReviewNum() {
        return mReviewNum;
    }

    public final String getShareLink() {
        return mShareLink;
    }

    public final DiseaseResultList getSummary() {

        return mSummary;

    }

    public final boolean hasPatientMeta() {
        return mHasPatientMeta;
    }

    public final boolean isDoctorOnline() {
        return mDoctorOnline;
    }

    public final boolean isEmptyProblem() {
        // True before any parse and when the content array yielded no batches.
        return mPostList == null || mPostList.isEmpty();
    }

    public final boolean isFavor() {
        return mIsFavor;
    }

    public final boolean isFreeLimited() {
        return !TextUtils.isEmpty(mExceedLimitStr);
    }

    public final boolean isGood() {
        return mIsGood;
    }

    public final boolean isHasAnswer() {
        return mHasAnswer;
    }

    /**
     * Always false, whatever was parsed.
     */
    public final boolean isHospGuideDetail() {
        return false;
    }

    public final boolean isMine() {
        return mIsMine;
    }

    public final boolean isNeedAssess() {
        return mIsNeedAssess;
    }

    /**
     * True when no status was mapped: no problem object, or a status letter outside the handled
     * ones such as x.
     */
    public final boolean isNoneProblemDetail() {
        return mProblemStatus == -1;
    }

    public final boolean isOnlineReferral() {
        return extraInfo != null && extraInfo.isOnlineReferral;
    }

    public final boolean isQuick() {
        return mIsQuick;
    }

    public final boolean isRefund() {
        return mIsRefund;
    }

    public final boolean isToDoc() {
        return mIsToDoc;
    }

    public final boolean isTriggerAskMore() {
        return mTriggerAskMore;
    }

    /**
     * <p><b>
     * 解析问题详情的细节.
     * </b></p>
     */
    public final void parseProblemInfo(JSONObject jsn) {
        // Every field here changes only when the problem object exists; without it they keep prior
        // values, and mProblemStatus stays -1 on a fresh object.
        JSONObject problem = jsn.optJSONObject("problem");
        if (problem != null) {
            mIsTry = problem.optBoolean("trial");
            mClinicId = problem.optInt("clinic_no", -1);
            mClinicName = problem.optString("clinic_name");
            mOriginClinic = problem.optString("original_clinic");
            mFavorNum = problem.optInt("favor_num", 0);
            mPrice = problem.optInt("price", 0);
            mAssessmentChoice = problem.optInt("assessment_choice", 0);
            // Decoded twice, so a title percent-encoded twice comes out plain: %2520 becomes %20,
            // then a space. Each pass also turns + into a space and uses the platform default
            // charset, and a malformed escape such as a lone % throws IllegalArgumentException out
            // of this method.
            mProblemTitle = URLDecoder.decode(URLDecoder.decode(problem.optString("title")));
            mProblemId = problem.optString("id");
            mReviewNum = problem.optInt("reviewed_num");
            mCloseInfo = problem.optString("close_info");
            // A missing close_type defaults to 1, the same value as CLOSE_TYPE_NORMAL.
            mCloseType = problem.optInt("close_type", 1);
            mCreateTime = problem.optString("created_time");
            mHasAnswer = problem.optBoolean("has_answer", false);

            // Only refund equal to user sets the flag; the same test picks status 12 below.
            if (problem.optString("refund").equals("user")) {
                mIsRefund = true;
            }

            mAssessGrade = problem.optString("assess_grade");
            // An absent or empty assess_grade becomes ProblemGrade.UNKNOWN, so after a parse with
            // a problem object the grade is never empty.
            if (TextUtils.isEmpty(mAssessGrade)) {
                mAssessGrade = ProblemGrade.UNKNOWN;
            }
            // maps the server status letter to a problem status code
            String status = problem.optString("status");
            if (status.equals("a")) {
                mProblemStatus = 2;
            } else if (status.equals("c")) {
                // Closed problems split three ways: a user refund gives 12, otherwise pend_close
                // true gives 13, otherwise 5; a refunded problem with pend_close true still gets
                // 12.
                if (problem.optString("refund").equals("user")) {
                    mProblemStatus = 12;
                } else if (problem.optBoolean("pend_close", false)) {
                    mProblemStatus = 13;
                } else {
                    mProblemStatus = 5;
                }
            } else if (status.equals("s")) {
                mProblemStatus = 4;
            } else if (status.equals("n")) {
                mProblemStatus = 1;
            } else if (status.equals("v")) {
                mProblemStatus = 6;
            } else if (status.equals("e")) {
                mProblemStatus = 3;
            } else if (status.equals("d")) {
                mProblemStatus = 7;
            } else if (status.equals("m")) {
                mProblemStatus = 11;
            } else if (status.equals("p")) {
                // p shares 13 with a closed problem pending close, so the code alone does not tell
                // them apart.
                mProblemStatus = 13;
            }
            // Any exception while parsing extra_info is caught and ignored, leaving extraInfo at
            // its previous value.
            if (problem.has("extra_info")) {
                try {
                    extraInfo = (ExtraInfo)new ExtraInfo().fromJSONObject(problem.optJSONObject("extra_info"));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns epoch milliseconds for text in yyyy-MM-dd HH:mm:ss, read in the device's default
     * time zone. Null returns -1 at once; text that does not parse prints a stack trace and
     * returns -1. The formatter is created per call, so concurrent callers share no
     * SimpleDateFormat state.
     */
    public final long stringToLong(String stringTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        long timeStamp = -1;
        if (stringTime == null) {
            return timeStamp;
        }
        try {
            d = sdf.parse(stringTime);
            timeStamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }
}
