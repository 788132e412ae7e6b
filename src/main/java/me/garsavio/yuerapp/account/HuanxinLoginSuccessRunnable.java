package me.garsavio.yuerapp.account;

import com.hyphenate.chat.EMClient;

/**
 * Chat server login done: reads the user's chat groups and conversations in.
 */
final class HuanxinLoginSuccessRunnable implements Runnable {
    final HuanxinLoginCallback callback;

    HuanxinLoginSuccessRunnable(HuanxinLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }
}
