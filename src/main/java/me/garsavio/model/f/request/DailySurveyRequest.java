/*
 * Fetches the day's survey for this device and turns the JSON reply into a DailySurvey.
 * buildUrlQuery puts the device id in the query, and parseResponseString reads the optional
 * "survey" object, copying "id", "url" and "title" only when each key is present.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class DailySurveyRequest extends AbstractGetRequest {
    public DailySurveyRequest(OperationCallback callback) {
        super(callback);
    }

    public final String buildUrlQuery() {
        // Reads the context held by the base request, so this must be called only once that
        // context is set.
        return String.format("/api/daily_request/?deviceId=%s", new Object[]{DeviceInfo.getInstance(this.context.getApplicationContext()).getDeviceId()});
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        DailySurvey dailySurvey = new DailySurvey();
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("survey")) {
                JSONObject surveyObject = jsonObject.getJSONObject("survey");
                if (surveyObject.has("id")) {
                    dailySurvey.id = surveyObject.getString("id");
                }
                if (surveyObject.has("url")) {
                    dailySurvey.url = surveyObject.getString("url");
                }
                if (surveyObject.has("title")) {
                    dailySurvey.title = surveyObject.getString("title");
                }
            }
            // A reply without "survey" still yields a DailySurvey, just with its fields unset.
            return new OperationResult(dailySurvey);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON yields a result wrapping null, which callers must tell apart from an
            // empty survey.
            dailySurvey = null;
            return new OperationResult(dailySurvey);
        }
    }
}
