/*
 * Logs in an Account set beforehand through setUser, posting its username, password and a device
 * token to the login path. The reply is parsed back through that Account, and the result is tagged
 * with the type from setAccountType. For account type 2 with no portrait URL, profile data is
 * looked up through QQHelper, and a PortraitUpdateTask is started with the nickname and picture
 * URL.
 */
package me.garsavio.c.task;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.auth.Account;
import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;
import me.garsavio.qqhelper.QQHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTask extends BaseRequestTask {
    public LoginTask(final Context context, final AuthTaskCallback callback) {
        super(context, callback);
    }

    /**
     * Must be set before execute, because doInBackground and parseContent both dereference it.
     */
    private Account mCYUser;
    private int     mAccountType;

    @Override
    protected HttpResponse2 doInBackground(
            final String... params) {

        final String deviceToken = params[0];
        // A params[1] equal to "0" makes getUrlPath add manual=0. Any other value, or no second
        // param, gives manual=1.
        final boolean ignored = (params.length > 1) && "0".equals(params[1]);
        // Username and password are UTF-8 form-encoded, and the device token goes in as it is. A
        // null value appears as the text null.
        final String content = String.format("username=%s&password=%s&androidDeviceToken=%s",
                    encodeFormValue(this.mCYUser.getUsername()),
                    encodeFormValue(this.mCYUser.getPassword()), deviceToken);
        final URL fullURL = super.buildFullUrl(this.getUrlPath(ignored));
        if (fullURL == null) {
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }

    /**
     * Example: flag true gives the login path plus ?manual=0, false gives ?manual=1. buildFullUrl
     * then appends its own parameters after &.
     */
    protected String getUrlPath(final boolean flag) {
        return new StringBuilder().append(this.getContext().getString(R.string.login_path)).append("?manual=")
                .append(flag ? "0" : "1").toString();
    }

    private static String encodeFormValue(final String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this raw-value fallback is not
            // expected to run.
            return value;
        }
    }

    @Override
    protected ParsableResult parseContent(
            final String data) {

        // The cast requires fromString to return an Account.
        final Account account = (Account)this.mCYUser.fromString(data);
        account.setAccountType(this.mAccountType);
        //qq下载头像
        if (TextUtils.isEmpty(account.getPortraitUrl()) && account.getAccountType() == 2) {
            // Runs on the background thread, since parseContent is called within doInBackground's
            // chain.
            JSONObject object = QQHelper.getUserInfoByOpenId(getContext(), account.getUsername());
            if (object != null) {
                try {
                    // getString throws if either key is missing, and the catch then skips both the
                    // portrait update and the task.
                    String figure_url = object.getString("figure_url");
                    String nickname = object.getString("nickname");
                    account.setPortraitUrl(figure_url);
                    // Started with no callback, and its result is not awaited.
                    new PortraitUpdateTask(getContext(), null).execute(nickname, figure_url);
                } catch (JSONException ignored) {
                }
            }
        }
        return account;
    }

    public void setAccountType(final int accountType) {
        this.mAccountType = accountType;
    }

    public void setUser(final Account user) {
        this.mCYUser = user;
    }

}
