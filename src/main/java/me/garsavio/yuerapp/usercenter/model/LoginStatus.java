/*
 * Carries one login flag, set by the constructor and left publicly writable.
 */
package me.garsavio.yuerapp.usercenter.model;

public final class LoginStatus {
    public boolean isLogin;

    public LoginStatus(boolean isLogin) {
        this.isLogin = isLogin;
    }

}
