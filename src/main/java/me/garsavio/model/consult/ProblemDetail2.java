/*
 * Holds one problem's id, time, favor count, username, question, answer and assessment remark. A
 * nested AssessDetail supplies the rating level and tags.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ProblemDetail2 extends JsonModel {

	private static final long serialVersionUID = 485976091343491866L;

	@PrefBinding(key = "id")
	private String mProblemId;

	@PrefBinding(key = "time")
	private String mProblemTime;

	@PrefBinding(key = "favor_num")
	private int mFavorNum = 0;

	@PrefBinding(key = "username")
	private String mUsername;

	@PrefBinding(key = "ask")
	private String mQuestion;

	@PrefBinding(key = "answer")
	private String mAnswer;

	@PrefBinding(key = "assess_remark")
	private String mAssessRemark;

	/**
	 * May be null, so both assess getters check it before reading.
	 */
	@PrefBinding(key = "assess_info")
	private AssessDetail mAssessDetail;

	public final String getAnswer() {
		return mAnswer;
	}

	/**
	 * Returns an empty string when no AssessDetail is present; otherwise it passes mLevel on as
	 * stored, which may itself be null.
	 */
	public final String getAssessLevel() {
		return mAssessDetail != null ? mAssessDetail.mLevel : "";
	}

	public final String getAssessRemark() {
		return mAssessRemark;
	}

	/**
	 * Unlike getAssessLevel, this returns null rather than an empty value when no AssessDetail is
	 * present, so callers must check for null.
	 */
	public final ArrayList<String> getAssessTags() {
		return mAssessDetail != null ? mAssessDetail.mTags : null;
	}

	public final int getFavorNum() {
		return mFavorNum;
	}

	public final String getProblemId() {
		return mProblemId;
	}

	public final String getProblemTime() {
		return mProblemTime;
	}

	public final String getQuestion() {
		return mQuestion;
	}

	public final String getUsername() {
		return mUsername;
	}

}
