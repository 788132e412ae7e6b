/*
 * Turns incoming chat messages into a system notification that opens ChatActivity. It stays silent
 * if the first message comes from a chat room, if getIsRevInquirePush is false in the device
 * settings, or if ChatActivity is already the top activity. Only the first message of each batch
 * is used: its sender, nickname and service_id go into the intent, and its type picks the
 * notification text. After notifying, it sets hasPublicNotice on the UserSession and posts a
 * YuerTipHolder event. The other listener callbacks do nothing.
 */
package me.garsavio.yuerapp.global;

import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.local.PushSettings;
import me.garsavio.yuerapp.huanxin.ChatActivity;
import me.garsavio.yuerapp.push2.PushReceiver2;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class ChatMessageListener implements EMMessageListener {

    final MainTabActivity activity;

    ChatMessageListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCmdMessageReceived(List<EMMessage> list) {
    }

    @Override
    public final void onMessageChanged(EMMessage emMessage, Object object) {
    }

    @Override
    public final void onMessageDeliveryAckReceived(List<EMMessage> list) {
    }

    @Override
    public final void onMessageReadAckReceived(List<EMMessage> list) {
    }

    @Override
    public final void onMessageReceived(List<EMMessage> messages) {
        // The three checks short-circuit in order, so the push setting is read only for messages
        // not from a chat room.
        if (messages.get(0).getChatType() == EMMessage.ChatType.ChatRoom ||
                !PushSettings.getDeviceSetting(this.activity.getApplicationContext()).getIsRevInquirePush() ||
                "me.garsavio.yuerapp.huanxin.ChatActivity".equals(this.activity.getTopActivity(this.activity))) {
            return;
        }
        if (messages.size() > 0) {
            int serviceIdNumber;
            EMMessage msg = messages.get(0);
            Intent intent = new Intent(this.activity, ChatActivity.class);
            String serviceId = "";
            String nickname = "";
            String userId = "";
            // A missing service_id leaves it empty. If the nickname lookup throws, userId also stays empty.
            try {
                serviceId = msg.getStringAttribute("service_id", "");
                nickname = msg.getStringAttribute("nickname");
                userId = msg.getUserName();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            intent.putExtra("userId", userId);
            intent.putExtra("nickname", nickname);
            // An empty service_id maps to -1 under the h18 extra; a non-numeric one makes parseInt
            // throw NumberFormatException, which is not caught here.
            if (TextUtils.isEmpty(serviceId)) {
                serviceIdNumber = -1;
            } else {
                serviceIdNumber = Integer.parseInt(serviceId);
            }
            intent.putExtra("h18", serviceIdNumber);
            Spannable.Factory.getInstance();
            String contentStr = "";
            // Non-text types get a fixed bracketed label. For text, EaseSmileUtils builds a
            // Spannable from the body and only its plain characters are kept, without spans. Types
            // not listed leave contentStr empty.
            switch (msg.getType()) {
                case LOCATION: // 位置消息
                    contentStr = "[位置]";
                    break;
                case IMAGE: // 图片消息
                    contentStr = "[图片]";
                    break;
                case VOICE: // 语音消息
                    contentStr = "[语音]";
                    break;
                case VIDEO: // 视频消息
                    contentStr = "[视频]";
                    break;
                case TXT: // 文本消息
                    EMTextMessageBody txtBody = (EMTextMessageBody) msg.getBody();
                    Spannable span = EaseSmileUtils.getSmiledText(this.activity, txtBody.getMessage());
                    contentStr = span.toString();
                    break;
                case FILE: //普通文件消息
                    contentStr = "[文件]";
                    break;
                default:
                    break;
            }
            // Every chat notification passes the same id,
            // PushReceiver2.HUANXIN_MSG_NOTIFICATION_ID.
            SystemUtils.displayNotification(this.activity, PushReceiver2.HUANXIN_MSG_NOTIFICATION_ID, intent, nickname, contentStr);
            // Flags a pending notice on the session, then posts a YuerTipHolder with a null
            // argument so EventBus subscribers to that type are told.
            UserSession.getInstance(this.activity).hasPublicNotice = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(new YuerTipHolder(null));
        }
    }
}
