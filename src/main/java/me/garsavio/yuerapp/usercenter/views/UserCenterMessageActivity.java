/*
 * Shows a message center with four rows: chat inquiries, order notices, public announcements and
 * doctor messages. Each row shows its newest item's text, a relative time and an unread dot. The
 * order, public and doctor rows use a pair of steps: a query loads a MessageDao list into a field,
 * then an init method renders that field, so the query must run first. The inquire row reads
 * conversations straight from the EMClient chat manager. Tapping a row opens a screen for result,
 * and onActivityResult re-runs that row's query and render pair by request code.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.payment.MessageItem;
import me.garsavio.yuerapp.huanxin.ConversationActivity;
import me.garsavio.yuerapp.usercenter.database.MessageDao;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.request.MessageCenterRequest;
import me.garsavio.yuerapp.usercenter.request.MessageListRequest;
import me.garsavio.yuerapp.usercenter.request.ServiceMessageListRequest;

@ContentView(id = R.layout.activity_usercenter_message)
public class UserCenterMessageActivity extends CYSupportActivity {

    /**
     * Each code links a row's startActivityForResult call to its refresh branch in
     * onActivityResult, so the four values must stay distinct.
     */
    public static final int REQCODE_INQUIRE = 1;
    public static final int REQCODE_ORDER = 2;
    public static final int REQCODE_PUBLIC = 3;
    public static final int REQCODE_DOCTOR = 4;

    @ViewBinding(id = R.id.message_center_public)
    public RelativeLayout containerPublic;

    @ViewBinding(id = R.id.message_center_doctor)
    public RelativeLayout containerDoctor;

    @ViewBinding(id = R.id.message_inquire_content)
    public TextView tvInquireContent;

    @ViewBinding(id = R.id.message_order_content)
    public TextView tvOrderContent;

    @ViewBinding(id = R.id.message_public_content)
    public TextView tvPublicContent;

    @ViewBinding(id = R.id.message_doctor_content)
    public TextView tvDoctorContent;

    @ViewBinding(id = R.id.message_inquire_time)
    public TextView tvInquireTime;

    @ViewBinding(id = R.id.message_order_time)
    public TextView tvOrderTime;

    @ViewBinding(id = R.id.message_public_time)
    public TextView tvPublicTime;

    @ViewBinding(id = R.id.message_doctor_time)
    public TextView tvDoctorTime;

    @ViewBinding(id = R.id.message_new_inquire)
    public ImageView dotInquiry;

    @ViewBinding(id = R.id.message_new_order)
    public ImageView dotOrder;

    @ViewBinding(id = R.id.message_new_public)
    public ImageView dotPublic;

    @ViewBinding(id = R.id.message_new_doctor)
    public ImageView dotDoctor;

    /**
     * These stay null until their query runs. The render methods treat element 0 as the item to
     * show, so the DAO's ordering decides which message appears.
     */
    public List<UserMessage> orderMsgs;
    public List<UserMessage> publicMsgs;
    public List<MessageItem> doctorMsgs;

    /**
     * Captured from queryLatestVisableMsgId just before the order (type 2) and public (type 0)
     * requests are sent. They hold the values from before any reply arrives.
     */
    public int lastMsgId;
    public int lastPublicMsgId;

    /**
     * Created in onCreate and closed in onDestroy. Every query and request method here
     * dereferences it, so they all depend on that window.
     */
    MessageDao dbManager;

    /**
     * Type 0 selects public announcements. This matches the arg_message_type 0 that
     * onClickPublicMsg sends; queryOrderData uses type 2 in the same way.
     */
    final void queryData() {
        publicMsgs = dbManager.queryPublicMessage(0);
    }

    final void queryOrderData() {
        orderMsgs = dbManager.queryPublicMessage(2);
    }

    final void queryDoctorData() {
        doctorMsgs = dbManager.queryDoctorMessage();
    }

    /**
     * Sends MessageCenterRequest with this activity as both send arguments. The reply goes to
     * DoctorMessageListener or DoctorMessageErrorListener.
     */
    final void requestDoctorMessageData() {

        MessageCenterRequest request = new MessageCenterRequest();
        request.setListener(new DoctorMessageListener(this))
                .setErrorListener(new DoctorMessageErrorListener(this))
                .send(this, this);
    }

    final void requestOrderMessageData() {
        // Two ids are read for type 2. The latest visible id is kept in lastMsgId, and the latest
        // stored id is passed to ServiceMessageListRequest.
        lastMsgId = dbManager.queryLatestVisableMsgId(2);
        int lastRecevieId = dbManager.queryLatestMsgId(2);
        ServiceMessageListRequest req = new ServiceMessageListRequest(lastRecevieId);
        req.setListener(new OrderMessageListener(this))
                .setErrorListener(new OrderMessageErrorListener(this))
                .send(this, this);
    }

    private void requestPublicMessageData() {

        // The progress dialog is shown before the DAO reads and the send; nothing in this method
        // dismisses it.
        showProgressDialog(getString(R.string.loading));

        lastPublicMsgId = dbManager.queryLatestVisableMsgId(0);
        int lastRecevieId = dbManager.queryLatestMsgId(0);
        MessageListRequest request = new MessageListRequest(lastRecevieId);
        request.setListener(new PublicMessageListener(this))
                .setErrorListener(new PublicMessageErrorListener(this))
                .send(this, this);
    }

    /**
     * created_time is parsed with Long.parseLong and used as epoch milliseconds for new Date. For
     * example, "1500000000000" gives a Date that getCircleTimeStr formats, while a non-numeric
     * string throws NumberFormatException. A null or empty list takes the else branch: fixed
     * placeholder text, a blank time and a hidden dot.
     */
    final void initPublicView() {
        if (publicMsgs != null && publicMsgs.size() > 0) {
            tvPublicContent.setText(publicMsgs.get(0).content);

            Date lastRefreshTime = new Date(Long.parseLong(publicMsgs.get(0).created_time));
            String displayTime = DateTimeUtil.getCircleTimeStr(lastRefreshTime);
            tvPublicTime.setText(displayTime);

            // The dot is hidden first, then shown on the first message with is_readed 0. One
            // unread message is enough, so the loop breaks there.
            dotPublic.setVisibility(View.GONE);
            if (publicMsgs != null) {
                for (UserMessage msg : publicMsgs) {
                    if (msg.is_readed == 0) {
                        dotPublic.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        } else {
            tvPublicContent.setText("暂无公告");
            tvPublicTime.setText("");
            dotPublic.setVisibility(View.GONE);
        }
    }

    /**
     * Follows initPublicView's pattern but takes the timestamp from MessageItem.time. The unread
     * scan visits every item, and the dot ends up visible if any item is unread.
     */
    final void initDoctorView() {
        if (doctorMsgs != null && doctorMsgs.size() > 0) {
            tvDoctorContent.setText(doctorMsgs.get(0).content);
            tvDoctorTime.setText(DateTimeUtil.getCircleTimeStr(new Date(Long.parseLong(doctorMsgs.get(0).time))));

            dotDoctor.setVisibility(View.GONE);
            for (MessageItem msg : doctorMsgs) {
                if (msg.is_readed == 0) {
                    dotDoctor.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvDoctorContent.setText("暂无消息");
            tvDoctorTime.setText("");
            dotDoctor.setVisibility(View.GONE);
        }
    }

    /**
     * Uses element 0 of loadConversationList, which normally holds the conversation with the
     * latest last message. The dot tracks only that conversation's unread count, so unread
     * messages in older conversations leave it hidden.
     */
    public void initInquireMsg() {
        List<EMConversation> conversationList = loadConversationList();
        if (conversationList.size() > 0) {
            EMConversation conversation = conversationList.get(0);
            EMMessage lastChatMsg = conversation.getLastMessage();

            // The message digest goes through getSmiledText and is set as SPANNABLE, so the emoji
            // spans that getSmiledText adds are kept.
            tvInquireContent.setText(EaseSmileUtils.getSmiledText(this,  EaseCommonUtils.getMessageDigest(lastChatMsg, this)),
                    TextView.BufferType.SPANNABLE);
            // getMsgTime is already in milliseconds, so it goes into Date without parsing.
            tvInquireTime.setText(DateTimeUtil.getCircleTimeStr(new Date(lastChatMsg.getMsgTime())));

            if (conversation.getUnreadMsgCount() > 0) {
                dotInquiry.setVisibility(View.VISIBLE);
            } else {
                dotInquiry.setVisibility(View.GONE);
            }
        } else {
            tvInquireContent.setText("暂无咨询");
            tvInquireTime.setText("");
            dotInquiry.setVisibility(View.GONE);
        }
    }

    public void initOrderView() {
        if (orderMsgs != null && orderMsgs.size() > 0) {
            tvOrderContent.setText(orderMsgs.get(0).content);

            Date lastRefreshTime = new Date(Long.parseLong(orderMsgs.get(0).created_time));
            String displayTime = DateTimeUtil.getCircleTimeStr(lastRefreshTime);
            tvOrderTime.setText(displayTime);

            dotOrder.setVisibility(View.GONE);
            for (UserMessage msg : orderMsgs) {
                if (msg.is_readed == 0) {
                    dotOrder.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            tvOrderContent.setText("暂无通知");
            tvOrderTime.setText("");
            dotOrder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息中心");

        // The DAO must exist before requestPublicMessageData, which reads it immediately.
        dbManager = new MessageDao(this);

        requestPublicMessageData();
        initInquireMsg();
    }

    /**
     * 初始化会话列表
     */
    protected List<EMConversation> loadConversationList(){
        // 获取所有会话，包括陌生人
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        /**
         * lastMsgTime will change if there is new message during sorting
         * so use synchronized to make sure timestamp of last message won't change.
         */
        synchronized (conversations) {
            // Conversations with zero messages are skipped before getLastMessage is called on
            // them. Each kept conversation is paired with its last message time, so the sort
            // compares fixed keys.
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is only logged. The list then keeps its map iteration order, and index 0
        // in initInquireMsg may not be the newest conversation.
        try {
             sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // The order is descending by time. With con1 at 100 and con2 at 200 the comparator returns
        // 1, which puts the 200 conversation first. Equal times return 0, and Collections.sort is
        // stable, so ties keep their insertion order.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database helper opened in onCreate.
        dbManager.closeDB();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returning row is refreshed, and resultCode is not checked, so a cancelled
        // screen still re-reads local data. Unknown codes fall through with no action.
        switch (requestCode) {
            case REQCODE_ORDER:
                queryOrderData();
                initOrderView();
                break;
            case REQCODE_PUBLIC:
                queryData();
                initPublicView();
                break;
            case REQCODE_DOCTOR:
                queryDoctorData();
                initDoctorView();
                break;
            case REQCODE_INQUIRE:
                initInquireMsg();
                break;
        }
    }

    @ClickResponder(id = R.id.message_center_public)
    public void onClickPublicMsg(View message_center_public) {
        // The arg_message_type values are 0 for public, 2 for order and 1 for doctor. Values 0 and
        // 2 match the DAO types used by queryData and queryOrderData.
        new IntentEx(this, MessageListActivity.class)
                .putKeyValueExtras("arg_message_type", 0)
                .startActivityForResult(this, REQCODE_PUBLIC);
    }

    @ClickResponder(id = R.id.message_center_order)
    public void onClickOrderMsg(View message_center_order) {
        new IntentEx(this, MessageListActivity.class)
                .putKeyValueExtras("arg_message_type", 2)
                .startActivityForResult(this, REQCODE_ORDER);
    }

    @ClickResponder(id = R.id.message_center_doctor)
    public void onClickDoctorMsg(View message_center_doctor) {
        new IntentEx(this, MessageListActivity.class)
                .putKeyValueExtras("arg_message_type", 1)
                .startActivityForResult(this, REQCODE_DOCTOR);
    }

    @ClickResponder(id = R.id.message_center_inquire)
    public void onClickInquire(View message_center_inquire) {
        // Opens the chat list with no extras. When it returns, REQCODE_INQUIRE reloads
        // conversations from EMClient, not from the DAO.
        new IntentEx(this, ConversationActivity.class).startActivityForResult(this, REQCODE_INQUIRE);
    }
}
