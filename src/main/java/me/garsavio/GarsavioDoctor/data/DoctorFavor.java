package me.garsavio.GarsavioDoctor.data;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A favourite doctor as the server lists it.
 */
public class DoctorFavor extends JSONableObject {
    @JSONDict(key = "id")
    private String mDoctorId;

    @JSONDict(key = "name")
    private String mDoctorName;

    @JSONDict(key = "title")
    private String mDoctorTitle;

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getDoctorName() {
        return mDoctorName;
    }

    public String getDoctorTitle() {
        return mDoctorTitle;
    }
}
