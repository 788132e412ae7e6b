package me.garsavio.GarsavioDoctor.Network.Operations;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import me.garsavio.GarsavioDoctor.Data.Search.Disease;
import me.garsavio.GarsavioDoctor.Data.Search.SearchResult;
import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.GarsavioDoctor.model.search.Problem;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The self check: the chosen symptoms' ids, the gender and the age give the likely conditions
 * (each a positional array: id, name, description, possibility), questions asked about them and
 * other symptoms to ask about.
 */
public class SymptomSearchOperation extends AbstractGetRequest {
    private final List<Symptom> mSymptoms;
    private final int mAge;
    private final int mGender;

    public SymptomSearchOperation(List<Symptom> symptoms, int age, int gender, OperationCallback callback) {
        super(callback);
        mSymptoms = symptoms;
        mAge = age;
        mGender = gender;
    }

    @Override
    public String buildUrlQuery() {
        StringBuilder ids = new StringBuilder();
        for (Symptom symptom : mSymptoms) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(symptom.getId());
        }
        return String.format("/namcs/api_symptoms/%s/?gender=%d&age=%d", ids, mGender, mAge);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String dataString) {
        try {
            return new OperationResult(parse(dataString));
        } catch (JSONException e) {
            e.printStackTrace();
            return new OperationResult(null);
        }
    }

    private static SearchResult parse(String dataString) throws JSONException {
        JSONObject json = new JSONObject(dataString);
        SearchResult result = new SearchResult();
        JSONArray conditions = json.getJSONArray("condition_list");
        for (int i = 0; i < conditions.length(); i++) {
            JSONArray condition = conditions.getJSONArray(i);
            result.getDiseases().add(new Disease(condition.getString(0), condition.getString(1), condition.getDouble(3)));
        }
        JSONArray problems = json.optJSONArray("problems");
        for (int i = 0; problems != null && i < problems.length(); i++) {
            Problem problem = new Problem();
            problem.fromJSONObject(problems.getJSONObject(i));
            result.getProblemsList().add(problem);
        }
        JSONArray others = json.optJSONArray("other_symptoms");
        for (int i = 0; others != null && i < others.length(); i++) {
            result.getOtherSymptoms().add(others.getInt(i));
        }
        return result;
    }
}
