package me.garsavio.cyauth.util;

import android.text.TextUtils;

import me.garsavio.cyutil.garsavio.PhoneValidator;

/**
 * Checks on the user name and password before an account task is sent.
 */
public final class Validator {
    private static final int PASSWORD_MIN_LENGTH = 6;
    private static final int PASSWORD_MAX_LENGTH = 16;

    private Validator() {
    }

    public static boolean isCellphoneValid(String phone) {
        return PhoneValidator.isCellphoneValid(phone);
    }

    /**
     * 6 to 16 characters without spaces.
     */
    public static boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= PASSWORD_MIN_LENGTH
                && password.length() <= PASSWORD_MAX_LENGTH && !password.contains(" ");
    }
}
