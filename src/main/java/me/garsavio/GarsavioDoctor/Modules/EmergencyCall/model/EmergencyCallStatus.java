package me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * Waiting state of a quick phone call: how many doctors it was sent to, the doctors who answered
 * and the milliseconds left to call one of them.
 */
public class EmergencyCallStatus extends JSONableObject {

    @JSONDict(key = {"doctor_num"})
    protected int mDoctorNum;

    @JSONDict(key = {"remain_ms"})
    protected long mRemainMillis;

    public ArrayList<DoctorProfile> mDoctors;

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONArray doctors = object == null ? null : object.optJSONArray("doctors");
        if (doctors != null) {
            mDoctors = new ArrayList<DoctorProfile>();
            for (int i = 0; i < doctors.length(); i++) {
                DoctorProfile doctor = new DoctorProfile();
                doctor.fromJSONObject(doctors.optJSONObject(i));
                mDoctors.add(doctor);
            }
        }
        return this;
    }

    public ArrayList<DoctorProfile> getDoctors() {
        return mDoctors;
    }

    public int getDoctorNum() {
        return mDoctorNum;
    }

    public long getRemainMillis() {
        return mRemainMillis;
    }
}
