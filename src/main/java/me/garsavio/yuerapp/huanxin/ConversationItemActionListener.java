/*
 * Handles clicks and deletes on items in a ConversationActivity's conversation list. A click opens
 * ChatActivity for the conversation's user, passing the nickname and service id read from its last
 * message. A delete removes the conversation, refreshes the list fragment and shows the navigation
 * button only if conversations remain.
 */
package me.garsavio.yuerapp.huanxin;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.exceptions.HyphenateException;

import me.garsavio.cyutil.os.IntentEx;

final class ConversationItemActionListener implements ConversationListListener {
    final ConversationActivity activity;

    ConversationItemActionListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemClicked(EMConversation conversation) {
        String nickname = "";
        String serviceId = "";
        // Both attributes come from the last message. A missing service_id leaves it empty; if
        // reading nickname throws, nickname stays empty.
        try {
            serviceId = conversation.getLastMessage().getStringAttribute("service_id", "");
            nickname = conversation.getLastMessage().getStringAttribute("nickname");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // The "h18" extra is -1 when service_id is empty and its integer value otherwise. For
        // example, "12" gives 12, while a non-numeric value makes parseInt throw
        // NumberFormatException before the activity starts.
        new IntentEx(this.activity, ChatActivity.class).putKeyValueExtras(
                "userId", conversation.getUserName()).putKeyValueExtras(
                "nickname", nickname).putKeyValueExtras(
                "h18", TextUtils.isEmpty(serviceId) ? -1 : Integer.parseInt(serviceId))
                .startActivity(this.activity);
    }

    @Override
    public final void onListItemDelete(EMConversation conversation) {
        EMClient.getInstance().chatManager().deleteConversation(conversation.getUserName(), false);
        this.activity.fragment.refresh();
        // The list is reloaded after the delete, so removing the last conversation gives size 0
        // and hides the button.
        this.activity.showNaviBtn(this.activity.loadConversationList().size() > 0);
    }
}
