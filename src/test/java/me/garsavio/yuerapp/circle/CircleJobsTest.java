package me.garsavio.yuerapp.circle;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;

/** The community jobs, from the circle tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {
    private AppDriver driver;

    @Before
    public void startServerAndChooseIt() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private Activity circleTab() {
        Activity main = driver.startToMainTab("13800138001");
        click(main, R.id.tabbar_relativelayout_circle);
        assertTrue(poll(() -> texts(main).contains("周末带娃去公园，晒一张！")));
        show(main);
        return main;
    }

    /** I1: the banner, and each tab of the launch config with what the server holds for it. */
    @Test
    public void communityHomeShowsBannerAndTopicTabs() {
        Activity main = circleTab();
        assertTrue(main.findViewById(R.id.index_banners).isShown());
        String[][] tabs = {{"热门圈子", "睡眠问题"}, {"关注", "暂无数据"}, {"专题", "从第一口米粉到手指食物"}, {"最新", "周末带娃去公园，晒一张！"}};
        for (String[] tab : tabs) {
            clickText(main, tab[0]);
            show(main);
            assertTrue(tab[0], texts(main).contains(tab[1]));
        }
    }

    /** I2: a tag chip of a topic opens that circle's feed, its header listing the circle's authors. */
    @Test
    public void tagChipOpensTheCircleFeedWithItsHeader() {
        Activity main = circleTab();
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        assertEquals("晒娃", tag.getTitle().toString());
        // The header's author and the topic's author.
        assertTrue(poll(() -> Collections.frequency(texts(tag), "小树妈妈") == 2));
        show(tag);
        assertTrue(texts(tag).contains("周末带娃去公园，晒一张！"));
    }
}
