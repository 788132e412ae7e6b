package me.garsavio.yuerapp.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.UserSession;

/** Getui's messages, handed to the receiver the manifest declares as the SDK hands them, with the app in the background. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private void getui(String extra, Object value, int action) throws Exception {
        Intent intent = new Intent("com.igexin.sdk.action.GETUI_APPID").setPackage(driver.app.getPackageName());
        intent.putExtra("action", action);
        if (value instanceof String && action == 10001) {
            intent.putExtra(extra, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else {
            intent.putExtra(extra, (String) value);
        }
        List<ResolveInfo> receivers = driver.app.getPackageManager().queryBroadcastReceivers(intent, 0);
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(driver.app, intent);
        AppDriver.idle();
    }

    private Intent tap(int id, String text) {
        Notification notice = shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(id);
        assertEquals(text, shadowOf(notice).getContentText());
        return shadowOf(notice.contentIntent).getSavedIntent();
    }

    @Test
    public void clientIdAndMessagesOfEachType() throws Exception {
        Activity main = driver.startToMainTab("13800138007");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main); // the home key
        getui("clientid", "getui-cid-7", 10002);
        assertTrue(AppDriver.poll(() -> driver.server.stored("push_infos").contains("getui-cid-7")));
        System.out.println("push_infos " + driver.server.stored("push_infos"));

        UserSession.getInstance(driver.app).hasPublicNotice = false;
        getui("payload", "{\"type\":4,\"task_id\":1,\"title\":\"公告\",\"digest\":\"社区公约更新\",\"url\":\"http://127.0.0.1:28080/webapp/notice/1/\"}", 10001);
        Intent notice = tap(PushReceiver2.PUBLIC_NOTICE_NOTIFICATION_ID, "社区公约更新");
        assertEquals("http://127.0.0.1:28080/webapp/notice/1/", notice.getStringExtra("z5"));
        assertTrue(UserSession.getInstance(driver.app).hasPublicNotice);

        getui("payload", "{\"type\":2,\"task_id\":2,\"title\":\"回复\",\"digest\":\"小树妈妈回复了你\",\"url\":\"garsavio://page/tag/topic/detail?topicId=5&type=text\"}", 10001);
        Intent reply = tap(PushReceiver2.TOPIC_NOTICE_NITIFICATION_ID, "小树妈妈回复了你");
        assertEquals("garsavio://page/tag/topic/detail?topicId=5&type=text", reply.getDataString());
        assertTrue(UserSession.getInstance(driver.app).hasTopicNotice);

        getui("payload", "{\"type\":6,\"task_id\":3,\"title\":\"订单\",\"digest\":\"你的订单已接单\",\"url\":\"garsavio://page/order/detail?orderId=9\"}", 10001);
        assertEquals("garsavio://page/order/detail?orderId=9", tap(PushReceiver2.PUBLIC_NOTICE_NOTIFICATION_ID, "你的订单已接单").getDataString());

        getui("payload", "{\"msgType\":8,\"news_id\":12,\"task_id\":4,\"title\":\"资讯\",\"digest\":\"秋冬护肤指南\"}", 10001);
        Intent news = tap(PushReceiver2.NEWS_NOTIFICATION_ID, "秋冬护肤指南");
        assertEquals(12, news.getIntExtra("z0", -1));
        // The same news again is not told twice; a message without its common fields is dropped.
        driver.app.getSystemService(NotificationManager.class).cancelAll();
        getui("payload", "{\"msgType\":8,\"news_id\":12,\"task_id\":5,\"title\":\"资讯\",\"digest\":\"秋冬护肤指南\"}", 10001);
        getui("payload", "{\"type\":4,\"digest\":\"缺少标题\"}", 10001);
        assertEquals(0, shadowOf(driver.app.getSystemService(NotificationManager.class)).size());
        assertEquals(null, GarsavioApp.topMostActivity);
    }

    /** Getui's client id comes before login: stored without a user; logging in sends it again, now the user's. */
    @Test
    public void pushRegistrationFollowsLogin() throws Exception {
        getui("clientid", "getui-cid-8", 10002);
        assertTrue(AppDriver.poll(() -> driver.server.stored("push_infos").contains("getui-cid-8")));
        assertTrue(!driver.server.stored("push_infos").contains("user_id"));
        driver.startToMainTab("13800138009");
        assertTrue(AppDriver.poll(() -> driver.server.stored("push_infos").contains("\"user_id\"")));
        System.out.println("push_infos " + driver.server.stored("push_infos"));
    }
}
