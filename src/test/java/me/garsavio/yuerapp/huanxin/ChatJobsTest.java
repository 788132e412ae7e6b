package me.garsavio.yuerapp.huanxin;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.views.MapActivity;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;

/** Jobs of a service's place and of the chat with its provider. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
        // A new process: nobody is logged in to the chat service yet.
        EMClient.getInstance().logout(true, null);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** G4: the service's place on the map; the route search answers offline. */
    @Test
    public void servicePlaceOnTheMap() {
        driver.startToMainTab("13800138011");
        ServiceDetailActivity detail = service(1, "月子餐上门定制");
        click(detail, R.id.service_address_btn);
        MapActivity map = driver.open(driver.next(), MapActivity.class);
        assertTrue(poll(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast())));
        show(map);
        assertTrue(texts(map).contains("武汉市江汉区建设大道568号"));
    }

    /** G5 and G6: asking the provider about a service, the provider's answer, my conversations. */
    @Test
    public void chatWithTheProvider() {
        Activity main = driver.startToMainTab("13800138012");
        String me = String.valueOf(UserSession.getInstance(driver.app).userId);
        ServiceDetailActivity detail = service(3, "儿童保健上门体检");
        click(detail, R.id.counseling_btn);
        ChatActivity chat = driver.open(driver.next(), ChatActivity.class);
        assertTrue(poll(() -> texts(chat).containsAll(List.of("儿童保健上门体检", "儿科王医生"))));
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText("请问下周三有空吗？");
        click(chat, R.id.btn_send);
        assertTrue(poll(() -> texts(chat).contains("请问下周三有空吗？")));

        EMMessage answer = EMMessage.createSendMessage(EMMessage.Type.TXT);
        answer.addBody(new EMTextMessageBody("有的，上午十点可以"));
        answer.setFrom("4");
        answer.setTo(me);
        answer.setAttribute("nickname", "儿科王医生");
        answer.setAttribute("portrait", "/media/seed/user_4.png");
        answer.setAttribute("service_id", "3");
        // The chat screen is the one on top of the app's task when the answer comes.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = chat.getComponentName();
        shadowOf(driver.app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        EMClient.getInstance().chatManager().sendMessage(answer);
        assertTrue(poll(() -> texts(chat).contains("有的，上午十点可以")));
        show(chat);
        chat.finish();

        // Another answer while the tab screen is on top: a notification that opens this chat.
        task.topActivity = main.getComponentName();
        EMMessage more = EMMessage.createSendMessage(EMMessage.Type.TXT);
        more.addBody(new EMTextMessageBody("周四上午也可以"));
        more.setFrom("4");
        more.setTo(me);
        more.setAttribute("nickname", "儿科王医生");
        more.setAttribute("portrait", "/media/seed/user_4.png");
        more.setAttribute("service_id", "3");
        EMClient.getInstance().chatManager().sendMessage(more);
        Notification notice = shadowOf(driver.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("儿科王医生", shadowOf(notice).getContentTitle().toString());
        assertEquals("周四上午也可以", shadowOf(notice).getContentText().toString());
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("4", tap.getStringExtra("userId"));
        assertEquals(3, tap.getIntExtra("h18", 0));

        Activity messages = driver.open(new Intent(driver.app, UserCenterMessageActivity.class), UserCenterMessageActivity.class);
        click(messages, R.id.message_center_inquire);
        ConversationActivity conversations = driver.open(driver.next(), ConversationActivity.class);
        assertTrue(poll(() -> texts(conversations).containsAll(List.of("儿科王医生", "周四上午也可以"))));
        show(conversations);
        clickText(conversations, "周四上午也可以");
        ChatActivity again = driver.open(driver.next(), ChatActivity.class);
        assertTrue(poll(() -> texts(again).contains("请问下周三有空吗？")));
        show(again);
        again.finish();

        // Clearing them all leaves the empty list's tip.
        conversations.getCYSupportActionBar().getNaviImgBtn().performClick();
        answer("全部清除");
        assertTrue(poll(() -> texts(conversations).contains(conversations.getString(R.string.empty_usercenter_message_inquire))));
        assertFalse(texts(conversations).contains("儿科王医生"));
        show(conversations);
    }

    private ServiceDetailActivity service(int id, String name) {
        UrlHandler.handleUrl(driver.app, "cyyuer://page/service/detail?id=" + id);
        driver.open(driver.next(), URILauncherActivity.class);
        ServiceDetailActivity detail = driver.open(driver.next(), ServiceDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains(name)));
        return detail;
    }
}
