/*
 * Handles the conversation options dialog. Index 0 marks all conversations read and refreshes the
 * list. Index 1 deletes each loaded conversation, hides the navigation button and refreshes. Any
 * other index does nothing.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.DialogInterface;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

final class ConversationOptionsDialogListener implements DialogInterface.OnClickListener {
    final ConversationActivity activity;

    ConversationOptionsDialogListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                EMClient.getInstance().chatManager().markAllConversationsAsRead();
                this.activity.fragment.refresh();
                return;
            case 1:
                for (EMConversation conversation : this.activity.loadConversationList()) {
                    EMClient.getInstance().chatManager().deleteConversation(conversation.getUserName(), false);
                }
                // The button is hidden without checking, since every loaded conversation has just
                // been deleted.
                this.activity.showNaviBtn(false);
                this.activity.fragment.refresh();
                return;
            default:
                return;
        }
    }
}
