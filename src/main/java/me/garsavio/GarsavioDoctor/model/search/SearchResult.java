package me.garsavio.GarsavioDoctor.model.search;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedList;

import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A search answer: its sections ("results") in the order the server ranks them, each read into the
 * class of its type.
 */
public class SearchResult extends JSONableObject {
    private final LinkedList<BaseResult> mResultList = new LinkedList<BaseResult>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        mResultList.clear();
        JSONArray results = object == null ? null : object.optJSONArray("results");
        for (int i = 0; results != null && i < results.length(); i++) {
            JSONObject section = results.optJSONObject(i);
            if (section != null) {
                BaseResult result = newResult(section.optString("type"));
                result.fromJSONObject(section);
                mResultList.add(result);
            }
        }
        return this;
    }

    private static BaseResult newResult(String type) {
        if ("DISEASE_PREDICT".equals(type)) {
            return new ListResult<DiseaseItem>(DiseaseItem.class);
        } else if ("PEDIA_INFO".equals(type)) {
            return new ListResult<PediaItem>(PediaItem.class);
        } else if ("SIMILAR_PRO".equals(type)) {
            return new ListResult<Problem>(Problem.class);
        } else if ("TREAT_INFO".equals(type)) {
            return new ListResult<TreatItem>(TreatItem.class);
        } else if ("TERM_LINK".equals(type)) {
            return new ListResult<TermItem>(TermItem.class);
        } else if ("DOCTOR_LIST".equals(type)) {
            return new ListResult<DoctorItem>(DoctorItem.class);
        } else if ("DISEASE_DESC".equals(type) || "DRUG_DESC".equals(type) || "CHECKUP_DESC".equals(type)) {
            return new DescResult();
        } else if ("NEARBY_DOC".equals(type)) {
            return new NearbyDocResult();
        } else if ("NEARBY_DRUG_STORE".equals(type)) {
            return new NearbyPharmacyResult();
        } else if ("PEDIA_TOOL".equals(type)) {
            return new ToolResult();
        }
        return new BaseResult();
    }

    public LinkedList<BaseResult> getResultList() {
        return mResultList;
    }
}
