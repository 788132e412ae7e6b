// Stand-in for the EaseUI kit of the Hyphenate chat SDK: tells whether a group conversation holds
// an unread text that mentions the logged-in user as "@name".
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public boolean hasAtMeMsg(String groupId) {
        String user = EMClient.getInstance().getCurrentUser();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (user == null || conversation == null || conversation.getUnreadMsgCount() == 0) {
            return false;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.getBody() instanceof EMTextMessageBody) {
                String text = ((EMTextMessageBody) message.getBody()).getMessage();
                if (text != null && text.contains("@" + user)) {
                    return true;
                }
            }
        }
        return false;
    }
}
