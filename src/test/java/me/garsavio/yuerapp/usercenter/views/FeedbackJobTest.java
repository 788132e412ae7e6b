package me.garsavio.yuerapp.usercenter.views;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.yuerapp.AppDriver;

import stubserver.DoctorApi;

/** The feedback thread with the app team, reached by its URL. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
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
    public void feedbackThread() {
        driver.startToMainTab("13800138005");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        // Its URL, as a link in the app opens it (the manifest routes it).
        Intent url = new Intent(Intent.ACTION_VIEW, Uri.parse("garsavio://problem/feedback/")).setPackage(driver.app.getPackageName());
        url.setComponent(url.resolveActivity(driver.app.getPackageManager()));
        FeedbackActivity feedback = driver.open(url, FeedbackActivity.class);
        ((TextView) feedback.findViewById(R.id.input_bottom_bar_et_input)).setText("收藏的文章找不到了，在哪里看？");
        click(feedback, R.id.input_bottom_bar_button_send);
        String device = DeviceInfo.getInstance(driver.app).getDeviceId();
        assertTrue(poll(() -> driver.server.stored("feedbacks").contains("收藏的文章找不到了，在哪里看？")));
        assertTrue(driver.server.stored("feedbacks").contains(device));
        DoctorApi.teamReplies(driver.server, device, "在“我的收藏”里可以找到。");
        FeedbackActivity again = driver.open(url, FeedbackActivity.class);
        assertTrue(poll(() -> texts(again).contains("在“我的收藏”里可以找到。")));
        show(again);
    }
}
