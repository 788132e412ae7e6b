package me.garsavio.yuerapp.usercenter.views;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.widget.wheel.WheelView;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.BabyGender;
import me.garsavio.yuerapp.global.MainTabActivity;

/**
 * The life-stage jobs: after the first login the user says she is pregnant (due date picked, or
 * worked out from the last period and the cycle) or that the baby is born; the server stores the
 * stage and the home tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeStageJobsTest {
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
    public void pregnantWithTheDueDatePicked() {
        LocalDate due = LocalDate.now().plusDays(70);
        Activity setting = openDueDateSetting("13800138011");
        // No date yet: the app asks for one.
        click(setting, R.id.yuchanqi_date_sel_btn);
        assertEquals(setting.getString(R.string.patient_manage_add_birthday), ShadowToast.getTextOfLatestToast());
        click(setting, R.id.expected_date_set_ll_content);
        pick(due);
        show(setting);
        click(setting, R.id.yuchanqi_date_sel_btn);

        MainTabActivity main = home(setting);
        assertEquals(due.toString(), profile("13800138011").get("yuchanqi").getAsString());
        assertTrue(poll(() -> texts(main).contains("距离预产期还有 70天")));
    }

    @Test
    public void pregnantWithTheDueDateWorkedOutFromTheLastPeriod() {
        LocalDate lastPeriod = LocalDate.now().minusDays(30);
        Activity setting = openDueDateSetting("13800138012");
        // The second tab: the due-date calculator.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) setting.findViewById(R.id.setting_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // No period date yet: the app asks for it.
        click(setting, R.id.finish_ok);
        assertEquals(setting.getString(R.string.input_last_menstrual_time), ShadowToast.getTextOfLatestToast());
        click(setting, R.id.last_menses_selec_ll);
        pick(lastPeriod);
        // A 30-day cycle: the due date is 282 days after the last period.
        click(setting, R.id.menses_cycle_selec_ll);
        android.app.Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheelContent)).setCurrentItem(10);
        wheel.findViewById(R.id.finish).performClick();
        idle();
        LocalDate due = lastPeriod.plusDays(282);
        String dueText = String.format("%d年%02d月%02d日", due.getYear(), due.getMonthValue(), due.getDayOfMonth());
        // (The pager's page slides in only as it is drawn, so the text is read from its view.)
        assertEquals(dueText, ((TextView) setting.findViewById(R.id.pre_product_tv_product_time)).getText().toString());
        click(setting, R.id.finish_ok);

        MainTabActivity main = home(setting);
        JsonObject stored = profile("13800138012");
        assertEquals(due.toString(), stored.get("yuchanqi").getAsString());
        assertEquals(lastPeriod.toString(), stored.get("yuejing_last").getAsString());
        assertEquals("30", stored.get("yuejing_zhouqi").getAsString());
        long left = ChronoUnit.DAYS.between(LocalDate.now(), due);
        assertTrue(poll(() -> texts(main).contains("距离预产期还有 " + left + "天")));
    }

    @Test
    public void babyBornWithBirthdayAndGender() {
        // The start path chooses a boy born six months ago.
        MainTabActivity main = driver.startToMainTab("13800138013");
        String birthday = LocalDate.now().minusMonths(6).toString();
        JsonObject stored = profile("13800138013");
        assertEquals(birthday, stored.get("baby_birthday").getAsString());
        assertEquals(String.valueOf(BabyGender.BOY.ordinal()), stored.get("baby_gender").getAsString());
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> texts(main).contains("宝宝生日: " + birthday)));
    }

    @Test
    public void babyBornWithNoBirthdayAsksForIt() {
        Activity status = driver.open(driver.logIn("13800138015"), UserStatusSelectActivity.class);
        click(status, R.id.baby_born);
        Activity baby = driver.open(driver.next(), BabyStatusSelectActivity.class);
        click(baby, R.id.baby_prince_tv);
        // A gender but no date: the app asks for one, the screen stays and nothing is stored.
        click(baby, R.id.baby_status_done);
        String prompt = baby.getString(R.string.patient_manage_add_birthday);
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertTrue(texts(baby).contains(prompt) && !baby.isFinishing());
        assertEquals("0", profile("13800138015").get("baby_gender").getAsString());
    }

    private Activity statusScreen;
    private Intent settingIntent;

    private Activity openDueDateSetting(String phone) {
        Activity status = driver.open(driver.logIn(phone), UserStatusSelectActivity.class);
        click(status, R.id.women_pregnancy);
        statusScreen = status;
        settingIntent = driver.next();
        return driver.open(settingIntent, YuchanqiSettingActivity.class);
    }

    /** The setting screen closes with its result; the status screen goes on to the tabs. */
    private MainTabActivity home(Activity setting) {
        assertTrue("the stage saved", poll(setting::isFinishing));
        shadowOf(statusScreen).receiveResult(settingIntent, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        return driver.open(driver.next(), MainTabActivity.class);
    }

    private static void pick(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private JsonObject profile(String phone) {
        return driver.stored("users", "phone", phone).getAsJsonObject("profile");
    }
}
