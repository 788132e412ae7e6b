// Stand-in for the Hyphenate chat SDK: listener that EMChatManager hands messages to.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    /** Messages that arrived for the logged-in user. */
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageReadAckReceived(List<EMMessage> messages);

    void onMessageDeliveryAckReceived(List<EMMessage> messages);

    /** A message this client sent changed; change is its new status. */
    void onMessageChanged(EMMessage message, Object change);
}
