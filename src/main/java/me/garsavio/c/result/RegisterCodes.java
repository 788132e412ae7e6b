/*
 * Numeric outcome codes for registration, with zero meaning success.
 */
package me.garsavio.c.result;

public final class RegisterCodes {

    public static final int OK = 0;
    public static final int CANNOT_REGISTER = 1;
    public static final int ACTIVATE_CODE_INVILIDE = 2;
}
