package me.garsavio.yuerapp.account;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.texts;
import static me.garsavio.yuerapp.AppDriver.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.URI;
import java.net.HttpCookie;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.mall.views.MallOrdersListActivity;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.usercenter.views.SettingHelpActivity;
import me.garsavio.yuerapp.usercenter.views.TestSettingsActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusSelectActivity;
import me.garsavio.weibohelper.WeiboLoginActivity;

/** The account jobs: login with the SMS code or through WeChat and Weibo, logout and the login screen it brings back. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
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
    public void emptyPhoneAndWrongCodeAreRefusedTheSentCodeLogsIn() {
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
        Activity login = driver.open(driver.next(), YuerLoginActivity.class);
        click(login, R.id.get_verifyCode_button);
        assertEquals(login.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast());

        String phone = "13800138021";
        ((TextView) login.findViewById(R.id.login_username_edit)).setText(phone);
        click(login, R.id.get_verifyCode_button);
        assertTrue(poll(() -> driver.server.issuedCode(phone) != null));
        String code = driver.server.issuedCode(phone);
        ((TextView) login.findViewById(R.id.login_verifyCode_edittext)).setText(code.equals("0000") ? "1111" : "0000");
        click(login, R.id.read_agree_checkbox);
        click(login, R.id.login_textView);
        assertTrue(poll(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(User.getUser(driver.app).isLoggedIn());
        assertNull(driver.stored("users", "phone", phone));

        ((TextView) login.findViewById(R.id.login_verifyCode_edittext)).setText(code);
        click(login, R.id.login_textView);
        driver.open(driver.next(), UserStatusSelectActivity.class);
        assertTrue(User.getUser(driver.app).isLoggedIn());
        assertEquals(phone, User.getUser(driver.app).getUsername());
        assertEquals("用户8021", driver.stored("users", "phone", phone).getAsJsonObject("profile").get("nickname").getAsString());
    }

    @Test
    public void logoutGoesBackToLoginWithoutTheSessionAndAnotherUserLogsIn() {
        MainTabActivity main = driver.startToMainTab("13800138022");
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> texts(main).contains("用户8022")));
        click(main, R.id.setting_and_help_ll);
        Activity settings = driver.open(driver.next(), SettingHelpActivity.class);
        click(settings, R.id.setting_logout_btn);

        // The app drops its session cookie, closes the tabs and opens the login screen again.
        Intent relogin = driver.next();
        assertTrue(relogin.getBooleanExtra("arg_is_logout", false));
        assertTrue(main.isFinishing());
        assertFalse(User.getUser(driver.app).isLoggedIn());
        for (HttpCookie cookie : ((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies()) {
            assertFalse(cookie.getName().equals("sessionid"));
        }

        Activity login = driver.open(relogin, YuerLoginActivity.class);
        driver.open(driver.logIn(login, "13800138023"), UserStatusSelectActivity.class);
        assertEquals("13800138023", User.getUser(driver.app).getUsername());
    }

    @Test
    public void wechatAndWeiboLoginGetTheirStandInsAnswers() {
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
        Activity login = driver.open(driver.next(), YuerLoginActivity.class);
        // WeChat is not installed: the app says so.
        click(login, R.id.login_button_wechat_login);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // Weibo's sign-in screen gets the SDK's error and closes; the user stays logged out.
        ShadowToast.reset();
        click(login, R.id.login_button_sina_login);
        Activity weibo = driver.open(driver.next(), WeiboLoginActivity.class);
        assertTrue(poll(weibo::isFinishing));
        assertEquals("微博登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(User.getUser(driver.app).isLoggedIn());
    }

    /**
     * The session runs out on the server (the app's cookie names a session the server no longer
     * has): the next call that needs it is refused as the app detects it, and the app logs out,
     * closes the tabs and opens the login screen again.
     */
    @Test
    public void expiredSessionLogsOutAndAsksToLogInAgain() {
        MainTabActivity main = driver.startToMainTab("13800138024");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        CookieStore cookies = ((CookieManager) CookieHandler.getDefault()).getCookieStore();
        for (URI site : cookies.getURIs()) {
            for (HttpCookie cookie : cookies.get(site)) {
                if (cookie.getName().equals("sessionid")) {
                    cookie.setValue("run-out");
                }
            }
        }
        click(main, R.id.tabbar_relativelayout_usercenter);
        clickText(main, "商城订单");
        driver.open(driver.next(), MallOrdersListActivity.class);

        Intent relogin = driver.next();
        assertEquals(YuerLoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra("arg_is_logout", false));
        assertFalse(User.getUser(driver.app).isLoggedIn());
        assertTrue(poll(main::isFinishing));
        Activity login = driver.open(relogin, YuerLoginActivity.class);
        driver.open(driver.logIn(login, "13800138024"), MainTabActivity.class);
        assertTrue(User.getUser(driver.app).isLoggedIn());
    }

    /**
     * The test-server setting (shown on test builds' login screen): the choice is kept, the app's
     * host follows it, and with the stand-in's host chosen again the login reaches it.
     */
    @Test
    public void testServerChoiceIsKeptAndTheAppTalksToTheChosenHost() {
        String[] hosts = driver.app.getResources().getStringArray(R.array.main_host);
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
        Activity login = driver.open(driver.next(), YuerLoginActivity.class);
        click(login, R.id.login_tv_host_select);
        Activity settings = driver.open(driver.next(), TestSettingsActivity.class);
        assertTrue(((RadioButton) viewWithText(settings.getWindow().getDecorView(), hosts[2])).isChecked());
        clickText(settings, hosts[1]);
        assertTrue(settings.isFinishing());
        assertEquals(hosts[1], AppConfig.getInstance(driver.app).mainHost());

        click(login, R.id.login_tv_host_select);
        Activity again = driver.open(driver.next(), TestSettingsActivity.class);
        assertTrue(((RadioButton) viewWithText(again.getWindow().getDecorView(), hosts[1])).isChecked());
        clickText(again, hosts[2]);
        assertEquals(hosts[2], AppConfig.getInstance(driver.app).mainHost());
        assertEquals(2, (int) PreferenceUtils.get(driver.app, TestSettingsActivity.TEST_SERVER, -1));

        driver.open(driver.logIn(login, "13800138025"), UserStatusSelectActivity.class);
        assertTrue(User.getUser(driver.app).isLoggedIn());
        assertTrue(driver.stored("users", "phone", "13800138025") != null);
    }
}
