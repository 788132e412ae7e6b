/*
 * Runs a Sina or QQ authorization and turns its result into a login. onContinueCreate schedules
 * AuthPageRunnable 300 ms later through a SafeHandler. The authorization reports back through
 * onAuthReturn. When the c1 extra asks for authorization only, it returns RESULT_OK and closes.
 * Otherwise it calls login once, with credentials built from the open id and access token.
 * Activity results are forwarded to the SSO handler when one is set.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 第三方登录界面
 */
@ContentView(idStr = "activity_3party")
@URLRegister(url = "garsavio://account/login/3party/")
public class ThirdPartyLoginActivity extends LoginActivity40 {

    /**
     * 打开第三方界面监听
     */
    public interface OpenThirdPartyPageListener {
        void onOpenThirdPartyPageFinished();
    }

    /**
     * onAuthReturn treats 1 as Sina and 2 as QQ; any other value leads to no login call.
     */
    @IntentArgs(key = "c0")
    int mAccountType;

    @IntentArgs(key = "c1")
    private boolean mIsAuthOnly = false;

    /**
     * 新浪授权SDK
     */
    com.weibo.sdk.android.b_2 mWeibo;

    /**
     * 微博SSO授权处理
     */
    com.weibo.sdk.android.c.a_2 mSsoHandler;

    /**
     * 登录结束标记，避免重复登录
     */
    protected boolean mLoginReturned = false;

    public static com.weibo.sdk.android.a_2 sAccessToken;
    protected boolean needCheckPinCode() {
        return false;
    }

    final void onAuthReturn(String accessToken, String openId, String nick) {
        // 仅授权
        if (mIsAuthOnly) {
            setResult(RESULT_OK);
            finish();
        }
        else if (!mLoginReturned) {
            // The flag is set before login is called, so a repeated callback does not start a
            // second login.
            mLoginReturned = true;

            // 登录逻辑
            if (mAccountType == 1) {
                // For Sina, open id "123" and token "t" give username "@sina@123" and password
                // "OAuth2.0@@t". The nickname is saved to the local User after login is called.
                login(1, "@sina@" + openId, "OAuth2.0@@" + accessToken, 1);
                User.getUser(this).setNickname(nick);
            }
            else if (mAccountType == 2) {
                // QQ uses the "@qq@" username prefix and the "@OAtuth2.0@@" password prefix
                // exactly as written.
                login(2, "@qq@" + openId, "@OAtuth2.0@@" + accessToken, 1);
                User.getUser(this).setNickname(nick);
            }
        }
    }

    /**
     * 跳转第三方 认证或者 登录部分
     */
    private void showAuthPage() {
        SafeHandler handler = new SafeHandler(this);
        // The auth page opens 300 ms after creation rather than inside onContinueCreate itself.
        handler.postDelayed(new AuthPageRunnable(this), 300);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        showAuthPage();

        // 根据accountType选择标题
        if (mAccountType == 1) {
            // Only account type 1 sets a title here; other types keep the existing title.
            setTitle(getString(StringRes.sina_login));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onLoginFailed(Exception exception) {
        super.onLoginFailed(exception);
    }

    /**
     * 授权页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when mSsoHandler has been set.
        if (mSsoHandler != null) {
            mSsoHandler.a(requestCode, resultCode, data);
        }
    }
}
