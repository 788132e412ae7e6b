package me.garsavio.base.statistics;

import static me.garsavio.yuerapp.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.global.MainTabActivity;

/** Usage records (the ask screen's "no content" leave) uploaded when the upload alarm fires, and the next alarm set. */
@RunWith(RobolectricTestRunner.class)
public class UsageUploadJobTest {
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
    public void usageRecordsUploadedOnTheAlarm() {
        MainTabActivity main = driver.startToMainTab("13800138010");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.ask_ll);
        StartAskActivity ask = driver.open(driver.next(), StartAskActivity.class);
        click(ask, R.id.action_bar_button_navi); // no question typed
        while (shadowOf(driver.app).getNextStartedService() != null) {
            // the services the start began
        }
        // The upload alarm fires: its receiver starts the service it names.
        Intent alarm = new Intent(driver.app, AlarmReceiver.class).putExtra(AlarmReceiver.KEY_NAME, UsageInfoUploadService.class.getName());
        new AlarmReceiver().onReceive(driver.app, alarm);
        Intent start = shadowOf(driver.app).getNextStartedService();
        assertEquals(UsageInfoUploadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(UsageInfoUploadService.class, start).create().startCommand(0, 1);
        assertTrue(AppDriver.poll(() -> driver.server.stored("click_counts").contains("\"keyword\":\"nocontent\"")));
        System.out.println("click_counts " + driver.server.stored("click_counts"));
        ShadowAlarmManager alarms = shadowOf(driver.app.getSystemService(AlarmManager.class));
        assertTrue(AppDriver.poll(() -> alarms.peekNextScheduledAlarm() != null
                && alarms.peekNextScheduledAlarm().getIntervalMs() == 30_000L));
    }
}
