/*
 * Reacts to the WeChat login flow for the third-party login fragment, and starting the login shows
 * a progress dialog. When the auth task returns, the dialog closes. An OK status posts
 * LoginStatus(true) on the default EventBus for its subscribers; otherwise a failure toast
 * appears.
 */
package me.garsavio.yuerapp.account;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.yuerapp.usercenter.model.LoginStatus;

final class WechatAuthListener implements LoginCallback {
    final ThirdLoginFragment fragment;

    WechatAuthListener(ThirdLoginFragment threeLogin1) {
        this.fragment = threeLogin1;
    }

    @Override
    public final void onAuthTaskReturn(HttpResponse2 httpResponse) {
        this.fragment.dismissProgressDialog();
        if (httpResponse.isStatusOK()) {
            EventBus.getDefault().post(new LoginStatus(true));
            return;
        }
        this.fragment.showToast("微信登录失败");
    }

    @Override
    public final void onLoginGarsavioStart() {
        this.fragment.showProgressDialog("微信账号登录中");
    }
}
