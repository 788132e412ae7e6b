/*
 * Fetches this device's alert subscriptions by GET and parses the JSON object reply into an
 * AlertSubscribeInfo. The query carries the device id. The parser sets the city when present and
 * adds one AlertCategory for each entry of the alerts array.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AlertSubscribeRequest extends AbstractGetRequest {
    public AlertSubscribeRequest(OperationCallback aCallback) {
        super(aCallback);
    }

    @Override
    public final String buildUrlQuery() {
        // The device id comes from DeviceInfo, looked up through the application context of the
        // request's context field.
        return String.format("/api/alert/subscribe/?deviceId=%s",
                DeviceInfo.getInstance(GarsavioApp.getApplicationContext(this.context)).getDeviceId());
    }

    @Override
    protected final OperationResult parseResponseString(Context aCon, String result) {
        AlertSubscribeInfo info = new AlertSubscribeInfo();
        info.categoryList = new ArrayList<AlertCategory>();
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.has("city")) {
                info.city = obj.getString("city");
            }
            // A reply without an alerts key still succeeds, with an empty category list.
            if (obj.has("alerts")) {
                JSONArray alerts = obj.getJSONArray("alerts");
                for (int i = 0; i < alerts.length(); i++) {
                    JSONObject alertItem = alerts.getJSONObject(i);
                    AlertCategory cates = new AlertCategory();
                    // Unlike city and alerts, each item's id, subscribed and title keys are
                    // required, so one missing key throws and fails the whole parse.
                    cates.id = alertItem.getInt("id");
                    cates.chosen = alertItem.getBoolean("subscribed");
                    cates.name = alertItem.getString("title");
                    info.categoryList.add(cates);
                }
            }
        } catch (JSONException e) {
            info = null;
            e.printStackTrace();
        }
        // A JSON error returns null instead of a result, which drops any categories already
        // parsed.
        return info != null ? new OperationResult(info) : null;
    }
}
