/*
 * Logs a user in by posting a username and password to the accounts login endpoint, and parses the
 * reply into a LoginResult. The host comes from AppConfig's mainHost, read through the application
 * context, rather than from the default server address. The connection timeout is set to 15
 * seconds.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.consult.LoginResult;
import me.garsavio.model.network.OperationCallback;

public class LoginRequest extends AbstractPostRequest {

    private String username;
    private String password;
    private boolean manual = true;

    private String pushToken;

    public LoginRequest(String username, String password, String pushToken, OperationCallback callback) {
        this(username, password, pushToken, true, callback);
    }

    public LoginRequest(String username, String password, String pushToken, boolean manual,
            OperationCallback callback) {
        super(callback);
        this.username = username;
        this.password = password;
        this.pushToken = pushToken;
        this.manual = manual;
    }

    @Override
    protected String getServerAddress() {
        return AppConfig.getInstance(GarsavioApp.getApplicationContext(this.context)).mainHost();
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new LoginResult();
    }

    @Override
    public String buildUrlQuery() {
        return "/yuer/api/accounts/login/";
    }

    @Override
    protected int getConnectionTimeout() {
        return 15000;
    }

    @Override
    protected String[] getPostData() {

        // The password value goes out under the key activation_num; pushToken and manual are
        // stored but are not part of the form.
        return new String[] {
                "username", username, "activation_num", password
        };
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
    }

}
