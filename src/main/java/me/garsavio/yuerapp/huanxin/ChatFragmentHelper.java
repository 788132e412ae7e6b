package me.garsavio.yuerapp.huanxin;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * What the activity holding a ChatFragment may add to the chat: extra attributes on each sent
 * message, and its own handling of taps in the chat.
 */
public interface ChatFragmentHelper {
    void onSetMessageAttributes(EMMessage message);

    void onEnterToChatDetails();

    void onAvatarClick(String username);

    void onAvatarLongClick(String username);

    /**
     * True when the tap was handled.
     */
    boolean onMessageBubbleClick(EMMessage message);

    void onMessageBubbleLongClick(EMMessage message);

    /**
     * True when the tap was handled and the fragment's own handling is skipped.
     */
    boolean onExtendMenuItemClick(int itemId, View view);

    EaseCustomChatRowProvider onSetCustomChatRowProvider();
}
