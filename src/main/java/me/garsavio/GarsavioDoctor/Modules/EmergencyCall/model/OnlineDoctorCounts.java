package me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * How many doctors are online now, per clinic id, for quick phone calls.
 */
public class OnlineDoctorCounts extends JSONableObject {

    private final HashMap<Integer, Integer> mCounts = new HashMap<Integer, Integer>();
    private int mTotal;

    @Override
    public Object fromJSONObject(JSONObject object) {
        JSONObject clinics = object == null ? null : object.optJSONObject("clinics");
        if (clinics != null) {
            Iterator<String> keys = clinics.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    mCounts.put(Integer.parseInt(key), clinics.optInt(key));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        mTotal = object == null ? 0 : object.optInt("total");
        return this;
    }

    public int getOnlineDoctor(int clinicId) {
        Integer count = mCounts.get(clinicId);
        return count == null ? 0 : count;
    }

    public int getTotalNumbers() {
        return mTotal;
    }
}
