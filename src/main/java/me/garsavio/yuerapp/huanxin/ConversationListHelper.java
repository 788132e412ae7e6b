package me.garsavio.yuerapp.huanxin;

import com.hyphenate.chat.EMMessage;

/**
 * Lets the owner of a conversation list replace the digest shown under a conversation's name.
 */
public interface ConversationListHelper {
    /**
     * The text to show for the conversation's last message, or null for the default digest.
     */
    String onSetItemSecondaryText(EMMessage lastMessage);
}
