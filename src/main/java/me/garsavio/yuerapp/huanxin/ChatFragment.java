package me.garsavio.yuerapp.huanxin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.UserSession;

/**
 * A chat: the messages of the conversation with "userId" (a user, a group or, for a live, a chat
 * room, after "chatType" 1, 2 or 3) and the input menu that sends text to it. With
 * "arg_chat_input_type" 1 the menu offers text only. Each sent message carries the sender's
 * nickname and portrait and the service ("h18") it is about, which the conversation list shows.
 * The holding activity, when it is a ChatFragmentHelper, may add its own attributes.
 */
public class ChatFragment extends Fragment implements ChatInputMenuListener, EMMessageListener {
    static final int CHATTYPE_SINGLE = 1;
    static final int CHATTYPE_GROUP = 2;
    static final int CHATTYPE_CHATROOM = 3;
    /** The extend menu's first item switches between voice and keyboard input. */
    private static final int ITEM_INPUT_MODE = 1;

    int chatType = CHATTYPE_SINGLE;
    String toChatUsername;
    private int serviceId;
    private int inputType;
    /** Kept until the input menu exists, since the activity may set it before. */
    private boolean inputEnabled = true;
    ListView messageList;
    ChatInputMenu inputMenu;
    ChatMessageAdapter messageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            chatType = args.getInt("chatType", CHATTYPE_SINGLE);
            toChatUsername = args.getString("userId");
            serviceId = args.getInt("h18", -1);
            inputType = args.getInt("arg_chat_input_type", 0);
        }
        messageList = (ListView) view.findViewById(R.id.message_list);
        messageAdapter = new ChatMessageAdapter(this);
        messageList.setAdapter(messageAdapter);

        inputMenu = (ChatInputMenu) view.findViewById(R.id.input_menu);
        inputMenu.inputType = inputType;
        if (inputType == 0) {
            inputMenu.registerExtendMenuItem("语音", R.drawable.chat_audio_icon, ITEM_INPUT_MODE, new ExtendMenuItemClickListener() {
                @Override
                public void onClick(int itemId, View v) {
                    if (getActivity() instanceof ChatFragmentHelper
                            && ((ChatFragmentHelper) getActivity()).onExtendMenuItemClick(itemId, v)) {
                        return;
                    }
                    inputMenu.toggleInput();
                }
            });
        }
        inputMenu.init();
        inputMenu.setChatInputMenuListener(this);
        inputMenu.enableInput(inputEnabled);
        refreshMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * Shows the conversation as it is stored now, newest message at the bottom.
     */
    final void refreshMessages() {
        if (messageAdapter == null) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        messageAdapter.setMessages(conversation == null ? null : conversation.getAllMessages());
        messageList.setSelection(messageAdapter.getCount() - 1);
    }

    private void sendTextMessage(String content) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(toChatUsername);
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        UserSession session = UserSession.getInstance(getActivity());
        if (session != null) {
            message.setAttribute("nickname", session.nickname == null ? "" : session.nickname);
            message.setAttribute("portrait", session.portrait == null ? "" : session.portrait);
        }
        message.setAttribute("service_id", serviceId < 0 ? "" : String.valueOf(serviceId));
        if (getActivity() instanceof ChatFragmentHelper) {
            ((ChatFragmentHelper) getActivity()).onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    @Override
    public void onSendMessage(String content) {
        if (content != null && content.length() > 0) {
            sendTextMessage(content);
        }
    }

    @Override
    public void onBigExpressionClicked(EaseEmojicon emojicon) {
        sendTextMessage(emojicon.getEmojiText());
    }

    /**
     * Voice messages need the recorder, which this chat does not offer; the touch is left to the
     * button.
     */
    @Override
    public boolean onPressToSpeakBtnTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            String username = message.getChatType() == EMMessage.ChatType.Chat
                    ? message.getUserName() : message.getTo();
            if (toChatUsername != null && toChatUsername.equals(username)) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshMessages();
                        }
                    });
                }
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    /**
     * Deletes the conversation with its messages.
     */
    final void emptyHistory() {
        EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);
        refreshMessages();
    }

    /**
     * A group or room chat's details are the holding activity's to show.
     */
    final void toGroupDetails() {
        if (getActivity() instanceof ChatFragmentHelper) {
            ((ChatFragmentHelper) getActivity()).onEnterToChatDetails();
        }
    }

    public void enableInputMenw(boolean enable) {
        inputEnabled = enable;
        if (inputMenu != null) {
            inputMenu.enableInput(enable);
        }
    }

    public boolean isEmojiVisable() {
        return inputMenu != null && inputMenu.getEmojiconMenu() != null
                && inputMenu.getEmojiconMenu().getVisibility() == View.VISIBLE;
    }

    public void hideEmojiMenu() {
        inputMenu.hideExtendMenuContainer();
    }
}
