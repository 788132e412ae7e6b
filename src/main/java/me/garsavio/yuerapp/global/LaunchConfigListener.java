/*
 * Parses the launch-config response body as JSON and hands the root to
 * LaunchConfigManager.parseResult; malformed JSON instead advances the launch flow with
 * onNextStep.
 */
package me.garsavio.yuerapp.global;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class LaunchConfigListener implements com.android.volley.Response.Listener {

    final Context context;

    LaunchConfigListener(Context context) {
        this.context = context;
    }

    /**
     * Same parse-and-delegate steps as onResponse, for a body already typed as String.
     */
    private void parseResponse(String responseString) {
        try {
            JSONObject root = new JSONObject(responseString);
            LaunchConfigManager.parseResult(this.context, root);
        } catch (JSONException e) {
            e.printStackTrace();
            if (LaunchConfigManager.onAdResponseListener != null) {
                LaunchConfigManager.onAdResponseListener.onNextStep();
            }
        }
    }

    @Override
    public final void onResponse(Object responseString) {
        try {
            // The raw Listener receives an Object; the StringRequest that owns this listener
            // delivers a String, so the cast holds.
            JSONObject root = new JSONObject((String) responseString);
            LaunchConfigManager.parseResult(this.context, root);
        } catch (JSONException e) {
            e.printStackTrace();
            if (LaunchConfigManager.onAdResponseListener != null) {
                LaunchConfigManager.onAdResponseListener.onNextStep();
            }
        }
    }
}
