package me.garsavio.yuerapp.askdoctor;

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
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;

import stubserver.DoctorApi;

/** Ask a doctor: the question from the home button, following it, the doctor's side through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorJobsTest {
    private static final String QUESTION = "宝宝六个月，这两天拉肚子一天五六次，怎么办？";

    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** Home's ask button, the question, a new patient for it; the question's screen that opens after. */
    private MineProblemDetailActivity ask() {
        Activity main = driver.startToMainTab("13800138001");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.ask_ll);
        StartAskActivity ask = driver.open(driver.next(), StartAskActivity.class);
        click(ask, R.id.action_bar_button_navi);
        assertEquals(ask.getString(R.string.problem_init_input_empty_msg), ShadowToast.getTextOfLatestToast());
        ((TextView) ask.findViewById(R.id.start_ask_edit_content)).setText(QUESTION);
        click(ask, R.id.action_bar_button_navi);
        // No patient yet: the add-patient step.
        Intent addIntent = driver.next();
        PatientProfileEditActivity add = driver.open(addIntent, PatientProfileEditActivity.class);
        ((TextView) add.findViewById(R.id.patient_profile_et_name)).setText("小明");
        click(add, R.id.patient_profile_setting_finish);
        assertEquals(add.getString(R.string.patient_manage_add_birthday), ShadowToast.getTextOfLatestToast());
        click(add, R.id.patient_profile_layout_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 5, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        show(add);
        click(add, R.id.patient_profile_setting_finish);
        assertTrue("the question sent", poll(add::isFinishing));
        shadowOf(ask).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        return driver.open(driver.next(), MineProblemDetailActivity.class);
    }

    @Test
    public void asksADoctor() {
        MineProblemDetailActivity detail = ask();
        assertTrue(poll(() -> texts(detail).contains(QUESTION)));
        show(detail);
        JsonArray posts = DoctorApi.patientPosts(driver.server, 1);
        assertEquals(QUESTION, posts.get(0).getAsJsonObject().get("text").getAsString());
        assertEquals("小明", posts.get(1).getAsJsonObject().get("name").getAsString());
        assertEquals("2026-06-16", posts.get(1).getAsJsonObject().get("birthday").getAsString());
    }

    @Test
    public void followsMyQuestion() {
        MineProblemDetailActivity first = ask();
        DoctorApi.doctorReplies(driver.server, 1, 501, "多喂水，注意补液，观察精神状态。");
        MineProblemDetailActivity detail = driver.open(first.getIntent(), MineProblemDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("多喂水，注意补液，观察精神状态。")));
        show(detail);
        ((TextView) detail.findViewById(R.id.input_bottom_bar_et_input)).setText("今天好些了，还要吃药吗？");
        click(detail, R.id.input_bottom_bar_button_send);
        assertTrue(poll(() -> DoctorApi.patientPosts(driver.server, 1).size() == 3));
        show(detail);
        assertEquals("今天好些了，还要吃药吗？", DoctorApi.patientPosts(driver.server, 1).get(2).getAsJsonObject().get("text").getAsString());
    }
}
