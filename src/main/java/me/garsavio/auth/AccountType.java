/*
 * Integer codes for the login source, forwarded by CYAuth.login to the login task. The social
 * listeners pass 1, 2, 4 or 6.
 */
package me.garsavio.auth;

public final class AccountType {

    public static final int GARSAVIO_ACCOUNT = 0;
    public static final int HUAWEI_ACCOUNT = 5;
    public static final int LEYU_ACCOUNT = 3;
    public static final int MEIZU_ACCOUNT = 6;
    public static final int QQ_ACCOUNT = 2;
    public static final int SINA_ACCOUNT = 1;
    public static final int WEIXIN_ACCOUNT = 4;
}
