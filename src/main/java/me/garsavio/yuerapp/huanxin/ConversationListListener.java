package me.garsavio.yuerapp.huanxin;

import com.hyphenate.chat.EMConversation;

/**
 * Told when a conversation of the list is opened or deleted.
 */
public interface ConversationListListener {
    void onListItemClicked(EMConversation conversation);

    void onListItemDelete(EMConversation conversation);
}
