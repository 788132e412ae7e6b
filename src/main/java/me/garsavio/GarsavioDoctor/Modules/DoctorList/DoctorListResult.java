package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A page of the doctor list: the doctors, and the province the server searched (for bookings).
 */
public class DoctorListResult extends JSONableObject {

    @JSONDict(key = {"province"})
    public String province;

    public ArrayList<DoctorProfile> doctors = new ArrayList<DoctorProfile>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONArray array = object == null ? null : object.optJSONArray("doctors");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                DoctorProfile doctor = new DoctorProfile();
                doctor.fromJSONObject(array.optJSONObject(i));
                doctors.add(doctor);
            }
        }
        return this;
    }
}
