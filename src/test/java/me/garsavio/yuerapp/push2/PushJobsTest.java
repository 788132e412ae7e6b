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
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.AlarmManager;
import android.app.Service;
import android.os.Looper;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.Service.MiPushHelperService;
import me.garsavio.GarsavioDoctor.Service.NewsPullService;
import me.garsavio.GarsavioDoctor.Service.RepliesPullService;
import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.model.service.AppDownloadService;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.yuerapp.services.views.ServiceAskQuestionActivity;
import stubserver.UploadOutage;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.local.NewReplyTracker;
import me.garsavio.model.local.PushMessageRecord;
import me.garsavio.yuerapp.push.PushBroadcastReceiver;
import me.garsavio.yuerapp.push.PushNotificationService;
import stubserver.PushApi;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.UserSession;

/** Getui's messages, handed to the receiver the manifest declares as the SDK hands them, with the app in the background. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
        // Per-process records of the push jobs, new in each test's app as in a new process.
        ReflectionHelpers.setStaticField(NewReplyTracker.class, "instance", null);
        ReflectionHelpers.setStaticField(PushMessageRecord.class, "sInstance", null);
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

    /** The services the app asked Android to start since the last call, by class name. */
    private Map<String, Intent> startedServices() {
        Map<String, Intent> started = new HashMap<>();
        for (Intent i; (i = shadowOf(driver.app).getNextStartedService()) != null; ) {
            started.put(i.getComponent().getClassName(), i);
        }
        return started;
    }

    /** Android's part: creates the service and hands it the start intent. */
    private static <T extends Service> void run(Class<T> type, Intent intent) {
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        AppDriver.idle();
    }

    /** The alarm the service left for its next run, fired: the alarm receiver starts the service again. */
    private Intent fireAlarm(Class<?> service, long expectedSeconds) throws Exception {
        AlarmManager alarms = driver.app.getSystemService(AlarmManager.class);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
            if (service.getName().equals(broadcast.getStringExtra("n"))) {
                long delay = alarm.getTriggerAtMs() - System.currentTimeMillis();
                assertTrue("next run in " + delay + " ms", Math.abs(delay - expectedSeconds * 1000) < 10000);
                // Android hands the alarm's broadcast to the receiver it names.
                assertEquals(AlarmReceiver.class.getName(), broadcast.getComponent().getClassName());
                new AlarmReceiver().onReceive(driver.app, broadcast);
                return startedServices().get(service.getName());
            }
        }
        throw new AssertionError("no alarm for " + service.getSimpleName());
    }

    /**
     * L4: the app's start, the login and a boot start the services of news_pull, replies_pull and
     * replies_push; the news pull
     * tells the news the makers sent, and pulls again after four hours, telling nothing new; the
     * replies pull tells of the doctor's reply to my question once, leading to my questions, and
     * pulls again an hour later from the server's time.
     */
    @Test
    public void bootStartsThePollingServices() throws Exception {
        // The seed's user whose question a doctor answered.
        driver.logIn("13900000001");
        // The app's start and the login started them too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(startedServices().keySet().containsAll(List.of(NewsPullService.class.getName(), RepliesPullService.class.getName())));
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(driver.app.getPackageName());
        List<ResolveInfo> receivers = driver.app.getPackageManager().queryBroadcastReceivers(boot, 0);
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(driver.app, boot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Map<String, Intent> started = startedServices();
        System.out.println("started " + started.keySet());
        assertTrue(started.keySet().containsAll(List.of(NewsPullService.class.getName(), RepliesPullService.class.getName(),
                MiPushHelperService.class.getName())));

        JsonObject news = JsonParser.parseString("{\"msgType\":8,\"news_id\":15,\"task_id\":7,\"title\":\"资讯\",\"digest\":\"秋冬护肤指南\"}").getAsJsonObject();
        PushApi.sendsPush(driver.server, news);
        run(NewsPullService.class, started.get(NewsPullService.class.getName()));
        assertTrue(AppDriver.poll(() -> shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(NewsPullService.MEDIA_NOTIFICATION_ID) != null));
        assertEquals(15, tap(NewsPullService.MEDIA_NOTIFICATION_ID, "秋冬护肤指南").getIntExtra("z0", -1));
        driver.app.getSystemService(NotificationManager.class).cancelAll();
        run(NewsPullService.class, fireAlarm(NewsPullService.class, 14400));
        assertTrue(AppDriver.poll(() -> driver.server.stored("push_pulls").contains("\"succ\":\"true\"")));
        System.out.println("push_pulls " + driver.server.stored("push_pulls"));

        run(RepliesPullService.class, started.get(RepliesPullService.class.getName()));
        assertTrue(AppDriver.poll(() -> shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(RepliesPullService.REPLY_NOTIFICATION_ID) != null));
        Notification reply = shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(RepliesPullService.REPLY_NOTIFICATION_ID);
        Intent history = shadowOf(reply.contentIntent).getSavedIntent();
        assertEquals(ProblemHistoryTabActivity.class.getName(), history.getComponent().getClassName());
        Activity questions = driver.open(history, ProblemHistoryTabActivity.class);
        assertTrue(AppDriver.poll(() -> AppDriver.texts(questions).containsAll(List.of("宝宝八个月腹泻，大便像蛋花汤", "王丽 儿科"))));
        AppDriver.show(questions);
        // The reply is told once: the next pull, an hour on, finds nothing new.
        driver.app.getSystemService(NotificationManager.class).cancelAll();
        run(RepliesPullService.class, fireAlarm(RepliesPullService.class, 3600));
        assertTrue(AppDriver.poll(() -> driver.stored("reply_pulls", "id", "2") != null));
        System.out.println("reply_pulls " + driver.server.stored("reply_pulls"));
        assertEquals(0, shadowOf(driver.app.getSystemService(NotificationManager.class)).size());
    }

    /** Logged out, the replies pull asks nothing and tries again in an hour; a failing news pull retries after five minutes. */
    @Test
    public void pullsWithoutAUserOrAServer() throws Exception {
        Intent replies = new Intent(driver.app, RepliesPullService.class);
        run(RepliesPullService.class, replies);
        run(RepliesPullService.class, fireAlarm(RepliesPullService.class, 3600));
        driver.server.stop();
        run(NewsPullService.class, new Intent(driver.app, NewsPullService.class));
        assertTrue(AppDriver.poll(() -> driver.app.getSharedPreferences(NewsPullService.class.getName(), 0).getInt("failed", 0) == 1));
        run(NewsPullService.class, fireAlarm(NewsPullService.class, 300));
        assertTrue(AppDriver.poll(() -> driver.app.getSharedPreferences(NewsPullService.class.getName(), 0).getInt("failed", 0) == 2));
        assertEquals("[]", driver.server.stored("reply_pulls"));
    }

    /**
     * L6: a download started by its intent action fetches the package the makers published; once
     * it is on disk the app hands it to Android's installer. A start without a URL is dropped.
     */
    @Test
    public void downloadedPackageIsInstalled() throws Exception {
        driver.startToMainTab("13800138012");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
        driver.server.publishRelease("2.5.0", "修复已知问题");
        String url = driver.server.record("releases", "version", "2.5.0").get("download_url").getAsString();
        String pkg = driver.app.getPackageName();
        Intent start = new Intent(AppDownloadService.ACTION_START).setPackage(pkg);
        run(AppDownloadService.class, new Intent(start).putExtra("pkg", pkg).putExtra("name", "育儿"));
        assertEquals(3, AppDownloadService.getStatus(pkg));
        run(AppDownloadService.class, new Intent(start).putExtra("pkg", pkg).putExtra("name", "育儿").putExtra("url", url));
        Intent[] install = new Intent[1];
        assertTrue(AppDriver.poll(() -> (install[0] = shadowOf(driver.app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(AppDownloadService.getFilePath(pkg), install[0].getData().getPath());
        System.out.println("install " + install[0] + " holding " + new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(install[0].getData().getPath())), StandardCharsets.UTF_8));
    }

    /** A photo picked from the gallery into the grid: its add cell, the gallery choice, the gallery's answer. */
    private void pick(FragmentActivity screen, ImageGridFragment grid, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(driver.app.getCacheDir(), "gallery-" + color + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView cells = grid.getImageGridView();
        cells.performItemClick(null, cells.getAdapter().getCount() - 1, 0);
        AppDriver.idle();
        AppDriver.answer("选择照片");
        Intent gallery = driver.next();
        ArrayList<String> chosen = new ArrayList<>(List.of(Uri.fromFile(file).toString()));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("j4", chosen));
        AppDriver.idle();
    }

    /**
     * L10: two photos for a message to a provider; the picture store refuses the second once, so it
     * waits (the message can't be sent yet); when the network comes back it is sent again, stored,
     * and the message goes with both.
     */
    @Test
    public void refusedUploadRetriedWhenTheNetworkIsBack() throws Exception {
        driver.startToMainTab("13800138014");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
        FragmentActivity ask = driver.open(new Intent(driver.app, ServiceAskQuestionActivity.class).putExtra("related_user_id", 1),
                ServiceAskQuestionActivity.class);
        ImageGridFragment grid = (ImageGridFragment) ask.getSupportFragmentManager().findFragmentById(R.id.service_question_fragment_images);
        pick(ask, grid, android.graphics.Color.RED);
        assertTrue(AppDriver.poll(() -> grid.getImageUrls().length == 1));
        UploadOutage.storeDown(driver.server, true);
        pick(ask, grid, android.graphics.Color.BLUE);
        assertTrue(AppDriver.poll(() -> ask.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, grid.getUnuploadedUris().size());
        ((TextView) ask.findViewById(R.id.service_question_et_content)).setText("请问周末可以上门吗？");
        AppDriver.click(ask, R.id.action_bar_button_navi);
        assertEquals("您还有图片正在上传", ShadowToast.getTextOfLatestToast());

        UploadOutage.storeDown(driver.server, false);
        driver.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppDriver.poll(() -> grid.getImageUrls().length == 2));
        System.out.println("uploads " + grid.getImageUrls().length + " " + java.util.Arrays.toString(grid.getImageUrls()));
        AppDriver.click(ask, R.id.action_bar_button_navi);
        assertTrue(AppDriver.poll(() -> driver.server.stored("circle_topics").contains("请问周末可以上门吗？")));
        System.out.println("circle_topics " + driver.stored("circle_topics", "content", "请问周末可以上门吗？"));
    }

    /**
     * L3: the network coming back starts the long-poll push (for a user active in the last week);
     * the doctor's reply comes over the push server and is kept as told, so the hourly replies
     * pull does not tell it again.
     */
    @Test
    public void longPollPushKeepsTheReplyAsTold() throws Exception {
        driver.logIn("13900000001");
        Intent net = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(driver.app.getPackageName());
        assertTrue(driver.app.getPackageManager().queryBroadcastReceivers(net, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(PushBroadcastReceiver.class.getName())));
        startedServices();
        new PushBroadcastReceiver().onReceive(driver.app, net);
        run(PushNotificationService.class, startedServices().get(PushNotificationService.class.getName()));
        // The watchdog opens the connection five seconds on, and the connection waits five more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AppDriver.poll(() -> driver.app.getSharedPreferences("new_replies", 0).getString("reply", "").contains("1001")));
        System.out.println("new_replies " + driver.app.getSharedPreferences("new_replies", 0).getAll());

        run(RepliesPullService.class, new Intent(driver.app, RepliesPullService.class));
        assertTrue(AppDriver.poll(() -> driver.stored("reply_pulls", "id", "1") != null));
        AppDriver.idle();
        assertEquals(null, shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(RepliesPullService.REPLY_NOTIFICATION_ID));
    }
}
