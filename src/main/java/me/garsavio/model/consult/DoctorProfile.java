/*
 * Extends DoctorSummary, which supplies id, name and title, with department, hospital, clinical
 * hours, introduction, speciality and image URL. Every added field except the image URL has a
 * setter.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.bind.PrefBinding;

public final class DoctorProfile extends DoctorSummary {
    private static final long serialVersionUID = -2149431640164972987L;
    @PrefBinding(key = "department_name")
    private String mDepartment;
    @PrefBinding(key = "hospital")
    private HospitalInfo mHospital;
    @PrefBinding(key = "clinical_hour")
    private String mClinicalTime;
    @PrefBinding(key = "description")
    private String mIntroduction;
    @PrefBinding(key = "good_at")
    private String mSpeciality;
    /**
     * Can only be read, since no setter exists for it.
     */
    @PrefBinding(key = "image")
    private String mImageUrl;

    public final String getClinicalTime() {
        return mClinicalTime;
    }

    public final String getDepartment() {
        return mDepartment;
    }

    public final HospitalInfo getHospital() {
        return mHospital;
    }

    public final String getIntroduction() {
        return mIntroduction;
    }

    public final String getSpeciality() {
        return mSpeciality;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    public final void setClinicalTime(String clinicalTime) {
        mClinicalTime = clinicalTime;
    }

    public final void setDepartment(String department) {
        mDepartment = department;
    }

    public final void setHospital(HospitalInfo hospital) {
        mHospital = hospital;
    }

    public final void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    public final void setSpeciality(String speciality) {
        mSpeciality = speciality;
    }
}
