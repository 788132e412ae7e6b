/*
 * One consult problem bound from JSON. fromJSONObject first lets the base class fill the annotated
 * fields. It then sets the two unannotated ones: it maps the one-letter status key to a
 * ProblemStatus code and sets the creation time. A closed "c" status is split further by the
 * refund and pend_close keys. The getters return the stored fields, and only the viewed, assess,
 * status and title values have setters.
 */
package me.garsavio.model.consult;

import java.util.Date;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.pref.bind.PrefBinding;

public final class Problem extends JsonModel {
    @PrefBinding(key = "assessment_choice")
    private int mAssessment;
    /**
     * An int clinic number, the same kind of id that ClinicHelper.getClinicInfo looks up.
     */
    @PrefBinding(key = "clinic_no")
    private int mClinicId;
    @PrefBinding(key = "clinic_name")
    private String mClinicName;
    /**
     * Not annotated, so only fromJSONObject sets it; it is null on an object that has not been
     * parsed.
     */
    private Date mCreatedTime;
    /**
     * Nested doctor record; the deprecated doc_* fields below are read from flat keys, and their
     * getters never look at this object.
     */
    @PrefBinding(key = "doctor")
    private DoctorProfile mDoctor;
    @Deprecated
    @PrefBinding(key = "doc_id")
    private String mDoctorId;
    @Deprecated
    @PrefBinding(key = "doc_image")
    private String mDoctorImage;
    @Deprecated
    @PrefBinding(key = "doc_name")
    private String mDoctorName;
    @Deprecated
    @PrefBinding(key = "good_at")
    private String mDoctorGoodAt;
    @Deprecated
    @PrefBinding(key = "doc_title")
    private String mDoctorTitle;
    @PrefBinding(key = "extra_info")
    public ProblemExtraInfo extraInfo;
    @PrefBinding(key = "id")
    private String mProblemId;
    @PrefBinding(key = "is_viewed")
    private boolean mIsViewed;
    /**
     * Starts true, so a new problem counts as awaiting assessment until need_assess or
     * setIsNeedAssess changes it.
     */
    @PrefBinding(key = "need_assess")
    private boolean mIsNeedAssess = true;
    @PrefBinding(key = "price")
    private int mPrice;
    @PrefBinding(key = "price_info")
    private String mPriceInfo;
    @PrefBinding(key = "title")
    private String mProblemTitle;
    /**
     * Not annotated; only fromJSONObject or setProblemStatus sets it, and it is 0 (STATUS_INITIAL)
     * until then.
     */
    private int mProblemStatus;
    @PrefBinding(key = "reviewed_num")
    private int mReviewedNum;
    /**
     * Held as a primitive; isToDoctor returns it boxed.
     */
    @PrefBinding(key = "to_doc")
    private boolean isToDoctor;

    public Problem() {
    }

    @Override
    public final Problem fromJSONObject(final JSONObject jsonObj) {
        // Fills the annotated fields; the code below sets status and creation time, which the
        // annotations do not cover.
        super.fromJSONObject(jsonObj);

        // A missing status gives "", which matches no branch, so the status keeps its earlier
        // value (0 on a new object); unknown letters also leave it unchanged.
        String status = jsonObj.optString("status", "");
        if (status.equals("a")) {
            this.setProblemStatus(ProblemStatus.STATUS_ASSIGNED);
        } else if (status.equals("c")) {// 结束
            // Inside "c", a user refund comes before pend_close. For example, refund "user" with
            // pend_close true gives STATUS_REFUND, no refund with pend_close true gives
            // STATUS_REPORTED, and neither gives STATUS_CLOSED. optString without a fallback gives
            // "" for a missing refund.
            String refund = jsonObj.optString("refund");
            boolean isPendClose = jsonObj.optBoolean("pend_close", false);
            if (refund.equals("user")) {
                this.setProblemStatus(ProblemStatus.STATUS_REFUND);
            } else if (isPendClose) {
                this.setProblemStatus(ProblemStatus.STATUS_REPORTED);
            } else {
                this.setProblemStatus(ProblemStatus.STATUS_CLOSED);
            }
        } else if (status.equals("s")) {
            this.setProblemStatus(ProblemStatus.STATUS_ANSWERED);
        } else if (status.equals("n")) {
            this.setProblemStatus(ProblemStatus.STATUS_NEW);
        } else if (status.equals("v")) {
            this.setProblemStatus(ProblemStatus.STATUS_VIEWED);
        } else if (status.equals("e")) {
            this.setProblemStatus(ProblemStatus.STATUS_ASSESSED);
        } else if (status.equals("d")) {
            this.setProblemStatus(ProblemStatus.STATUS_DEAD);
        } else if (status.equals("i")) {
            // The letters "i" and "d" map to STATUS_EMPTY (8) and STATUS_DEAD (7).
            this.setProblemStatus(ProblemStatus.STATUS_EMPTY);
        } else if (status.equals("w")) {
            this.setProblemStatus(ProblemStatus.STATUS_WATING);
        } else if (status.equals("f")) {
            this.setProblemStatus(ProblemStatus.STATUS_FORBIDDEN);
        } else if (status.equals("m")) {
            this.setProblemStatus(ProblemStatus.STATUS_MODIFY_CLINIC);
        } else if (status.equals("p")) {
            this.setProblemStatus(ProblemStatus.STATUS_REPORTED);
        }

        // created_time_ms holds a count of epoch milliseconds, e.g. 1000 is one second after the
        // epoch. A missing or non-numeric value gives 0, the epoch.
        this.mCreatedTime = new Date(jsonObj.optLong("created_time_ms"));
        return this;
    }

