package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Data;

import org.json.JSONObject;

import java.io.Serializable;

import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallInfo;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A phone consultation of the history: a quick call (with its EmergencyCallInfo) or a call booked
 * with a doctor, with the doctor's name, the time and a status text.
 */
public class PhoneHistoryItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    protected String mId;

    @JSONDict(key = {"doctor_name"})
    protected String mDoctorName;

    @JSONDict(key = {"time"})
    protected String mTime;

    @JSONDict(key = {"status_text"})
    protected String mStatusText;

    protected EmergencyCallInfo mEmergencyCall;

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONObject call = object == null ? null : object.optJSONObject("emergency_call");
        if (call != null) {
            mEmergencyCall = new EmergencyCallInfo();
            mEmergencyCall.fromJSONObject(call);
        }
        return this;
    }

    public String getId() {
        return mId;
    }

    public String getDoctorName() {
        return mDoctorName;
    }

    public String getTime() {
        return mTime;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public EmergencyCallInfo getEmergencyCall() {
        return mEmergencyCall;
    }
}
