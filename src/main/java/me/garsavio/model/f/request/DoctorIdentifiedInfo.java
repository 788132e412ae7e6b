/*
 * Model for a doctor's identified profile. Each field is bound by @PrefBinding to the JSON key
 * named in its annotation and is read through a getter.
 */
package me.garsavio.model.f.request;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DoctorIdentifiedInfo extends JsonModel {
    /**
     * Fixes the version id of the serialized form.
     */
    private static final long serialVersionUID = -1086781945953185266L;
    @PrefBinding(key = "id")
    private String mDoctorId;
    @PrefBinding(key = "name")
    private String mDoctorName;
    @PrefBinding(key = "image")
    private String mDoctorImage;
    @PrefBinding(key = "title")
    private String mDoctorTitle;
    @PrefBinding(key = "level_title")
    private String mLevelTitle;
    @PrefBinding(key = "clinic")
    private String mClinic;
    /**
     * extra_info holds a list of ExtraInfo name and value pairs.
     */
    @PrefBinding(key = "extra_info")
    private ArrayList<ExtraInfo> mExtraInfos;
    /**
     * Unlike the other fields, mHospital is public, so callers can read it directly as well as
     * through getHospital.
     */
    @PrefBinding(key = "hospital")
    public String mHospital;

    public final String getDoctorId() {
        return mDoctorId;
    }

    public final String getDoctorName() {
        return mDoctorName;
    }

    public final String getDoctorImage() {
        return mDoctorImage;
    }

    public final String getDoctorTitle() {
        return mDoctorTitle;
    }

    public final String getLevelTitle() {
        return mLevelTitle;
    }

    public final String getClinic() {
        return mClinic;
    }

    public final ArrayList<ExtraInfo> getExtraInfos() {
        return mExtraInfos;
    }

    public final String getHospital() {
        return mHospital;
    }
}
