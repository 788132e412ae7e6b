package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.usercenter.views.YuchanqiSettingActivity;
import me.garsavio.yuerapp.yuertoolbox.chanjian.alarm.ChanjianAlarmReceiver;
import me.garsavio.yuerapp.yuertoolbox.chanjian.db.ChanjianDao;

/**
 * The pregnancy checkups: home's stage shortcut makes the user pregnant (due in 100 days), home
 * counts down and shows the baby's size, and its toolbox opens the checkup list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChanjianJobsTest {
    private AppDriver driver;
    private ChanjianTimeListActivity list;

    @Before
    public void pregnantAtTheCheckupList() throws Exception {
        driver = new AppDriver();
        MainTabActivity main = driver.startToMainTab("13800138003");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.switch_status_btn);
        Activity settings = driver.open(driver.next(), YuchanqiSettingActivity.class);
        click(settings, R.id.yuchanqi_date_sel_btn);
        assertEquals(settings.getString(R.string.patient_manage_add_birthday), ShadowToast.getTextOfLatestToast());
        click(settings, R.id.expected_date_set_ll_content);
        pick(LocalDate.now().plusDays(100));
        click(settings, R.id.yuchanqi_date_sel_btn);
        assertTrue(poll(settings::isFinishing));
        assertEquals(UserStatus.PREGNANT, UserSession.getInstance(driver.app).getUserStatus());
        assertTrue(driver.server.stored("users").contains(LocalDate.now().plusDays(100).toString()));
        assertTrue(poll(() -> texts(main).contains("距离预产期还有 100天")));
        assertTrue(texts(main).containsAll(List.of("身高 33.2cm", "体重 0.76kg")));
        show(main);
        click(main, R.id.yuer_vaccine_ll);
        list = driver.open(driver.next(), ChanjianTimeListActivity.class);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private static void pick(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private View row(int position) {
        return list.mTimeListView.getChildAt(position - list.mTimeListView.getFirstVisiblePosition());
    }

    /** The list from the due date, one checkup marked done (kept), its details page. */
    @Test
    public void checkupListDoneAndDetails() {
        int current = list.mTimeListView.getFirstVisiblePosition();
        String title = ((TextView) row(current).findViewById(R.id.chanjian_list_item_content_title)).getText().toString();
        row(current).findViewById(R.id.chanjian_item_docheck_radio).performClick();
        assertEquals(list.getString(R.string.chanjian_finish_one_check), ShadowToast.getTextOfLatestToast());
        assertTrue(new ChanjianDao(list).queryChanjianInfo().get(current).doCheck);
        row(current).findViewById(R.id.chanjian_list_item_body).performClick();
        Intent details = driver.next();
        assertEquals("https://toolbox.example/yuer/webapp/tool/chanjian/" + list.mDatas.get(current).id + "/", details.getStringExtra("z5"));
        System.out.println("checkup " + title + " -> " + details);
    }

    /** A checkup moved to another day, the reminder set to that day at 8:30; the alarm goes off and tells of it. */
    @Test
    public void checkupDateReminderAndAlarm() {
        int current = list.mTimeListView.getFirstVisiblePosition();
        LocalDate day = LocalDate.now().plusDays(3);
        row(current).findViewById(R.id.chanjian_time_edit_icon).performClick();
        pick(day);
        assertEquals(day.toString(), new ChanjianDao(list).queryChanjianInfo().get(current).examineTime);
        click(list, R.id.action_bar_button_navi);
        Intent setTime = driver.next();
        ChanjianSetTimeActivity reminder = driver.open(setTime, ChanjianSetTimeActivity.class);
        click(reminder, R.id.chanjian_setting_time_button);
        reminder.mTimePicker.setCurrentTime(1, 8, 30);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        show(reminder);
        reminder.onBackPressed();
        shadowOf(list).receiveResult(setTime, shadowOf(reminder).getResultCode(), shadowOf(reminder).getResultIntent());
        ShadowAlarmManager alarms = shadowOf(driver.app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        System.out.println("alarm " + new java.util.Date(next.getTriggerAtMs()));
        // The alarm goes off: the system hands its broadcast to the receiver the manifest names.
        Intent fired = shadowOf(next.operation).getSavedIntent();
        List<ResolveInfo> receivers = driver.app.getPackageManager().queryBroadcastReceivers(fired, 0);
        assertEquals(ChanjianAlarmReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // The phone's alarm sound.
        Uri tone = Uri.parse("content://media/internal/audio/media/1");
        RingtoneManager.setActualDefaultRingtoneUri(driver.app, RingtoneManager.TYPE_ALARM, tone);
        for (Uri uri : new Uri[]{tone, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(driver.app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        new ChanjianAlarmReceiver().onReceive(driver.app, fired);
        idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = shadowOf(alert).getMessage().toString();
        System.out.println("alarm dialog: " + message);
        assertTrue(message, message.contains("体检提醒"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!alert.isShowing());
    }
}
