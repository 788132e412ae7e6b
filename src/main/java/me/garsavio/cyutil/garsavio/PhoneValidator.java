package me.garsavio.cyutil.garsavio;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on phone numbers typed by the user.
 */
public final class PhoneValidator {
    /** A mainland China mobile number: 11 digits starting with 1. */
    private static final Pattern CELLPHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    private PhoneValidator() {
    }

    public static boolean isCellphoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && CELLPHONE.matcher(phone.trim()).matches();
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && NUMERIC.matcher(text).matches();
    }
}
