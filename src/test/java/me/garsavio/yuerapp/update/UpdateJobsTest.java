package me.garsavio.yuerapp.update;

import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.home.views.WelcomeActivity;

/** The update job: a newer version on the server is downloaded and offered for install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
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
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // The server's newest version is the app's own: nothing is downloaded.
        driver.startToMainTab("13800138051");
        File apk = new File(UpdateManager.getInstance().getApkPath());
        assertFalse(poll(apk::exists));

        driver.server.publishRelease("2.5.0", "育儿助手 2.5.0：新增辅食记录");
        // The next start of the app checks again.
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
        driver.open(driver.next(), MainTabActivity.class);
        assertTrue("the install dialog", poll(() -> ShadowDialog.getLatestDialog() != null
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本，是否立刻升级？") != null));
        assertEquals("me.garsavio.GarsavioYuer 2.5.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        viewWithText(dialog.getWindow().getDecorView(), "马上升级").performClick();
        Intent install = driver.next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertFalse(dialog.isShowing());
    }
}
