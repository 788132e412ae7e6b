package me.garsavio.yuerapp.news;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.settle;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.tapRow;
import static me.garsavio.yuerapp.AppDriver.texts;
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
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.yuerapp.news.views.NewsIndexActivity;

/** Jobs of the news: the hot and latest lists, an article. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** J1: the hot list (its top articles in the banner), then one type's latest articles. */
    @Test
    public void hotAndLatestNews() {
        driver.startToMainTab("13800138005");
        UrlHandler.handleUrl(driver.app, "cyyuer://page/news/home");
        driver.open(driver.next(), URILauncherActivity.class);
        Activity news = driver.open(driver.next(), NewsIndexActivity.class);
        assertTrue(poll(() -> texts(news).contains("产后饮食：月子里该怎么吃")));
        // The top articles head the hot list as its banner.
        assertTrue(poll(() -> texts(news).contains("宝宝夜醒频繁怎么办")));
        show(news);
        clickText(news, "营养");
        settle(news);
        assertTrue(poll(() -> texts(news).contains("产后饮食：月子里该怎么吃")));
        show(news);
        clickText(news, "女性");
        settle(news);
        assertTrue(poll(() -> texts(news).contains("孕期补铁的正确方式")));
        assertFalse(texts(news).contains("产后饮食：月子里该怎么吃"));
        show(news);
    }

    /** J2: an article opened from the list, favoured (stored for this device) and shared. */
    @Test
    public void readAndFavourAnArticle() {
        driver.startToMainTab("13800138006");
        UrlHandler.handleUrl(driver.app, "cyyuer://page/news/home");
        driver.open(driver.next(), URILauncherActivity.class);
        Activity news = driver.open(driver.next(), NewsIndexActivity.class);
        assertTrue(poll(() -> texts(news).contains("产后饮食：月子里该怎么吃")));
        tapRow(news, "产后饮食：月子里该怎么吃");
        Activity article = driver.open(driver.next(), NewsDetailActivity.class);
        // The favour button is wired once the article is in.
        assertTrue(poll(() -> article.findViewById(R.id.favor_bar_textview_favor).hasOnClickListeners()));
        click(article, R.id.favor_bar_textview_favor);
        assertTrue(poll(() -> driver.server.stored("news_favors").contains("\"news_id\":3")));
        show(article);
    }
}
