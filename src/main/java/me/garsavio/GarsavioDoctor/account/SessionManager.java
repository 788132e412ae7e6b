package me.garsavio.GarsavioDoctor.account;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * The user's PIN lock: the PIN is kept in the preferences, and the session remembers whether it
 * was checked, whether the next check is skipped and whether a check is forced.
 */
public class SessionManager {
    private static final String PREF_PIN_CODE = "pin_code";

    private static String sPinCode;
    private static boolean sPinChecked = false;
    private static boolean sSkipOnce = false;
    private static boolean sForceCheckPin = false;

    public static boolean isPinCodeEnabled(Context context) {
        sPinCode = PreferenceUtils.get(context, PREF_PIN_CODE, "");
        return !TextUtils.isEmpty(sPinCode);
    }

    /**
     * Compares with the PIN read by the last isPinCodeEnabled.
     */
    public static boolean checkPinCode(String pin) {
        return !TextUtils.isEmpty(sPinCode) && sPinCode.equals(pin);
    }

    /**
     * A null PIN turns the lock off.
     */
    public static void setPinCode(Context context, String pin) {
        sPinCode = pin == null ? "" : pin;
        PreferenceUtils.set(context, PREF_PIN_CODE, sPinCode);
    }

    public static void checkedPinCode() {
        sPinChecked = true;
    }

    public static void skipOnce() {
        sSkipOnce = true;
    }

    public static void enableForceCheckPin() {
        sForceCheckPin = true;
    }

    public static void disableForceCheckPin() {
        sForceCheckPin = false;
    }
}
