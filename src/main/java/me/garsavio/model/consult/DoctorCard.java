/*
 * Holds one doctor card: id, image, name, hospital, clinic, level title and title. Each field has
 * both a getter and a setter, so code can fill in or change a card after it is created.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DoctorCard extends JsonModel {

	private static final long serialVersionUID = 2853135830276445373L;

	@PrefBinding(key = "id")
	private String mDoctorId;
	/**
	 * Image, name and title declare an empty-string defValue, while id, hospital, clinic and level
	 * title declare none.
	 */
	@PrefBinding(key = "image", defValue = "")
	private String mDoctorImage;
	@PrefBinding(key = "name", defValue = "")
	private String mDoctorName;
	@PrefBinding(key = "hospital")
	private String mHospitalName;
	@PrefBinding(key = "clinic")
	private String mClinicName;
	@PrefBinding(key = "level_title")
	private String mLevelTitle;
	@PrefBinding(key = "title", defValue = "")
	private String mDoctorTitle;

	public final String getClinicName() {
		return mClinicName;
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

	public final String getHospitalName() {
		return mHospitalName;
	}

	public final String getLevelTitle() {
		return mLevelTitle;
	}

	public final void setClinicName(String clinicName) {
		mClinicName = clinicName;
	}

	public final void setDoctorId(String doctorId) {
		mDoctorId = doctorId;
	}

	public final void setDoctorImage(String doctorImage) {
		mDoctorImage = doctorImage;
	}

	public final void setDoctorName(String doctorName) {
		mDoctorName = doctorName;
	}

	public final void setDoctorTitle(String doctorTitle) {
		mDoctorTitle = doctorTitle;
	}

	public final void setHospitalName(String hospitalName) {
		mHospitalName = hospitalName;
	}

	public final void setLevelTitle(String levelTitle) {
		mLevelTitle = levelTitle;
	}
}
