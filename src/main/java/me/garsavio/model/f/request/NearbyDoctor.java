/*
 * A DoctorSummary extended with department, distance, hospital, speciality and a flag. Each is
 * bound to a JSON key through PrefBinding and exposed through plain getters and setters, and
 * NearbyDoctorSearchRequest fills instances with fromJSONObject.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.consult.DoctorSummary;
import me.garsavio.pref.bind.PrefBinding;

public final class NearbyDoctor extends DoctorSummary {

    /**
     * Explicit Java serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6017662690010602984L;

    @PrefBinding(key = "department_name")
    private String mDepartment;

    /**
     * Distance is stored as text; this class does no numeric parsing of it.
     */
    @PrefBinding(key = "dist")
    private String mDistance;

    @PrefBinding(key = "hospital_name")
    private String mHospital;

    @PrefBinding(key = "good_at")
    private String mSpeciality;

    @PrefBinding(key = "is_garsavio_doctor")
    private boolean mIsGarsavioDoctor;

    public final String getDepartment() {
        return this.mDepartment;
    }

    public final String getDistance() {
        return this.mDistance;
    }

    public final String getHospital() {
        return this.mHospital;
    }

    public final String getSpeciality() {
        return this.mSpeciality;
    }

    public final boolean isIsGarsavioDoctor() {
        return this.mIsGarsavioDoctor;
    }

    public final void setDepartment(String department) {
        mDepartment = department;
    }

    public final void setDistance(String distance) {
        mDistance = distance;
    }

    public final void setHospital(String hospital) {
        mHospital = hospital;
    }

    public final void setIsGarsavioDoctor(boolean isChyDoc) {
        mIsGarsavioDoctor = isChyDoc;
    }

    public final void setSpeciality(String speciality) {
        mSpeciality = speciality;
    }
}
