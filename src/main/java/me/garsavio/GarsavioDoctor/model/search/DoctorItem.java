package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A doctor the search suggests.
 */
public class DoctorItem extends JSONableObject {
    @JSONDict(key = "id")
    private String mDoctorId;

    @JSONDict(key = "name")
    private String mName;

    @JSONDict(key = "title")
    private String mTitle;

    @JSONDict(key = "hospital")
    private String mHospital;

    @JSONDict(key = "good_at")
    private String mGoodAt;

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getGoodAt() {
        return mGoodAt;
    }
}
