package me.garsavio.yuerapp.global;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.huanxin.ChatActivity;
import me.garsavio.yuerapp.push2.PushReceiver2;
import me.garsavio.yuerapp.huanxin.ConversationActivity;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;

/** A service provider's chat message reaching the user: its notification, the unread count, the chat it opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageJobTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    @Test
    public void chatMessageNotice() {
        MainTabActivity main = driver.startToMainTab("13800138008");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.user_home_msg_iv);
        UserCenterMessageActivity messages = driver.open(driver.next(), UserCenterMessageActivity.class);
        click(messages, R.id.message_center_inquire);
        ConversationActivity conversations = driver.open(driver.next(), ConversationActivity.class);
        String me = EMClient.getInstance().getCurrentUser();
        assertTrue(poll(() -> EMClient.getInstance().isConnected()));
        // The phone's task list: the conversation list is on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(driver.app, ConversationActivity.class);
        shadowOf(driver.app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        // The provider writes (the other side of the chat).
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setFrom("3001");
        message.setTo(EMClient.getInstance().getCurrentUser());
        message.setAttribute("service_id", "12");
        message.setAttribute("nickname", "李阿姨月嫂");
        message.addBody(new EMTextMessageBody("明天上午九点到您家"));
        EMClient.getInstance().chatManager().sendMessage(message);
        AppDriver.idle();
        Notification notice = shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(PushReceiver2.HUANXIN_MSG_NOTIFICATION_ID);
        assertEquals("李阿姨月嫂", shadowOf(notice).getContentTitle());
        assertEquals("明天上午九点到您家", shadowOf(notice).getContentText());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("3001").getUnreadMsgCount());
        Intent chat = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3001", chat.getStringExtra("userId"));
        assertEquals(12, chat.getIntExtra("h18", -1));
        System.out.println("chat as " + me + ": " + chat.getExtras());
    }
}
