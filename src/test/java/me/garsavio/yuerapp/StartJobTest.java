package me.garsavio.yuerapp;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.draw;
import static me.garsavio.yuerapp.AppDriver.viewWithText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.shownScrolling;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import java.util.function.BooleanSupplier;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.VersionInfo;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.home.model.HomeAd;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

/**
 * The start job, and the README's start command: the app, started from its manifest against the
 * server stand-in (see {@link AppDriver}), is used the way a person uses it, from the launcher to
 * each of the five tabs. Each screen's activity and visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private static final String PHONE = "13800138000";
    private static final int[] TABS = {R.id.tabbar_relativelayout_hospital, R.id.tabbar_relativelayout_goods,
            R.id.tabbar_relativelayout_home, R.id.tabbar_relativelayout_circle, R.id.tabbar_relativelayout_usercenter};

    private AppDriver driver;

    @Before
    public void startServerAndChooseIt() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    @Test
    public void startsLogsInAndShowsTheFiveTabs() {
        assertEquals(GarsavioYuerApp.class, driver.app.getClass());
        assertTrue(AppConfig.getInstance(driver.app).mainHost().endsWith(":" + driver.server.getPort()));

        Activity main = driver.startToMainTab(PHONE);
        // Each tab shows what the server sent: the services of the city, the goods of the first
        // mall tab, the tip for the baby's age (home hands it to the baby status card), the
        // newest circle topic and the user's own nickname.
        BooleanSupplier[] shows = {
                () -> texts(main).contains("月嫂育儿嫂"),
                () -> shownScrolling(main, "新生儿纯棉连体衣三件装"),
                () -> YuerTip.loadFromFile(driver.app) != null
                        && "宝宝6个月：开始添加辅食".equals(YuerTip.loadFromFile(driver.app).summary),
                () -> texts(main).contains("周末带娃去公园，晒一张！"),
                () -> texts(main).contains("用户" + PHONE.substring(7)),
        };
        for (int i = 0; i < TABS.length; i++) {
            click(main, TABS[i]);
            boolean shown = poll(shows[i]);
            show(main);
            assertTrue("tab " + main.getResources().getResourceEntryName(TABS[i]), shown);
        }
    }

    private Intent launcher() {
        return driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
    }

    /** Draws the start screen while its ad fades in, until the countdown shows. */
    private static boolean countingDown(WelcomeActivity welcome) {
        return poll(() -> {
            draw(welcome);
            return welcome.countDown.getText().toString().endsWith(" 秒");
        });
    }

    /**
     * The launch config names a start-page ad: the first launch fetches its picture and goes on;
     * the next ones show it with a countdown, a tap on the countdown skips it, a tap on the ad
     * opens the ad's link. (The databases the start prepares are read by the home tab's weekly
     * tips and the address form's regions: HomeJobsTest, MallJobsTest.)
     */
    @Test
    public void startPageAdIsFetchedThenShownWithCountdownSkippedAndOpened() {
        // A new process: the ad config is read from the launch config it fetches.
        ReflectionHelpers.setStaticField(HomeAd.class, "instance", null);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        driver.server.publishStartAd(picture.toByteArray(), "garsavio://page/service/detail?id=31");
        driver.startToMainTab("13800138031");
        File kept = new File(Environment.getExternalStorageDirectory(), "GarsavioYuer/image/ad.jpg");
        assertTrue(poll(() -> kept.length() == picture.size()));
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }

        WelcomeActivity welcome = driver.open(launcher(), WelcomeActivity.class);
        assertTrue(countingDown(welcome));
        show(welcome);
        assertTrue(welcome.adImg != null && welcome.adImg.getWidth() == 36);
        click(welcome, R.id.welcome_count_down_container);
        assertEquals(MainTabActivity.class.getName(), driver.next().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        WelcomeActivity again = driver.open(launcher(), WelcomeActivity.class);
        assertTrue(countingDown(again));
        click(again, R.id.welcome_iv_ad);
        // The start goes on to the tabs and the ad's link opens over them.
        Intent ad = driver.next();
        assertEquals(MainTabActivity.class.getName(), driver.next().getComponent().getClassName());
        Activity link = driver.open(ad, URILauncherActivity.class);
        assertEquals("garsavio://page/service/detail?id=31&arg_is_from_ad=true", link.getIntent().getDataString());
        Intent detail = driver.next();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("31", String.valueOf(detail.getExtras().get("service_id")));
        assertTrue(link.isFinishing());
    }

    /**
     * A build pre-installed by a vendor on the list (the manifest's vendor) asks before using
     * mobile data: refusing leaves the app, agreeing with "don't ask again" goes on and is kept.
     */
    @Test
    public void preinstalledBuildAsksConsentOnceKeptAndLeavesOnRefusal() {
        ApplicationInfo info = shadowOf(driver.app.getPackageManager()).getInternalMutablePackageInfo(driver.app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString("vendor", driver.app.getResources().getStringArray(R.array.need_preinstall_vendors)[0]);
        ReflectionHelpers.setStaticField(AppConfig.class, "sInstance", null);
        AppConfig.getInstance(driver.app);

        WelcomeActivity refused = driver.open(launcher(), WelcomeActivity.class);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        show(refused);
        System.out.println("== dialog " + texts(ask.getWindow().getDecorView()));
        assertTrue(texts(ask.getWindow().getDecorView()).containsAll(List.of("系统提示", "不再提示", "确定", "取消")));
        answer("取消");
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(driver.app).getNextStartedActivity());

        WelcomeActivity agreed = driver.open(launcher(), WelcomeActivity.class);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        viewWithText(again.getWindow().getDecorView(), "不再提示").performClick();
        answer("确定");
        assertEquals(YuerLoginActivity.class.getName(), driver.next().getComponent().getClassName());
        assertTrue(PreferenceUtils.get(driver.app, WelcomeActivity.class.getName() + ".YUZHUANG", false));

        ShadowDialog.reset();
        driver.open(launcher(), WelcomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(YuerLoginActivity.class.getName(), driver.next().getComponent().getClassName());
    }

    /**
     * The start's broadcasts: the app's init starts Getui's client with the news tag, mobile data
     * allowed counts the launch; login signs in to chat as the user.
     */
    @Test
    public void bootstrapStartsPushCountsTheLaunchAndLogsInToChat() {
        driver.open(launcher(), WelcomeActivity.class);
        assertTrue(PushManager.getInstance().isPushTurnedOn(driver.app));
        // The first launch of this version starts the count.
        assertEquals(VersionInfo.getAppVersion(), PreferenceUtils.get(driver.app, "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION", ""));
        assertEquals(0, (int) PreferenceUtils.get(driver.app, "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", -1));
        driver.logIn(driver.open(driver.next(), YuerLoginActivity.class), "13800138032");
        // The first login makes the user's chat account (named by the user's id on the server);
        // a login again, as after a logout, signs in to chat with it.
        assertFalse(EMClient.getInstance().isConnected());
        Intent again = new Intent(driver.app, YuerLoginActivity.class).putExtra("arg_is_logout", true);
        driver.logIn(driver.open(again, YuerLoginActivity.class), "13800138032");
        assertTrue(poll(() -> EMClient.getInstance().isConnected()));
        System.out.println("chat user " + EMClient.getInstance().getCurrentUser());
        assertEquals(driver.stored("users", "phone", "13800138032").get("id").getAsString(), EMClient.getInstance().getCurrentUser());
    }
}
