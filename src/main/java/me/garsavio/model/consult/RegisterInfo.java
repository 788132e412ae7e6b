/*
 * Stores registration state through JSON binding: username, password, a number read from
 * correct_channel_number, and a first-registration flag whose binding default is "true".
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class RegisterInfo extends JsonModel {
    private static final long serialVersionUID = 3441169784895238672L;
    @PrefBinding(key = "first_reg", defValue = "true")
    private boolean mIsFirstReg;
    @PrefBinding(key = "password")
    private String mPassword;
    @PrefBinding(key = "correct_channel_number")
    private String mNumber;
    @PrefBinding(key = "username")
    private String mUsername;

    public RegisterInfo() {
        super();
    }

    public boolean getIsFirstReg() {
        return this.mIsFirstReg;
    }

    public String getPassword() {
        return this.mPassword;
    }

    /**
     * Returns the value bound to correct_channel_number; no setter writes it.
     */
    public String getSMSReceiverNumber() {
        return this.mNumber;
    }

    public String getUsername() {
        return this.mUsername;
    }

    /**
     * True only when the first-registration flag is set and both username and password are
     * non-empty; for example, an empty password gives false whatever the flag.
     */
    public boolean isRegisterSucceed() {
        boolean succeed;
        if(!this.mIsFirstReg || TextUtils.isEmpty(this.mUsername) || TextUtils.isEmpty(this.mPassword)) {
            succeed = false;
        }
        else {
            succeed = true;
        }

        return succeed;
    }

    public void setIsFirstReg(boolean isFirstReg) {
        this.mIsFirstReg = isFirstReg;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setUsername(String username) {
        this.mUsername = username;
    }
}
