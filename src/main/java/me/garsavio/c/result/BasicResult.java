/*
 * Parses a JSON response body into a success flag and an error message, for replies that only
 * report whether a request worked.
 */
package me.garsavio.c.result;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicResult implements ParsableResult {

    private String mErrorMsg;
    private boolean mIsSuccess;

    @Override
    public ParsableResult fromString(final String response) {

        try {
            final JSONObject json = new JSONObject(response);
            // A missing success key counts as success. If the body is not JSON, the catch skips
            // every assignment and the flag keeps its field default, false.
            this.mIsSuccess = json.optBoolean("success", true);
            this.mErrorMsg = json.optString("error_msg");
            // optString gives an empty string for an absent key, so this falls back to msg
            // whenever error_msg is missing or empty.
            if (TextUtils.isEmpty(this.mErrorMsg)) {
                this.mErrorMsg = json.optString("msg");
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return this;
    }

    public String getErrorMsg() {
        return this.mErrorMsg;
    }

    public boolean isSuccess() {
        return this.mIsSuccess;
    }

}
