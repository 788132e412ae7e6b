package me.garsavio.base.activity;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.support.v4.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.jsbridge.AndroidJs;
import me.garsavio.base.sns.ShareEntry;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.usercenter.views.SettingHelpActivity;

/**
 * The web page screen: the server's pages by path, the links a page follows and its script bridge;
 * the share sheet that the script opens, each target reaching its SDK's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {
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
    public void agreementOpensFromTheLoginScreen() throws IOException {
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
        Activity login = driver.open(driver.next(), YuerLoginActivity.class);
        click(login, R.id.protocol_and_statement_cop);
        CommonWebViewActivity page = driver.open(driver.next(), CommonWebViewActivity.class);
        String loaded = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(AppConfig.getInstance(driver.app).mainHost() + "/yuer/api/v1/statement/"));
        assertTrue(fetch(loaded).contains("用户协议与声明"));
        assertTrue(poll(() -> texts(page).contains(page.getString(R.string.declaration_title))));
    }

    @Test
    public void helpPageFollowsItsLinksAndAnswersItsScript() throws IOException {
        MainTabActivity main = driver.startToMainTab("13800138061");
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> texts(main).contains("用户8061")));
        click(main, R.id.setting_and_help_ll);
        Activity settings = driver.open(driver.next(), SettingHelpActivity.class);
        click(settings, R.id.setting_help);
        CommonWebViewActivity page = driver.open(driver.next(), CommonWebViewActivity.class);
        WebView web = webView(page.getWindow().getDecorView());
        String host = AppConfig.getInstance(driver.app).mainHost();
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl()).contains("如何设置宝宝生日"));

        // The page's login link opens the login screen with the page to come back to.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/accounts/login/?next=/yuer/api/v1/help/"));
        Intent login = driver.next();
        assertEquals("me.garsavio.GarsavioYuerIntent.ACTION_LOGIN", login.getAction());
        assertEquals("/yuer/api/v1/help/", login.getStringExtra("z5"));
        // A link marked to open elsewhere opens another web page screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/yuer/api/v1/statement/?open_type=1"));
        Intent other = driver.next();
        assertEquals("me.garsavio.GarsavioYuerIntent.ACTION_OPEN_WEBVIEW", other.getAction());
        assertEquals(CommonWebViewActivity.class.getName(),
                driver.app.getPackageManager().resolveActivity(other, 0).activityInfo.name);

        // The page's pay link asks the app's payment for the order (no screen of the program takes
        // it: the intent is sent); when it answers, the page goes on to the address it gave.
        String back = host + "/yuer/api/v1/statement/";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/weixin/pay?pay_order_id=77&return_url=" + Uri.encode(back)));
        Intent pay = driver.next();
        assertEquals("me.garsavio.GarsavioYuerIntent.ACTION_COMMON_PAY", pay.getAction());
        assertEquals("77", pay.getStringExtra("order_id"));
        assertEquals(back, pay.getStringExtra("return_url"));
        shadowOf(page).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("return_url", back));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(back));
        // The page's follow answers: followed, unfollowed, refused with the server's message.
        String[][] follows = {{"/doctor/follow/?isSucceed=1", page.getString(R.string.doctor_follow_success)},
                {"/doctor/cancel_follow/?isSucceed=1", page.getString(R.string.doctor_home_unfollow)},
                {"/doctor/follow/?isSucceed=0&error_msg=" + Uri.encode("关注失败，请稍后再试"), "关注失败，请稍后再试"},
                {"/doctor/follow/?error_msg=" + Uri.encode("医生暂不接受关注"), "医生暂不接受关注"}};
        for (String[] follow : follows) {
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + follow[0]));
            assertEquals(follow[1], ShadowToast.getTextOfLatestToast());
        }

        // The script bridge that the web view holds for the page, called as the page's script calls it: its
        // title, then a share that opens the share sheet.
        AndroidJs bridge = (AndroidJs) shadowOf(web).getJavascriptInterface("GarsavioNativeBridge");
        assertNotNull(bridge);
        bridge.start("帮助中心");
        idle();
        assertTrue(poll(() -> texts(page).contains("帮助中心")));
        String shareJson = "{\"title\":\"育儿助手帮助\",\"desc\":\"设置宝宝生日\",\"link\":\"" + host
                + "/yuer/api/v1/help/\",\"do_share\":true}";
        bridge.share(shareJson, "onShared");
        idle();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("jsp_share_dialog");
        assertNotNull(sheet);
        // Each share target of the sheet reaches its SDK's stand-in, whose answer the app shows
        // (a toast, or the stand-in's own screen).
        int count = ((GridView) ReflectionHelpers.getField(sheet, "mGridView")).getCount();
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // (the screens opened before this page)
        }
        assertTrue(count >= 5);
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                bridge.share(shareJson, "onShared");
                idle();
                sheet = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("jsp_share_dialog");
            }
            GridView targets = ReflectionHelpers.getField(sheet, "mGridView");
            ShadowToast.reset();
            targets.performItemClick(null, i, i);
            idle();
            String toast = ShadowToast.getTextOfLatestToast();
            Intent screen = shadowOf(driver.app).getNextStartedActivity();
            System.out.println("share to " + ((ShareEntry) targets.getItemAtPosition(i)).getShareType() + ": toast " + toast
                    + ", screen " + (screen == null ? null : screen.getComponent().getShortClassName()));
            assertTrue(toast != null || screen != null);
        }
        // A share the page sends by SMS carries its text and link.
        bridge.share("{\"desc\":\"设置宝宝生日\",\"link\":\"" + host + "/yuer/api/v1/help/\",\"do_share\":true,\"share_to\":[\"sms\"]}", "onShared");
        idle();
        sheet = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("jsp_share_dialog");
        ((GridView) ReflectionHelpers.getField(sheet, "mGridView")).performItemClick(null, 0, 0);
        idle();
        assertEquals("设置宝宝生日 " + host + "/yuer/api/v1/help/", shadowOf(driver.app).getNextStartedActivity().getStringExtra("sms_body"));
        show(page);
    }

    private static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
