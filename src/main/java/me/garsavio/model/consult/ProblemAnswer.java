/*
 * Holds one answered problem: ids, time, question and answer text, doctor details, audio and favor
 * flags, and a favor count. All of it is read-only through getters.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ProblemAnswer extends JsonModel {
	public static final int SORT_TYPE_TIME = 1; // 按时间顺序
	public static final int SORT_TYPE_FAVOR = 0; // 按喜欢次数
	private static final long serialVersionUID = -6326208840286659465L;
	@PrefBinding(key = "problem_id")
	private String mProblemId;
	@PrefBinding(key = "doc_id")
	private String mDoctorId;
	@PrefBinding(key = "time")
	private String mTime;
	@PrefBinding(key = "answer")
	private String mAnswer;
	/**
	 * The question text is stored under the ask key.
	 */
	@PrefBinding(key = "ask")
	private String mProblem;
	@PrefBinding(key = "doc_name")
	private String mDoctorName;
	@PrefBinding(key = "image")
	private String mDoctorImage;
	@PrefBinding(key = "hospital")
	private String mHospital;
	@PrefBinding(key = "level_title")
	private String mLevelTitle;
	/**
	 * The doctor title comes from the clinic_title key, while level_title feeds mLevelTitle.
	 */
	@PrefBinding(key = "clinic_title")
	private String mDoctorTitle;
	/**
	 * Both boolean flags declare defValue "false", while the favor count declares no default.
	 */
	@PrefBinding(key = "is_answer_audio", defValue = "false")
	private boolean mIsAudio;
	@PrefBinding(key = "is_favor", defValue = "false")
	private boolean mIsFavor;
	@PrefBinding(key = "favor_num")
	private int mFavorNum;

	public final String getAnswer() {
		return mAnswer;
	}

	public final String getDoctorId() {
		return mDoctorId;
	}

	public final String getDoctorImage() {
		return mDoctorImage;
	}

	public final String getDoctorName() {
		return mDoctorName;
	}

	public final String getDoctorTitle() {
		return mDoctorTitle;
	}

	public final int getFavorNum() {
		return mFavorNum;
	}

	public final String getHospital() {
		return mHospital;
	}

	public final String getLevelTitle() {
		return mLevelTitle;
	}

	public final String getProblem() {
		return mProblem;
	}

	public final String getProblemId() {
		return mProblemId;
	}

	public final String getTime() {
		return mTime;
	}

	public final boolean isAudio() {
		return mIsAudio;
	}

	public final boolean isFavor() {
		return mIsFavor;
	}

}
