package me.garsavio.GarsavioDoctor.Activities.Account;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ sign-in result: the QQ account logs in as "@qq@" plus its open id, with its access token as
 * the password (the form ThirdPartyLoginActivity uses).
 */
final class TencentLoginListener implements IUiListener {
    final LoginActivity40 activity;

    TencentLoginListener(LoginActivity40 activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            String openId = json.optString("openid");
            String accessToken = json.optString("access_token");
            if (openId.length() > 0 && accessToken.length() > 0) {
                activity.login(2, "@qq@" + openId, "@OAtuth2.0@@" + accessToken, 1);
                return;
            }
        }
        activity.showToast("QQ登录失败");
    }

    @Override
    public void onError(UiError error) {
        activity.showToast("QQ登录失败");
    }

    @Override
    public void onCancel() {
    }
}
