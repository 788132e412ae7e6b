/*
 * Sends a list of symptom codes with age and gender to the symptom endpoint, and parses the
 * candidate diseases and further symptom codes into a DiseaseResult. Each condition arrives as a
 * positional array of id, name, description and probability.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * 根据症状列表计算诊断结果
 */
@Deprecated
public final class SymptomConditionRequest extends AbstractGetRequest {

    private List<Integer> symptomList;

    private int age;

    private int gender;

    public SymptomConditionRequest(List<Integer> sl, int age, int gender,
            OperationCallback callback) {
        super(callback);

        this.symptomList = sl;
        this.age = age;
        this.gender = gender;
    }

    @Override
    public final String buildUrlQuery() {
        StringBuilder sb = new StringBuilder();
        // Codes are joined with commas into the path: [3, 17, 42] with gender 1 and age 30 gives
        // /namcs/api_symptoms/3,17,42/?gender=1&age=30. An empty list leaves an empty path
        // segment.
        for (int i = 0; i < this.symptomList.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(this.symptomList.get(i));
        }
        return (String.format(Locale.US, "/namcs/api_symptoms/%s/?gender=%d&age=%d", sb.toString(),
                this.gender, this.age));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {
        DiseaseResult ds = null;
        try {
            ds = new DiseaseResult();
            JSONObject jo = new JSONObject(dataString);
            JSONArray ja = jo.getJSONArray("condition_list");
            for (int i = 0; i < ja.length(); i++) {
                JSONArray da = ja.getJSONArray(i);
                DiseaseItem di = new DiseaseItem();
                // Positions 0 to 3 are fixed; a shorter row throws and ends parsing at that row.
                di.diseaseId = da.getString(0);
                di.diseaseName = da.getString(1);
                di.diseaseDiscrip = da.getString(2);
                di.possiblity = da.getDouble(3);
                ds.diseaseList.add(di);
            }

            ja = jo.getJSONArray("other_symptoms");
            for (int i = 0; i < ja.length(); i++) {
                ds.otherSymptomList.add(ja.getInt(i));
            }

        } catch (JSONException e) {
            // On a JSON error the DiseaseResult built so far is still returned, so the wrapped
            // value is never null.
            e.printStackTrace();
        }
        return new OperationResult(ds);
    }
}
