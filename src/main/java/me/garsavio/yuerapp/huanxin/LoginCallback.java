package me.garsavio.yuerapp.huanxin;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import me.garsavio.yuerapp.account.YuerLoginActivity;

/**
 * Chat server login for the service chat. Once logged in (a missing chat account is registered
 * first, with the user name as name and password) the service and then the chat are loaded.
 */
final class LoginCallback implements EMCallBack {
    final ChatActivity activity;
    final String userName;

    LoginCallback(ChatActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public final void onSuccess() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.initService();
            }
        });
    }

    @Override
    public final void onError(int code, String message) {
        if (code == YuerLoginActivity.ERROR_CODE_NO_USER) {
            try {
                EMClient.getInstance().createAccount(this.userName, this.userName);
                EMClient.getInstance().login(this.userName, this.userName, this);
                return;
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissProgressDialog();
                activity.showToast("登录聊天服务器失败");
            }
        });
    }

    @Override
    public final void onProgress(int progress, String status) {
    }
}
