/*
 * Handles the chat-server login result for a ConversationActivity, keeping the user name used to
 * log in. On success it posts ConversationLoginSuccessTask to the UI thread and initialises
 * conversations. On failure it dismisses the progress dialog and, for the no-user error code,
 * creates the account and then initialises conversations.
 */
package me.garsavio.yuerapp.huanxin;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import me.garsavio.yuerapp.account.YuerLoginActivity;

final class ConversationLoginCallback implements EMCallBack {
    final String userName;
    final ConversationActivity activity;

    ConversationLoginCallback(ConversationActivity activity, String un) {
        this.activity = activity;
        this.userName = un;
    }

    @Override
    public final void onSuccess() {
        this.activity.runOnUiThread(new ConversationLoginSuccessTask(this));
        // This call is made from the callback's thread, outside the posted task, so it is not
        // ordered after that task.
        this.activity.initConversation();
    }

    @Override
    public final void onError(int code, String message) {
        new StringBuilder("\u767b\u5f55\u804a\u5929\u670d\u52a1\u5668\u5931\u8d25\uff01errorCode:").append(code).append(",").append(message);
        this.activity.dismissProgressDialog();
        if (code == YuerLoginActivity.ERROR_CODE_NO_USER) {
            try {
                // The user name serves as both account name and password. If creation throws, the
                // exception is printed and conversations are not initialised.
                EMClient.getInstance().createAccount(this.userName + "", this.userName + "");
                this.activity.initConversation();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onProgress(int progress, String status) {
    }
}
