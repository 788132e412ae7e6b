package me.garsavio.base.statistics;

import static me.garsavio.yuerapp.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ConcurrentLinkedQueue;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.global.MainTabActivity;

/**
 * The upload service that the app's start begins puts its alarm; usage records (the ask screen's
 * "no content" leave) are uploaded when that alarm fires.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageUploadJobTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
        // The usage queues of a new process: records that earlier tests in this JVM made are not this run's.
        ReflectionHelpers.setStaticField(UsageInfoUploadService.class, "gRecordingUsageInfos", new ConcurrentLinkedQueue<UsageInfo>());
        ReflectionHelpers.setStaticField(UsageInfoUploadService.class, "gUploadingUsageInfos", new ConcurrentLinkedQueue<UsageInfo>());
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    @Test
    public void usageRecordsUploadedOnTheAlarm() throws Exception {
        MainTabActivity main = driver.startToMainTab("13800138010");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        // Android runs the upload service that the start asked for; it puts its own alarm.
        runUploadService();
        ShadowAlarmManager alarms = shadowOf(driver.app.getSystemService(AlarmManager.class));
        assertTrue(AppDriver.poll(() -> uploadAlarm(alarms) != null));
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.ask_ll);
        StartAskActivity ask = driver.open(driver.next(), StartAskActivity.class);
        click(ask, R.id.action_bar_button_navi); // no question typed
        // The alarm fires: Android hands its broadcast to the receiver the manifest names, which starts the service again.
        Intent fired = shadowOf(uploadAlarm(alarms).operation).getSavedIntent();
        ResolveInfo receiver = driver.app.getPackageManager().queryBroadcastReceivers(fired, 0).get(0);
        ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(driver.app, fired);
        runUploadService();
        assertTrue(AppDriver.poll(() -> driver.server.stored("click_counts").contains("\"keyword\":\"nocontent\"")));
        System.out.println("click_counts " + driver.server.stored("click_counts"));
        assertEquals(30_000L, uploadAlarm(alarms).getIntervalMs());
    }

    /** The upload service's start among the services the app asked for (the start's others passed), run as Android runs it. */
    private void runUploadService() {
        for (Intent start; (start = shadowOf(driver.app).getNextStartedService()) != null; ) {
            if (UsageInfoUploadService.class.getName().equals(start.getComponent().getClassName())) {
                Robolectric.buildService(UsageInfoUploadService.class, start).create().startCommand(0, 1);
                return;
            }
        }
        throw new AssertionError("the upload service was not started");
    }

    private static ShadowAlarmManager.ScheduledAlarm uploadAlarm(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
            if (UsageInfoUploadService.class.getName().equals(broadcast.getStringExtra(AlarmReceiver.KEY_NAME))) {
                return alarm;
            }
        }
        return null;
    }
}