    public final int getAssessment() {
        return this.mAssessment;
    }

    public final int getClinicId() {
        return this.mClinicId;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this problem's
     * time.
     */
    public final Date getCreatedTime() {
        return this.mCreatedTime;
    }

    public final DoctorProfile getDoctor() {
        return this.mDoctor;
    }

    /**
     * 请使用DoctorProfile中的同名对象属性
     *
     * @return 擅长
     */
    @Deprecated
    public final String getDoctorGoodAt() {
        return this.mDoctorGoodAt;
    }

    /**
     * 请使用DoctorProfile中的同名对象属性
     *
     * @return 医生id
     */
    @Deprecated
    public final String getDoctorId() {
        return this.mDoctorId;
    }

    /**
     * 请使用DoctorProfile中的同名对象属性
     *
     * @return 医生图像URL
     */
    @Deprecated
    public final String getDoctorImage() {
        return this.mDoctorImage;
    }

    /**
     * 请使用DoctorProfile中的同名对象属性
     *
     * @return 医生名字
     */
    @Deprecated
    public final String getDoctorName() {
        return this.mDoctorName;
    }

    /**
     * 请使用DoctorProfile中的同名对象属性
     *
     * @return 医生头衔
     */
    @Deprecated
    public final String getDoctorTitle() {
        return this.mDoctorTitle;
    }

    /**
     * @return 价格描述信息
     */
    public final String getPriceInfo() {
        return this.mPriceInfo;
    }

    /**
     * @return 科室名称, 如"妇科"
     */
    public final String getProblemClinicName() {
        return this.mClinicName;
    }

    /**
     * @return Problem ID.
     */
    public final String getProblemId() {
        return this.mProblemId;
    }

    /**
     * @return 问题的付款额度
     */
    public final int getProblemPrice() {
        // The amount is an int bound from price; getPriceInfo returns the separate descriptive
        // text.
        return this.mPrice;
    }

    /**
     * @return 当前问题的状态 {@link ProblemStatus}.
     */
    public final int getProblemStatus() {
        return this.mProblemStatus;
    }

    /**
     * @return 问题的总体描述
     */
    public final String getProblemTitle() {
        return this.mProblemTitle;
    }

    /**
     * * 消息的提醒阅读数.
     *
     * @return 问题的提醒阅读数
     */
    public final int getReviewedNum() {
        return this.mReviewedNum;
    }

    /**
     * 是否等待评价
     *
     * @return {@code true} 等待评价 {@code false} 其他.
     */
    public final boolean isNeedAssess() {
        return this.mIsNeedAssess;
    }

    /**
     * @return true 转诊 false 继续咨询.
     */
    public final Boolean isToDoctor() {
        // Boxes a primitive field, so the result is never null.
        return this.isToDoctor;
    }

    /**
     * @return this problem is viewed or not.
     */
    public final boolean isViewed() {
        return this.mIsViewed;
    }

    /**
     * 是否等待评价.
     *
     * @param isNeedAssess true为等待中 false为其他
     */
    public final void setIsNeedAssess(final boolean isNeedAssess) {
        this.mIsNeedAssess = isNeedAssess;
    }

    /**
     * 设置该问题是否已查看.
     *
     * @param isViewed true 若已查看 否则false
     */
    public final void setIsViewed(final boolean isViewed) {
        this.mIsViewed = isViewed;
    }

    /**
     * @param suspended 问题的运行状态.
     * @see ProblemStatus
     */
    public final void setProblemStatus(final int suspended) {
        this.mProblemStatus = suspended;
    }

    /**
     * @param problemTitle 设置问题的重要描述.
     */
    public final void setProblemTitle(final String problemTitle) {
        this.mProblemTitle = problemTitle;
    }
}
