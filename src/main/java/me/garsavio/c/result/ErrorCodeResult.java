/*
 * Parses a JSON response body into an error message and a numeric error code.
 */
package me.garsavio.c.result;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCodeResult implements ParsableResult {
    private String mErrorMsg;
    private int mErrorCode = 0;

    @Override
    public final ParsableResult fromString(final String response) {
        try {
            final JSONObject json = new JSONObject(response);
            this.mErrorMsg = json.optString("error_msg");
            // A missing or non-numeric error_code reads as 0. If the body is not JSON, the code
            // stays 0 and the message stays null.
            this.mErrorCode = json.optInt("error_code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public final int getErrorCode() {
        return this.mErrorCode;
    }

    public final String getErrorMsg() {
        return this.mErrorMsg;
    }
}
