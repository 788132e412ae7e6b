/*
 * Runs a Weibo sign-in screen without a title bar. onCreate reads the auth-only flag, then
 * showAuthPage builds the auth info from the app key and callback string resources, creates
 * mSsoHandler and schedules a WeiboAuthStarter on the main looper after 300 ms. Results arrive
 * through onAuthReturn or onAuthFailed, and each ends the activity. In auth-only mode success is
 * reported to the caller as RESULT_OK, otherwise as a local broadcast carrying token, userid and
 * username.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;

import me.garsavio.GarsavioYuer.R;

public class WeiboLoginActivity extends Activity {
    public static final String IS_AUTH_ONLY = "WeiboLoginActivity.IS_AUTH_ONLY";
    com.sina.weibo.sdk.a.a.a_2 mSsoHandler; // 微博 Api 接口
    com.sina.weibo.sdk.a.b_2 mAccessToken; // 微博账户信息
    private com.sina.weibo.sdk.a.a_2 mAuthInfo;
    private boolean mIsAuthOnly = false;

    private void showAuthPage() {
        mAuthInfo = new com.sina.weibo.sdk.a.a_2(this, getString(R.string.SINA_KEY),
                getString(R.string.SINA_CALLBACK), "");
        mSsoHandler = new com.sina.weibo.sdk.a.a.a_2(this, mAuthInfo);
        new Handler(getMainLooper()).postDelayed(new WeiboAuthStarter(this), 300);
    }

    /**
     * Back presses also land here; in auth-only mode no result is set, so the caller gets the
     * default RESULT_CANCELED.
     */
    final void onAuthFailed() {
        Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_FAILED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    final void onAuthReturn(String token, String userid, String username) {
        if (mIsAuthOnly) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_LOGGEDIN");
            intent.putExtra("token", token);
            intent.putExtra("userid", userid);
            intent.putExtra("username", username);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check guards results delivered before showAuthPage has assigned mSsoHandler.
        if (mSsoHandler != null) {
            mSsoHandler.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        onAuthFailed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mIsAuthOnly = getIntent().getBooleanExtra(IS_AUTH_ONLY, false);
        showAuthPage();
    }

}
