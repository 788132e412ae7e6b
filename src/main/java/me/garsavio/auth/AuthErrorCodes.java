/*
 * Integer result codes for authentication: zero means success, and failures are negative numbers
 * in the -100 and -200 ranges.
 */
package me.garsavio.auth;

public final class AuthErrorCodes {

    public static final int CODE_OK = 0;
    public static final int CODE_INVALID_USERNAME = -100;
    public static final int CODE_INVALID_PASSWORD = -101;
    public static final int CODE_INVALID_TOKEN = -102;
    public static final int CODE_UNKNOWN_ERROR = -104;
    public static final int CODE_INVALID_MEIZU_LOGIN = -200;
}
