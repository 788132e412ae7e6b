/*
 * Parses a doctor list. The base model fills the free_doctor block, then fromJSONObject builds one
 * DoctorInfo per element of the doctors array.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import java.util.ArrayList;

import me.garsavio.pref.bind.PrefBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorList extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "free_doctor")
    public FreeDoctor mFree = new FreeDoctor();

    /**
     * Null until fromJSONObject finds a doctors array.
     */
    public ArrayList<DoctorInfo> mDoctors;

    @Override
    public final Object fromJSONObject(JSONObject jsonobj) {
        DoctorList m = (DoctorList) super.fromJSONObject(jsonobj);

        try {
            JSONArray arr = jsonobj.getJSONArray("doctors");
            // Created only once the array is found. If a later element throws, the doctors already
            // added are kept and the rest are dropped.
            m.mDoctors = new ArrayList();
            for (int i = 0; i < arr.length(); i++) {
                DoctorInfo c = new DoctorInfo();
                m.mDoctors.add((DoctorInfo)c.fromJSONObject(arr.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return m;
    }
}
