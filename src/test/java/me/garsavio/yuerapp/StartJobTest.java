package me.garsavio.yuerapp;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.app.AppConfig;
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
                () -> texts(main).contains("新生儿纯棉连体衣三件装"),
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
}
