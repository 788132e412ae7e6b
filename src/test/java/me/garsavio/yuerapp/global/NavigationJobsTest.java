package me.garsavio.yuerapp.global;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;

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
}
