/*
 * Abstract holder for one user's credentials and profile. Subclasses supply fromString parsing,
 * and the base class keeps plain fields for type, nickname, password, portrait URL and username.
 * The social-login listeners fill username and password with provider-prefixed values, then hand
 * the account to CYAuth.login.
 */
package me.garsavio.auth;

import me.garsavio.c.result.ParsableResult;

public abstract class Account implements ParsableResult {

    /**
     * One of the AccountType codes; it defaults to 0, which equals GARSAVIO_ACCOUNT.
     */
    private int mAccountType;
    private String mNickname;
    private String mPassword;
    private String mPortraitUrl;
    private String mUsername;

    @Override
    public abstract ParsableResult fromString(String value);

    public int getAccountType() {
        return this.mAccountType;
    }

    public String getNickname() {
        return this.mNickname;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public String getPortraitUrl() {
        return this.mPortraitUrl;
    }

    public String getUsername() {
        return this.mUsername;
    }

    public void setAccountType(int accountType) {
        this.mAccountType = accountType;
    }

    public void setNickname(String nickname) {
        this.mNickname = nickname;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.mPortraitUrl = portraitUrl;
    }

    public void setUsername(String username) {
        this.mUsername = username;
    }
}
