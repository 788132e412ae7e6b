/*
 * Holds a summary of one doctor read from JSON. Each annotated field is bound through PrefBinding
 * to the key named in its annotation. The getters and setters only read and write those fields and
 * have no other effects. Counts are kept as ints, the rating as a double and the flags as
 * booleans.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * C用户端使用的医生简化版
 */
public final class DoctorInfo extends JsonModel {
    /**
     * Single-letter doctor type codes, kept as strings.
     */
    public static final String DOC_TYPE_GOOD = "g";
    public static final String DOC_TYPE_QUICK = "q";
    public static final String DOC_TYPE_ALL = "n";

    /**
     * The Java field names differ from the JSON keys; for example, clinic_title fills mClinicTitle
     * and id fills mDoctorId, so renaming a key in the annotation changes which JSON field is
     * read.
     */
    @PrefBinding(key = "clinic_title")
    private String mClinicTitle;
    @PrefBinding(key = "department")
    private String mDepartment;
    @PrefBinding(key = "hospital")
    private String mHospital;
    @PrefBinding(key = "id")
    private String mDoctorId;
    @PrefBinding(key = "name")
    private String mDoctorName;
    @PrefBinding(key = "title")
    private String mDoctorTitle;
    @PrefBinding(key = "image")
    private String mImageUrl;
    @PrefBinding(key = "good_at")
    private String mGoodAt;
    /**
     * The favor, assess and reply counts are held as int, so a fractional JSON value cannot be
     * kept exactly.
     */
    @PrefBinding(key = "favor_num")
    private int mFavorNum;
    @PrefBinding(key = "assess_num")
    private int mAssessNum;
    @PrefBinding(key = "reply_num")
    private int mReplyNum;
    /**
     * The annotation's defValue of "false" agrees with the Java initializer, so both give the same
     * starting value.
     */
    @PrefBinding(defValue = "false", key = "is_quick")
    private boolean mIsQuick = false;
    @PrefBinding(defValue = "false", key = "is_good")
    private boolean mIsGood = false;
    /**
     * Bound to the is_registerable key; canGuahao and setCanGuahao read and write this field.
     */
    @PrefBinding(defValue = "false", key = "is_registerable")
    private boolean mCanGuahao;
    /**
     * The annotation's defValue is 4.5, but the field has no Java initializer, so it is 0.0 on a
     * new object until a value is bound or setStar is called.
     */
    @PrefBinding(defValue = "4.5", key = "star")
    private double mStar;

    public final boolean canGuahao() {
        return this.mCanGuahao;
    }

    public final int getAssessNum() {
        return this.mAssessNum;
    }

    public final String getClinicTitle() {
        return this.mClinicTitle;
    }

    public final String getDepartment() {
        return this.mDepartment;
    }

    public final String getDoctorId() {
        return this.mDoctorId;
    }

    public final String getDoctorName() {
        return this.mDoctorName;
    }

    public final String getDoctorTitle() {
        return this.mDoctorTitle;
    }

    public final int getFavorNum() {
        return this.mFavorNum;
    }

    public final String getGoodAt() {
        return this.mGoodAt;
    }

    public final String getHospital() {
        return this.mHospital;
    }

    public final String getImageUrl() {
        return this.mImageUrl;
    }

    public final int getReplyNum() {
        return this.mReplyNum;
    }

    public final double getStar() {
        return this.mStar;
    }

    public final boolean isGood() {
        return this.mIsGood;
    }

    public final boolean isQuick() {
        return this.mIsQuick;
    }

    /**
     * Each setter only assigns its field, with no range or null check; for example, a negative
     * count is stored as given.
     */
    public final void setAssessNum(final int assessNum) {
        this.mAssessNum = assessNum;
    }

    public final void setCanGuahao(final boolean canGuahao) {
        this.mCanGuahao = canGuahao;
    }

    public final void setClinicTitle(final String clinicTitle) {
        this.mClinicTitle = clinicTitle;
    }

    public final void setDepartment(final String department) {
        this.mDepartment = department;
    }

    public final void setDoctorId(final String doctorId) {
        this.mDoctorId = doctorId;
    }

    public final void setDoctorName(final String doctorName) {
        this.mDoctorName = doctorName;
    }

    public final void setDoctorTitle(final String doctorTitle) {
        this.mDoctorTitle = doctorTitle;
    }

    public final void setFavorNum(final int favorNum) {
        this.mFavorNum = favorNum;
    }

    public final void setGoodAt(final String goodAt) {
        this.mGoodAt = goodAt;
    }

    public final void setHospital(final String hospital) {
        this.mHospital = hospital;
    }

    public final void setImageUrl(final String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public final void setIsGood(final boolean isGood) {
        this.mIsGood = isGood;
    }

    public final void setIsQuick(final boolean isQuick) {
        this.mIsQuick = isQuick;
    }

    public final void setReplyNum(final int replyNum) {
        this.mReplyNum = replyNum;
    }

    public final void setStar(final double star) {
        this.mStar = star;
    }
}
