/*
 * Chat screen for one conversation that is tied to a service. On create it logs in to the
 * Hyphenate client if no connection exists, passing the session user id as both name and password;
 * otherwise it starts loading the service details at once. LoginCallback, ServiceLoadListener and
 * ServiceErrorListener each receive this activity. initChat adds a ChatFragment whose arguments
 * come from the intent fields. The service card either finishes the screen or opens the service
 * detail page, and the buy button opens order creation.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.tracking.stats.EventTracker;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.request.ServiceDetailRequest;
import me.garsavio.yuerapp.services.views.CreateOrderActivity;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;

/**
 * 聊天页面
 */
@ContentView(id = R.layout.activity_chat)
public class ChatActivity extends CYSupportNetworkActivity implements ChatFragmentHelper {

    public static final String TAG = "ChatActivity";

    /**
     * Peer id for the chat. When it is empty, initChat falls back to targetId.
     */
    @IntentArgs(key = "userId")
    public String user_id;

    @IntentArgs(key = "nickname")
    public String chatNickname;

    @ViewBinding(id = R.id.service_container)
    public RelativeLayout serviceContainer;

    @ViewBinding(id = R.id.service_portrait)
    public RoundedImageView servicePortraitView;

    @ViewBinding(id = R.id.service_name)
    public TextView serviceNameTextView;

    @ViewBinding(id = R.id.service_price)
    public TextView servicePriceTextView;

    @ViewBinding(id = R.id.service_buy)
    public TextView btnServiceBuy;

    /**
     * This same value is passed on under "h18" to the chat fragment and to order creation, but
     * under "service_id" to the detail page.
     */
    @IntentArgs(key = "h18")
    public int serviceId;

    /**
     * 是否来自服务详情页面
     */
    @IntentArgs(key = "is_from_service")
    public boolean isFromService = false;

    ChatFragment chatFragment;
    /**
     * In this class, targetId is read only as the fallback peer id in initChat.
     */
    public String targetId;

    /**
     * The fragment's arguments are chatType 1, the service id, input type 0 and the peer id. For
     * example, user_id "" with targetId "42" sends "42". The title changes only when a nickname is
     * present; otherwise "服务" from onContinueCreate stays.
     */
    public void initChat() {
        chatFragment = new ChatFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putInt("h18", serviceId);
        bundle.putInt("arg_chat_input_type", 0);
        if (TextUtils.isEmpty(user_id)) {
            bundle.putString("userId", targetId);
        } else {
            bundle.putString("userId", user_id);
        }
        if (!TextUtils.isEmpty(chatNickname)) {
            setTitle(chatNickname);
        }
        chatFragment.setArguments(bundle);
        // The fragment goes into R.id.container. commit schedules the transaction, so the fragment
        // is not attached when this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    public void initService() {
        // Only negative ids are rejected, with a toast and no request. A missing extra leaves 0,
        // which is still sent.
        if (serviceId < 0) {
            showToast("未找到服务");
            return;
        }
        // The progress dialog is shown before the request goes out and before its listeners run.
        this.showProgressDialog(getString(R.string.loading));
        new ServiceDetailRequest(serviceId).setListener(new ServiceLoadListener(this)).
                setErrorListener(new ServiceErrorListener(this)).
                send(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handed to the chat fragment after the activity's own handling.
        chatFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the emoji menu is open, back only closes it, and a second press leaves the screen.
        if (chatFragment != null && chatFragment.isEmojiVisable()) {
            chatFragment.hideEmojiMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        //初始化
        super.onContinueCreate(savedInstanceState);

        setTitle("服务");

        // The same string is used as both user name and password; "" + turns the numeric id into
        // text, so 1234 becomes "1234". In this branch initService is not called here, and the
        // callback receives the activity and the name.
        if (!EMClient.getInstance().isConnected()) {
            final String userName = "" + UserSession.getInstance(this).userId;
            showProgressDialog("正在加载...");
            // 聊天必须登录
            EMClient.getInstance().login(userName, userName, new LoginCallback(this, userName));
        } else {
            initService();
        }
    }

    @ClickResponder(id = R.id.service_buy)
    public void onClickBuy(View buyButton) {
        new IntentEx(this, CreateOrderActivity.class).
                putKeyValueExtras("h18", serviceId).
                startActivity(this);
    }

    @ClickResponder(id = R.id.service_container)
    protected void onClickService(View view) {
        // When this screen was opened from the service detail page, finishing returns to that page
        // instead of stacking another copy.
        if (isFromService) {
            this.finish();
        } else {
            // The tracking event is sent only on the path that opens the detail page.
            EventTracker.onEvent(this, "app_ServiceDetail_click");
            new IntentEx(this, ServiceDetailActivity.class).putKeyValueExtras("service_id", serviceId).startActivity(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
