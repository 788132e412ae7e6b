package me.garsavio.yuerapp.home.views;

import com.hyphenate.chat.EMClient;

/**
 * The chat server is still connected at start-up: reads the user's chat groups and conversations
 * in, so that unread chats show at once.
 */
final class ChatConnectedRunnable implements Runnable {
    final WelcomeActivity activity;

    ChatConnectedRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }
}
