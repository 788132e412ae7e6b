/*
 * Handles the result of logging in to the Hyphenate chat server for the signed-in user. Both
 * outcomes close the progress dialog and then call saveUserInfoAndGotoNext, so a failed chat login
 * never stops the app flow. On the error code the activity treats as a missing user, it first
 * tries to register a chat account from the session's user id.
 */
package me.garsavio.yuerapp.account;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import me.garsavio.yuerapp.global.UserSession;

final class HuanxinLoginCallback implements EMCallBack {
    final UserSession userSession;
    final YuerLoginActivity activity;

    HuanxinLoginCallback(YuerLoginActivity loginActivity, UserSession userSession) {
        this.activity = loginActivity;
        this.userSession = userSession;
    }

    @Override
    public final void onError(int errorCode, String message) {
        this.activity.dismissProgressDialog();
        String tag = YuerLoginActivity.TAG;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("登录聊天服务器失败！errorCode:");
        stringBuilder.append(errorCode);
        stringBuilder.append(",");
        stringBuilder.append(message);
        // Only this error code triggers registration; any other failure goes straight to saving
        // and moving on.
        if (errorCode == YuerLoginActivity.ERROR_CODE_NO_USER) {
            try {
                // register the missing chat account, using the user id as name and password
                EMClient.getInstance().createAccount("" + this.userSession.userId, "" + this.userSession.userId);
            } catch (HyphenateException hyphenateException) {
                // A failed registration is only printed, and the flow still continues below.
                hyphenateException.printStackTrace();
            }
        }
        this.activity.saveUserInfoAndGotoNext();
    }

    @Override
    public final void onProgress(int progress, String status) {
    }

    @Override
    public final void onSuccess() {
        this.activity.dismissProgressDialog();
        // runOnUiThread runs the runnable at once if already on the UI thread, otherwise it posts
        // it there.
        this.activity.runOnUiThread(new HuanxinLoginSuccessRunnable(this));
        this.activity.saveUserInfoAndGotoNext();
    }
}
