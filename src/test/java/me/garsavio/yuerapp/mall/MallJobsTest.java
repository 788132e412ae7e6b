package me.garsavio.yuerapp.mall;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.tapRow;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.settle;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.mall.views.MerchandiseDetailActivity;

/** Jobs of the mall tab: goods, the trolley, addresses, goods orders and their shipment. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** H1, H2: the mall's tabs with their goods from the server, then a goods' details. */
    @Test
    public void mallHomeAndGoodsDetails() {
        Activity main = driver.startToMainTab("13900000001");
        click(main, R.id.tabbar_relativelayout_goods);
        assertTrue(poll(() -> texts(main).contains("新生儿纯棉连体衣三件装")));
        clickText(main, "母婴用品");
        settle(main);
        assertTrue(poll(() -> texts(main).contains("防胀气奶瓶 240ml")));
        show(main);
        tapRow(main, "防胀气奶瓶 240ml");
        driver.open(driver.next(), URILauncherActivity.class);
        Activity goods = driver.open(driver.next(), MerchandiseDetailActivity.class);
        assertTrue(poll(() -> texts(goods).contains("69.0")));
        show(goods);
    }
}
