package me.garsavio.GarsavioDoctor.data;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.cyutil.os.SystemUtils;

/**
 * The body parts of the self check and their symptoms, read once from the asset body_parts.json.
 */
public class BodyPartManager {

    private static BodyPartManager sInstance;

    private final LinkedHashMap<Integer, BodyPart> mParts = new LinkedHashMap<Integer, BodyPart>();

    private BodyPartManager(Context context) {
        try {
            JSONArray parts = new JSONArray(SystemUtils.getAssetStr(context, "body_parts.json"));
            for (int i = 0; i < parts.length(); i++) {
                JSONObject item = parts.getJSONObject(i);
                BodyPart part = new BodyPart();
                part.bodyId = item.getInt("id");
                part.bodyName = item.getString("name");
                JSONArray symptoms = item.getJSONArray("symptoms");
                for (int j = 0; j < symptoms.length(); j++) {
                    JSONObject s = symptoms.getJSONObject(j);
                    Symptom symptom = new Symptom();
                    symptom.setId(s.getInt("id"));
                    symptom.setName(s.getString("name"));
                    part.symptoms.add(symptom);
                    part.genders.add(s.optInt("gender"));
                }
                mParts.put(part.bodyId, part);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static synchronized BodyPartManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BodyPartManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The parts of the comma separated ids, in that order; unknown ids are left out.
     */
    public ArrayList<BodyPart> getBodyParts(String ids) {
        ArrayList<BodyPart> parts = new ArrayList<BodyPart>();
        for (String id : ids.split(",")) {
            BodyPart part = mParts.get(Integer.valueOf(id.trim()));
            if (part != null) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * New symptom objects of the part found in the gender (1 male, 2 female), none chosen.
     */
    public ArrayList<Symptom> getSymptoms(int partId, int gender) {
        ArrayList<Symptom> symptoms = new ArrayList<Symptom>();
        BodyPart part = mParts.get(partId);
        for (int i = 0; part != null && i < part.symptoms.size(); i++) {
            int g = part.genders.get(i);
            if (g == 0 || g == gender) {
                Symptom symptom = new Symptom();
                symptom.setId(part.symptoms.get(i).getId());
                symptom.setName(part.symptoms.get(i).getName());
                symptoms.add(symptom);
            }
        }
        return symptoms;
    }

    /**
     * Null for an id no part holds.
     */
    public String getSymptomName(int symptomId) {
        for (BodyPart part : mParts.values()) {
            for (Symptom symptom : part.symptoms) {
                if (symptom.getId() == symptomId) {
                    return symptom.getName();
                }
            }
        }
        return null;
    }
}
