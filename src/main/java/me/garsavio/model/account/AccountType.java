/*
 * Integer account-kind codes: three are distinct single bits, and GARSAVIO_ACCOUNT is zero, the
 * value User stores by default and after logout.
 */
package me.garsavio.model.account;

public final class AccountType {
    public static final int SINA_ACCOUNT = 1;
    public static final int QQ_ACCOUNT = 2;
    public static final int WEIXIN_ACCOUNT = 4;

    public static final int GARSAVIO_ACCOUNT = 0;
}
