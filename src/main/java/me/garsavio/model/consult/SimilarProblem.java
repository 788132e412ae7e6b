/*
 * Reads one similar-problem entry by hand from a JSONObject: question and answer text, doctor
 * details, collect count and flags. Only the collect count and the collected flag can change after
 * parsing.
 */
package me.garsavio.model.consult;

import org.json.JSONObject;

@Deprecated
public final class SimilarProblem {
    private String mAnswer;
    private int mCollectNum;
    private String mDoctorId;
    private String mDoctorImage;
    private String mDoctorName;
    private String mHospital;
    private boolean mIsAudio;
    private boolean mIsCollected;
    private String mProblemId;
    private String mQuestion;
    private String mTime;
    private String mTitle;

    public SimilarProblem() {
        super();
    }

    /**
     * Every key has a default (empty string, 0 or false), so a missing key never throws. Some
     * fields come from keys with other names: question from "ask", title from "clinic_title",
     * doctor image from "image", and the count from "colllect_num".
     */
    public final SimilarProblem fromJSONObject(JSONObject obj) {
        this.mQuestion = obj.optString("ask", "");
        this.mAnswer = obj.optString("answer", "");
        this.mCollectNum = obj.optInt("colllect_num", 0);
        this.mProblemId = obj.optString("problem_id", "");
        this.mIsCollected = obj.optBoolean("is_collect", false);
        this.mIsAudio = obj.optBoolean("is_answer_audio", false);
        this.mTitle = obj.optString("clinic_title", "");
        this.mDoctorId = obj.optString("doc_id", "");
        this.mDoctorName = obj.optString("doc_name", "");
        this.mDoctorImage = obj.optString("image", "");
        this.mHospital = obj.optString("doc_hospital", "");
        this.mTime = obj.optString("time", "");
        return this;
    }

    public final String getAnswer() {
        return this.mAnswer;
    }

    public final int getCollectNum() {
        return this.mCollectNum;
    }

    public final String getDoctorId() {
        return this.mDoctorId;
    }

    public final String getDoctorImage() {
        return this.mDoctorImage;
    }

    public final String getDoctorName() {
        return this.mDoctorName;
    }

    public final String getHospital() {
        return this.mHospital;
    }

    public final String getProblemId() {
        return this.mProblemId;
    }

    public final String getQuestion() {
        return this.mQuestion;
    }

    public final String getTime() {
        return this.mTime;
    }

    public final String getTitle() {
        return this.mTitle;
    }

    public final boolean isAudio() {
        return this.mIsAudio;
    }

    public final boolean isCollected() {
        return this.mIsCollected;
    }

    /**
     * These two setters are the only way to change a parsed entry, for example to update the count
     * after the collected flag flips.
     */
    public final void setCollectNum(int num) {
        this.mCollectNum = num;
    }

    public final void setIsCollected(boolean isCollected) {
        this.mIsCollected = isCollected;
    }
}
