package me.garsavio.yuerapp.global;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static me.garsavio.yuerapp.AppDriver.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.usercenter.views.SettingHelpActivity;

/** The tab screen's navigation and the app's own links (garsavio://). */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    private static final String CIRCLE_TOPIC = "周末带娃去公园，晒一张！";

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
    public void tabsSwitchByTapByLinkAndByEventAndBackTwiceLeaves() {
        MainTabActivity main = driver.startToMainTab("13800138041");
        click(main, R.id.tabbar_relativelayout_circle);
        assertTrue(poll(() -> texts(main).contains(CIRCLE_TOPIC)));

        // A garsavio://launch/<tab> link reaches the running tab screen, which shows that tab.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("garsavio://launch/usercenter"));
        assertEquals(MainTabActivity.class.getName(),
                driver.app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link);
        assertTrue(poll(() -> texts(main).contains("用户8041")));
        assertFalse(texts(main).contains(CIRCLE_TOPIC));

        // The home tab's parenting-reading entry sends the tab event that opens the circle tab.
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.yuer_read_ll);
        assertTrue(poll(() -> texts(main).contains(CIRCLE_TOPIC)));
        show(main);

        // Back once warns, back again within two seconds leaves.
        main.onBackPressed();
        assertEquals("再按一次返回键退出" + main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void appLinksOpenTheirScreensWithTheirParameters() {
        MainTabActivity main = driver.startToMainTab("13800138042");
        String[][] pages = {
                {"garsavio://page/news/home", "news.views.NewsIndexActivity", null, null},
                {"garsavio://page/tag/user/list", "circle.views.CircleDarenActivity", "is_daren", "true"},
                {"garsavio://page/tag/detail?tagId=4&isJoin=true", "circle.views.CircleTagIndexActivity", "circle_tag_item", null},
                {"garsavio://page/tag/topic/detail?topicId=5&type=text", "circle.views.CircleTopicDetailActivity", "topic_type", "text"},
                {"garsavio://page/tag/subject/detail?topicId=1&subjectId=2&hasCollected=true", "circle.views.CircleSubjectDetailActivity", "subject_id", "2"},
                {"garsavio://page/user_center/user_info?userId=3", "services.views.ServiceProviderUserCenterActivity", "service_provider_id", "3"},
                {"garsavio://page/hospital/detail?id=7", "hospital.views.HospitalDetailActivity", "hospital_const.extra_hospital_id", "7"},
                {"garsavio://page/order/detail?orderId=11&type=buy", "services.views.OrderDetailActivity", "h14", "11"},
                {"garsavio://page/order/pay?orderId=12&price=99.00&name=月嫂&orderType=service", "services.views.OrderPayActivity", "order_total_price", "99.00"},
                {"garsavio://page/order/refund?orderId=13", "services.views.RefundApplicationActivity", "h14", "13"},
                {"garsavio://page/order/refund/detail?orderId=14", "services.views.RefundDetailActivity", "h14", "14"},
                {"garsavio://page/order/rate?serviceId=21&orderId=15", "services.views.OrderEvaluateActivity", "h18", "21"},
                {"garsavio://page/service/rate?serviceId=22&orderId=16", "services.views.OrderEvaluateActivity", "h14", "16"},
                {"garsavio://page/service/detail?id=31&arg_is_from_ad=true", "services.views.ServiceDetailActivity", "service_id", "31"},
                {"garsavio://page/mall/detail?productId=101", "mall.views.MerchandiseDetailActivity", "arg_goods_id", "101"},
                {"garsavio://page/board/detail", "circle.views.CircleBoardsIndexActivity", null, null},
                {"https://127.0.0.1/articles/42", "base.activity.CommonWebViewActivity", "z5", "https://127.0.0.1/articles/42"},
                {"garsavio://page/news/articles/42", "news.newscontent.NewsDetailActivity", "z0", "42"},
                // A broken link (an id that is no number) falls back to the tab screen.
                {"garsavio://page/mall/detail?productId=abc", "global.MainTabActivity", null, null},
        };
        for (String[] page : pages) {
            UrlHandler.handleUrl(main, page[0]);
            Intent started = driver.next();
            if (started.getComponent().getClassName().equals(URILauncherActivity.class.getName())) {
                driver.open(started, URILauncherActivity.class);
                started = driver.next();
            }
            assertTrue(page[0] + " opened " + started.getComponent(), started.getComponent().getClassName().endsWith("." + page[1]));
            if (page[2] != null) {
                assertTrue(page[0], started.hasExtra(page[2]));
            }
            if (page[3] != null) {
                assertEquals(page[0], page[3], String.valueOf(started.getExtras().get(page[2])));
            }
        }
        assertTrue(shadowOf(driver.app).getNextStartedActivity() == null);

        // Action links are sent on, under the action they name, to the screen that handles it.
        String[][] actions = {
                {"/order/cancel", "HandleActionInDetail", "services.views.OrderDetailActivity"},
                {"/order/confirm", "HandleAction", null},
                {"/mall/order/confirm", "HandleActionInMallDetail", "mall.views.MallOrderDetailActivity"},
        };
        for (String[] action : actions) {
            UrlHandler.handleUrl(main, "garsavio://action" + action[0] + "?orderId=9&action=" + action[1]);
            driver.open(driver.next(), URILauncherActivity.class);
            Intent sent = driver.next();
            assertEquals(action[1], sent.getAction());
            assertEquals("9", sent.getData().getQueryParameter("orderId"));
            List<ResolveInfo> handlers = driver.app.getPackageManager().queryIntentActivities(sent, 0);
            assertTrue(action[1], !handlers.isEmpty());
            if (action[2] != null) {
                assertEquals("me.garsavio.yuerapp." + action[2], handlers.get(0).activityInfo.name);
            }
        }
    }

    @Test
    public void rateFromSettingsOpensTheAppInTheMarket() {
        MainTabActivity main = driver.startToMainTab("13800138043");
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> texts(main).contains("用户8043")));
        click(main, R.id.setting_and_help_ll);
        Activity settings = driver.open(driver.next(), SettingHelpActivity.class);
        click(settings, R.id.setting_rate);
        Intent market = driver.next();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + driver.app.getPackageName(), market.getDataString());
        settings.finish();

        // After the launches the app counts (the first one of a version starts the count), the
        // tab screen asks for a rating once; "ok" opens the market and the question is not asked again.
        for (int launch = 2; launch <= 5; launch++) {
            driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
            driver.open(driver.next(), MainTabActivity.class);
            Dialog latest = ShadowDialog.getLatestDialog();
            boolean asked = latest != null && latest.isShowing()
                    && viewWithText(latest.getWindow().getDecorView(), main.getString(R.string.please_rate_us_content)) != null;
            assertEquals("launch " + launch, launch == 4, asked);
            if (asked) {
                viewWithText(latest.getWindow().getDecorView(), main.getString(R.string.ok)).performClick();
                assertEquals("market://details?id=" + driver.app.getPackageName(), driver.next().getDataString());
            }
        }
    }
}
