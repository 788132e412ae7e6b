package me.garsavio.cyauth.callback;

/**
 * For the logins through another platform: told when the platform has authorized the user and
 * the login to the app's own server starts, then the response of that login.
 */
public interface LoginCallback extends AuthTaskCallback {
    void onLoginGarsavioStart();
}
