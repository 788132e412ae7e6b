package me.garsavio.yuerapp.huanxin;

/**
 * After the chat server login: closes the "loading" dialog the login opened.
 */
final class ConversationLoginSuccessTask implements Runnable {
    final ConversationLoginCallback callback;

    ConversationLoginSuccessTask(ConversationLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.activity.dismissProgressDialog();
    }
}
