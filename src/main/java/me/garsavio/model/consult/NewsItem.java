/*
 * Parses one news entry straight from a JSONObject with org.json rather than bindings: doctor
 * image, name, title and id, plus title, hospital, news id and a doctor flag. Create it with new,
 * call fromJSONObject, then read the getters. Before that call the strings are null, the id is 0
 * and the flag is false.
 */
package me.garsavio.model.consult;

import org.json.JSONObject;

public final class NewsItem {
	private String mDoctorImage;
	private String mDoctorName;
	private String mDoctorTitle;
	private String mDoctorId;
	private String mTitle;
	private String mHospital;
	private int mNewsId;
	private boolean mIsGarsavioDoctor;

	/**
	 * Absent string keys become "", a missing news_id becomes -1 and a missing is_garsavio_doctor
	 * becomes false. Returns this, so the call can follow new directly.
	 */
	public final NewsItem fromJSONObject(JSONObject object) {
		mDoctorImage = object.optString("doc_image", "");
		mDoctorName = object.optString("doc_name", "");
		mDoctorTitle = object.optString("doc_title", "");
		mDoctorId = object.optString("doc_id", "");
		mTitle = object.optString("title", "");
		mHospital = object.optString("hospital", "");
		mNewsId = object.optInt("news_id", -1);
		mIsGarsavioDoctor = object.optBoolean("is_garsavio_doctor", false);
		return this;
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

	public final String getDoctorTitle() {
		return this.mDoctorTitle;
	}

	public final String getHospital() {
		return this.mHospital;
	}

	public final int getNewsId() {
		return this.mNewsId;
	}

	public final String getTitle() {
		return this.mTitle;
	}

	public final boolean isGarsavioDoctor() {
		return this.mIsGarsavioDoctor;
	}
}
