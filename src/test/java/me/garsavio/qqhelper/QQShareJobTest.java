package me.garsavio.qqhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.yuerapp.AppDriver;

/** A QQ share: without QQ the app says so; through the proxy screen the QQ stand-in's answer comes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class QQShareJobTest {
    private AppDriver driver;
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private final QQShareCallback callback = new QQShareCallback() {
        @Override
        public void onQQShareCanceled() {
            results.add("canceled");
        }

        @Override
        public void onQQShareFailed(String errorMsg) {
            results.add("failed: " + errorMsg);
        }

        @Override
        public void onQQShareReturn() {
            results.add("done");
        }
    };

    @Test
    public void shareToQzone() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QQHelper.shareToQzone(caller, "医生姓名：王丽", "医生科室：儿科", null, "http://127.0.0.1:28080/webapp/doctor/501/identify_info/", callback);
        assertEquals(List.of("failed: " + caller.getString(QQHelperStrings.qq_not_installed)), results);
        // With QQ on the phone the proxy screen runs the share; the QQ stand-in answers with an error.
        shadowOf(driver.app.getPackageManager()).installPackage(packageInfo("com.tencent.mobileqq"));
        results.clear();
        QQHelper.shareToQzone(caller, "医生姓名：王丽", "医生科室：儿科", null, "http://127.0.0.1:28080/webapp/doctor/501/identify_info/", callback);
        Intent proxy = shadowOf(caller).getNextStartedActivity();
        QQLoginAndShareAct act = Robolectric.buildActivity(QQLoginAndShareAct.class, proxy).setup().get();
        AppDriver.idle();
        assertTrue(act.isFinishing());
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("failed: "));
        System.out.println("QQ share: " + results);
    }

    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        return info;
    }
}
