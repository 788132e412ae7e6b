/*
 * Parses a reply that says whether an account is already registered and whether the check itself
 * succeeded.
 */
package me.garsavio.c.result;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisteredCheckResult implements ParsableResult {
    private boolean mIsRegistered;
    private boolean mIsSuccess;

    @Override
    public final ParsableResult fromString(final String response) {
        try {
            final JSONObject json = new JSONObject(response);
            // Both flags default to false when absent. They also stay false if the body is not
            // JSON, so a failed parse reads as unregistered and unsuccessful.
            this.mIsRegistered = json.optBoolean("is_registered", false);
            this.mIsSuccess = json.optBoolean("success", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public final boolean isRegistered() {
        return this.mIsRegistered;
    }

    public final boolean isSuccess() {
        return this.mIsSuccess;
    }
}
