/*
 * Parses a registration reply that holds generated credentials, a first-registration flag and a
 * number to send an SMS to.
 */
package me.garsavio.c.result;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterResult implements ParsableResult {
    private String mPassword;
    private boolean mIsFirstReg;
    private String mUsername;
    private String mNumber;

    public RegisterResult() {
        // Starts true, the same default used when first_reg is absent, so an unparsed result still
        // counts as a first registration.
        this.mIsFirstReg = true;
    }

    @Override
    public final ParsableResult fromString(final String response) {
        try {

            final JSONObject json = new JSONObject(response);
            this.mUsername = json.optString("username");
            this.mPassword = json.optString("password");
            this.mIsFirstReg = json.optBoolean("first_reg", true);
            // The correct_channel_number key is what getSMSReceiverNumber returns.
            this.mNumber = json.optString("correct_channel_number");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public final String getPassword() {
        return this.mPassword;
    }

    public final String getSMSReceiverNumber() {
        return this.mNumber;
    }

    public final String getUsername() {
        return this.mUsername;
    }

    public final boolean isFirstReg() {
        return this.mIsFirstReg;
    }

    /**
     * True only for a first registration that also returned a non-empty username and password. A
     * repeat registration counts as failed even when credentials are present.
     */
    public final boolean isRegisterSucceed() {
        return this.mIsFirstReg && !TextUtils.isEmpty(this.mUsername) && !TextUtils.isEmpty(this.mPassword);
    }

}
