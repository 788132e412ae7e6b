/*
 * Holds a survey's id, title and url, filled either by JSON binding or from raw JSON text through
 * fromString. A survey counts as empty when it has no url.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class Survey extends JsonModel {
    private static final String SURVEY_ID = "id";
    private static final String SURVEY_TITLE = "title";
    private static final String SURVEY_URL = "url";
    @PrefBinding(key = "id")
    private int mSurveyId;
    @PrefBinding(key = "title")
    private String mSurveyTitle;
    @PrefBinding(key = "url")
    private String mSurveyUrl;

    /**
     * Defaults of "" and 0 make a survey that was never filled report isEmpty as true.
     */
    public Survey() {
        super();
        this.mSurveyUrl = "";
        this.mSurveyId = 0;
        this.mSurveyTitle = "";
    }

    /**
     * A null or empty string, or text that is not a JSON object, leaves the fields as they were,
     * and a parse error is only logged; either way it returns this.
     */
    public final me.garsavio.model.consult.Survey fromString(String json) {
        try {
            if(!TextUtils.isEmpty(json)) {
                this.fromJSONObject(new JSONObject(json));
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public final int getSurveyId() {
        return this.mSurveyId;
    }

    public final String getSurveyTitle() {
        return this.mSurveyTitle;
    }

    public final String getSurveyUrl() {
        return this.mSurveyUrl;
    }

    /**
     * Checks only the url, so a survey with an id and title but no url still counts as empty.
     */
    public final boolean isEmpty() {
        return TextUtils.isEmpty(this.mSurveyUrl);
    }
}
