package me.garsavio.yuerapp.services;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.services.model.HomeSection;
import me.garsavio.yuerapp.hospital.views.CitySelectActivity;

/** Jobs of the services tab: the service home by city, services, orders and their payment. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** G1 and G2: the services of the default city, then of the city chosen from the server's list. */
    @Test
    public void serviceHomeFollowsTheChosenCity() {
        Activity main = driver.startToMainTab("13800138001");
        click(main, R.id.tabbar_relativelayout_hospital);
        assertTrue(poll(() -> texts(main).contains("月嫂育儿嫂")));
        assertTrue(texts(main).contains("武汉市"));
        ListView sections = ((View) main.findViewById(R.id.service_list_action_bar).getParent()).findViewById(R.id.cy_list_view);
        assertTrue(titles(sections).contains("孕期课程"));

        click(main, R.id.service_actionbar_city);
        Intent pick = driver.next();
        Activity cities = driver.open(pick, CitySelectActivity.class);
        ViewGroup hot = cities.findViewById(R.id.hot_cities);
        assertEquals(2, hot.getChildCount());
        hot.getChildAt(0).performClick();
        assertTrue(cities.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertTrue(poll(() -> texts(main).contains("北京市")));
        assertTrue(poll(() -> titles(sections).contains("儿童摄影")));
        show(main);
        assertFalse(titles(sections).contains("孕期课程"));
        assertEquals("4", CityConfig.loadCurrentCity(driver.app).alias);
    }

    /** The titles of the service home's sections (picture sections show none). */
    private static List<String> titles(ListView sections) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < sections.getAdapter().getCount(); i++) {
            if (sections.getAdapter().getItem(i) instanceof HomeSection) {
                titles.add(((HomeSection) sections.getAdapter().getItem(i)).title);
            }
        }
        return titles;
    }
}
