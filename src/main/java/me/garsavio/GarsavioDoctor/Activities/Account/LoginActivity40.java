/*
 * Holds the login logic shared by the login screens: password login, the QQ and Sina routes, and
 * the steps after login. login checks the input, stores the credentials on the shared User, then
 * sends LoginRequest with LoginCallback. onLoginSucceeded and onLoginFailed handle the two
 * outcomes. On success the result goes to User and QuickPassStore, a missing portrait for account
 * type 2 is filled from cached QQ info, and gotoBindingActivity either opens BindPhoneActivity
 * with request code 39 or finishes with RESULT_OK. onActivityResult then closes this screen when
 * request 39 returns.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.GarsavioDoctor.account.QQUserInfoHelper;
import me.garsavio.GarsavioDoctor.account.QuickPassStore;
import me.garsavio.model.network.OperationException;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.net.api.LoginRequest;
import me.garsavio.GarsavioDoctor.net.api.LoginResultData;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.request.HttpMethod;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoginActivity40 extends CYSupportNetworkActivity {

	/**
	 * Tag shared by every show and dismiss of the login progress dialog.
	 */
	protected static final String LOGIN_DIALOG = "login";

	private com.tencent.tauth.Tencent mTencent;

    /**
     * Created on first use. If createInstance still yields null, this is logged and null is
     * returned.
     */
    public com.tencent.tauth.Tencent getTencent() {
        if (mTencent == null) {
            mTencent = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        }
        if (mTencent == null) {
            Log.e("DEBUG:", "still null");
        }
        return mTencent;
    }

    protected void gotoBindingActivity() {
        // Binding is offered only when VIP is enabled and the user has no bound phone. Request
        // code 39 is matched in onActivityResult, and "hw28" true shows the skip button.
        if (GarsavioApp.getInstance().isVipEnabled() && !User.getUser(this).isHasBindPhone()) {
            NV.or(this, 39, BindPhoneActivity.class, "hw28", true);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void gotoLoginBySina() {
        // This screen closes before ThirdPartyLoginActivity opens with "c0" = 1.
        finish();
        FlurryLogger.logFlurry("ThridPartyLogin", "type", "weibo");
        NV.o(this, ThirdPartyLoginActivity.class, "c0", 1);
    }

    public void gotoLoginByTencent() {
        FlurryLogger.logFlurry("ThridPartyLogin", "type", "QQ");
        // Requests these permission scopes. TencentLoginListener receives this activity to
        // continue the flow.
        getTencent().login(this, "get_user_info,get_info,add_t,add_pic_t", new TencentLoginListener(this, (byte) 0));
    }

    public void login(int accountType, String username, String pwd, int type) {
        // The public overload always shows the progress dialog.
        login(accountType, username, pwd, type, true);
    }

    protected void login(int accountType, String username, String pwd, int type, boolean showDialog) {
        // Only type 1 means phone login. Any other value sends usePhone false.
        boolean usePhone = type == 1;
        if (TextUtils.isEmpty(username)) {
            showToast(StringRes.login_username_hint);
        } else if (TextUtils.isEmpty(pwd)) {
            showToast(StringRes.login_password_hint);
        } else {
            // Any earlier login dialog is dismissed first so that a repeated login does not stack
            // dialogs.
            dismissDialog(LOGIN_DIALOG);
            if (showDialog) {
                showDialog(StringRes.loggingin_hint, LOGIN_DIALOG);
            }
            // Stored before sending, because onLoginSucceeded later reads the account type,
            // username and portrait back from User.
            User.getUser(this).setUsername(username.trim());
            User.getUser(this).setPassword(pwd);
            User.getUser(this).setAccountType(accountType);
            // Values are read back from User, so the trimmed username goes out, e.g. " abc
            // " is sent as "abc".
            LoginRequest req = new LoginRequest(
                    User.getUser(this).getUsername(),
                    User.getUser(this).getPassword(),
                    me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId(),
                    usePhone,
                    new LoginCallback(this));
            req.sendOperation(getScheduler());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches gotoBindingActivity. The screen always closes, but it passes on RESULT_OK only
        // when binding returned it.
        if (requestCode == 39) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onLoginFailed(Exception exception) {
        dismissDialog(LOGIN_DIALOG);
        // HTTP 401 gives the username error, a null exception gives the generic network error, and
        // any other exception shows its own text.
        if ((exception instanceof OperationException)
                && ((OperationException) exception).getHttpCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            showToast(StringRes.username_error);
        } else if (exception == null) {
            showToast(StringRes.default_network_error);
        } else {
            showToast(exception.toString());
        }
    }

    protected void onLoginSucceeded(me.garsavio.model.network.OperationResult result) {
        // Assumes the result data is a LoginResultData, otherwise the cast throws.
        LoginResultData res = (LoginResultData) result.getData();
        User user = User.getUser(this);
        // Saved before the portrait and account-type checks below, which read the updated user.
        user.setLoginResult(res, true);
        QuickPassStore.setQuickPass(res.quickPass);
        // Runs only for account type 2 with no portrait. The stored username is used as the QQ
        // open id for the cached lookup.
        if (me.garsavio.cyutil.pinyin.StringUtils.isEmpty(user.getPortraitUrl())
                && user.getAccountType() == 2) {
            JSONObject userObject = QQUserInfoHelper.getUserInfoByOpenId(user.getUsername());
            if (userObject != null) {
                try {
                    // getString throws if either key is missing. The portrait is then not set and
                    // no update is sent, since both reads come first.
                    String figureUrl = userObject.getString("figure_url");
                    String nickname = userObject.getString("nickname");
                    user.setPortraitUrl(figureUrl);
                    // No result class and no callback, so the reply is not handled and the
                    // portrait update is sent once without a check.
                    ObjectRequest req = new ObjectRequest("/api/accounts/3d/update_userinfo/", null,
                            new String[]{"nickname", nickname, "figure", figureUrl}, HttpMethod.POST, null);
                    req.sendOperation(getScheduler());
                } catch (JSONException e) {
                    Log.v("QQ_USER", "UPDATE QQ Portrait", e);
                }
            }
        }
        // The dialog is dismissed before the binding step opens another screen or finishes this
        // one.
        dismissDialog(LOGIN_DIALOG);
        gotoBindingActivity();
    }

}
