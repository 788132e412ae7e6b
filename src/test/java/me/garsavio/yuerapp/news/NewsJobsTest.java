package me.garsavio.yuerapp.news;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.settle;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.tapRow;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.news.newscontent.NewsCommentActivity;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.yuerapp.news.newscontent.NewsPostEditActivity;
import me.garsavio.yuerapp.news.newscontent.NewsToDoctorDialog;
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

    /** J2: an article opened from the list, favoured (stored for this device), shared, and a doctor asked from it. */
    @Test
    public void readAndFavourAnArticle() {
        NewsDetailActivity article = openArticle("13800138006");
        click(article, R.id.favor_bar_textview_favor);
        assertTrue(poll(() -> driver.server.stored("news_favors").contains("\"news_id\":3")));
        show(article);
        // The page's like link: its message, then the share dialog; WeChat's stand-in is not installed.
        String host = AppConfig.getInstance(driver.app).mainHost();
        article.shouldOverrideUrlLoading(null, host + "/webapp/news/news_like?msg=" + Uri.encode("谢谢你的赞"));
        assertEquals("谢谢你的赞", ShadowToast.getTextOfLatestToast());
        answer("微信");
        assertTrue(poll(() -> article.getString(R.string.wechat_not_installed).equals(ShadowToast.getTextOfLatestToast())));
        // The page's ask-a-doctor link: the dialog's free question opens the ask screen.
        article.shouldOverrideUrlLoading(null, host + "/webapp/news/doctor_comment?doctor_id=501");
        AppDriver.idle();
        Dialog toDoctor = AppDriver.dialog(article, NewsToDoctorDialog.class);
        toDoctor.findViewById(R.id.news_to_doctor_textview_free).performClick();
        Intent ask = driver.next();
        assertEquals("me.garsavio.GarsavioYuerIntent.ACTION_START_ASK", ask.getAction());
        ask.setComponent(ask.resolveActivity(driver.app.getPackageManager()));
        driver.open(ask, StartAskActivity.class);
    }

    /** J2: an article linked from another's comments opens in a screen of its own; back on the first, its favour is its own. */
    @Test
    public void favourAfterAnArticleLinkedFromTheComments() {
        NewsDetailActivity first = openArticle("13800138008");
        click(first, R.id.media_share_layout_comments);
        NewsCommentActivity comments = driver.open(driver.next(), NewsCommentActivity.class);
        comments.shouldOverrideUrlLoading(null, AppConfig.getInstance(driver.app).mainHost() + "/webapp/news/4/detail/");
        NewsDetailActivity second = driver.open(driver.next(), NewsDetailActivity.class);
        assertTrue(poll(() -> second.findViewById(R.id.favor_bar_textview_favor).hasOnClickListeners()));
        click(first, R.id.favor_bar_textview_favor);
        assertTrue(poll(() -> driver.server.stored("news_favors").contains("\"news_id\":3")));
    }

    /** The news list from the start, an article of it opened, and in (its favour button wired). */
    private NewsDetailActivity openArticle(String phone) {
        driver.startToMainTab(phone);
        UrlHandler.handleUrl(driver.app, "cyyuer://page/news/home");
        driver.open(driver.next(), URILauncherActivity.class);
        Activity news = driver.open(driver.next(), NewsIndexActivity.class);
        assertTrue(poll(() -> texts(news).contains("产后饮食：月子里该怎么吃")));
        tapRow(news, "产后饮食：月子里该怎么吃");
        NewsDetailActivity article = driver.open(driver.next(), NewsDetailActivity.class);
        assertTrue(poll(() -> article.findViewById(R.id.favor_bar_textview_favor).hasOnClickListeners()));
        return article;
    }

    /** J3: an article's comments page, and a comment posted with a picture (an empty one refused first, one of spaces refused by the server; a news comment takes one). */
    @Test
    public void commentWithAPicture() throws Exception {
        NewsDetailActivity article = openArticle("13800138007");
        click(article, R.id.media_share_layout_comments);
        NewsCommentActivity comments = driver.open(driver.next(), NewsCommentActivity.class);
        String page = shadowOf(comments.getWebViewFragment().getWebView()).getLastLoadedUrl();
        assertTrue(page, page.contains("/webapp/news/3/comments/"));
        click(comments, R.id.reply_button);
        Intent editIntent = driver.next();
        NewsPostEditActivity edit = driver.open(editIntent, NewsPostEditActivity.class);
        click(edit, R.id.action_bar_button_navi);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // one of spaces only is refused by the server, and the next one still reaches it
        ShadowToast.reset();
        ((TextView) edit.findViewById(R.id.post_edit_edittext_content)).setText("   ");
        click(edit, R.id.action_bar_button_navi);
        assertTrue(poll(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) edit.findViewById(R.id.post_edit_edittext_content)).setText("月子里喝小米粥真的有用，谢谢分享");
        click(edit, R.id.post_edit_imageview_add_image);
        Intent pick = driver.next();
        assertEquals(1, pick.getIntExtra("pic_selected_max_count", 0));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("pic_uri_list", new ArrayList<>(List.of(driver.photo(Color.YELLOW)))));
        click(edit, R.id.action_bar_button_navi);
        assertTrue(poll(edit::isFinishing));
        JsonObject stored = driver.stored("news_comments", "content", "月子里喝小米粥真的有用，谢谢分享");
        System.out.println("stored comment: " + stored);
        assertEquals("/media/uploads/1", stored.getAsJsonArray("image_list").get(0).getAsString());
        // The comment goes into the page shown, and the page the server serves lists it.
        shadowOf(comments).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(shadowOf(comments.getWebViewFragment().getWebView()).getLastLoadedUrl().startsWith("javascript:insert_comment_body("));
        try (java.io.InputStream served = new java.net.URL(page).openStream()) {
            String html = new String(served.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("月子里喝小米粥真的有用，谢谢分享") && html.contains("/media/uploads/1"));
        }
    }
}
