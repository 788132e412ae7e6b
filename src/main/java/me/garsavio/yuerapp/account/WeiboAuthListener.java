/*
 * Reacts to the Weibo login flow for the third-party login fragment in the same way as the WeChat
 * handler. The difference is that the progress dialog appears 100 ms after the start callback
 * rather than at once.
 */
package me.garsavio.yuerapp.account;

import android.os.Handler;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.yuerapp.usercenter.model.LoginStatus;

final class WeiboAuthListener implements LoginCallback {
    final ThirdLoginFragment fragment;

    WeiboAuthListener(ThirdLoginFragment threeLogin1) {
        this.fragment = threeLogin1;
    }

    @Override
    public final void onAuthTaskReturn(HttpResponse2 httpResponse) {
        this.fragment.dismissProgressDialog();
        if (httpResponse.isStatusOK()) {
            EventBus.getDefault().post(new LoginStatus(true));
            return;
        }
        this.fragment.showToast("\u5fae\u535a\u767b\u5f55\u5931\u8d25");
    }

    @Override
    public final void onLoginGarsavioStart() {
        // Needs the fragment to be attached, since getActivity() supplies the main looper that the
        // delayed show is posted to.
        new Handler(this.fragment.getActivity().getMainLooper()).postDelayed(new WeiboProgressRunnable(this), 100);
    }
}
