package me.garsavio.yuerapp.circle;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicCreateActivity;
import me.garsavio.yuerapp.global.PickTagsActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicDetailActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyDialog;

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

    /**
     * I4: a topic of the feed with its replies; praise, a reply, follow the author, share, collect
     * and report it, each stored by the server.
     */
    @Test
    public void topicDetailTakesPraiseReplyFollowCollectAndReport() {
        Activity main = circleTab();
        clickText(main, "周末带娃去公园，晒一张！");
        FragmentActivity detail = driver.open(driver.next(), CircleTopicDetailActivity.class);
        assertTrue(poll(() -> texts(detail).containsAll(List.of("我家是强化铁米粉，一勺一勺慢慢加。", "谢谢，明天试试！"))));

        click(detail, R.id.circle_topic_detail_tv_praise_count);
        assertTrue(poll(() -> "10".contentEquals(((TextView) detail.findViewById(R.id.circle_topic_detail_tv_praise_count)).getText())));
        // An empty reply is refused with the server's message; the second one is stored.
        for (String reply : new String[]{" ", "我家也爱去公园"}) {
            click(detail, R.id.circle_topic_detail_tv_reply);
            Dialog replyDialog = dialog(detail, CircleTopicReplyDialog.class);
            ((TextView) replyDialog.findViewById(R.id.circle_topic_reply_edit_content)).setText(reply);
            replyDialog.findViewById(R.id.circle_topic_reply_tv_ok).performClick();
            poll(() -> ShadowToast.getTextOfLatestToast() != null || driver.server.stored("circle_replies").contains(reply));
        }
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(poll(() -> texts(detail).contains("赞 10 · 回复 4")));
        clickText(detail, "relation follow");

        click(detail, R.id.action_bar_button_img_navi);
        Dialog share = dialog(detail, GarsavioShareDialog.class);
        assertTrue(texts(share.getWindow().getDecorView()).containsAll(List.of("微信", "朋友圈", "QQ", "举报")));
        share.findViewById(R.id.btn_share_collect).performClick();
        assertTrue(poll(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        click(detail, R.id.action_bar_button_img_navi);
        clickText(dialog(detail, GarsavioShareDialog.class).getWindow().getDecorView(), "举报");
        clickText(dialog(detail, ChoiceDialogFragment.class).getWindow().getDecorView(), "垃圾广告");
        assertTrue(poll(() -> driver.server.stored("reports").contains("垃圾广告")));
        show(detail);

        String me = "\"user_id\":" + UserSession.getInstance(driver.app).userId + ",";
        assertTrue(driver.server.stored("praises").contains(me + "\"target_type\":\"topic\",\"target_id\":\"5\""));
        assertTrue(driver.server.stored("circle_replies").contains("\"topic_id\":\"5\",\"content\":\"我家也爱去公园\",\"created_by_id\":" + UserSession.getInstance(driver.app).userId));
        assertTrue(driver.server.stored("follows").contains(me + "\"followee_type\":\"user\",\"followee_id\":\"1\""));
        assertTrue(driver.server.stored("collections").contains(me + "\"collection_type\":\"topic\",\"collection_id\":\"5\""));
        assertTrue(driver.server.stored("reports").contains(me + "\"target_id\":\"5\",\"target_type\":\"topic\",\"reason\":\"垃圾广告\""));
    }

    /**
     * I6: a new topic from a circle's feed, in that circle and one more picked on the tag screen;
     * without text the app asks for it. The server stores it and the circle's feed shows it.
     */
    @Test
    public void newTopicWithTagsPickedShowsInTheFeed() {
        Activity main = circleTab();
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        click(tag, R.id.create_new_topic);
        Activity create = driver.open(driver.next(), CircleTopicCreateActivity.class);
        click(create, R.id.action_bar_button_navi);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.circle_topic_create_et_content)).setText("公园里的银杏叶黄了");
        click(create, R.id.circle_topic_create_layout_add_tag);
        Intent pickIntent = driver.next();
        Activity pick = driver.open(pickIntent, PickTagsActivity.class);
        assertTrue(poll(() -> texts(pick).contains("睡眠问题")));
        clickText(pick, "睡眠问题");
        click(pick, R.id.tags_back_tv);
        shadowOf(create).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppDriver.idle();
        show(create);
        assertTrue(texts(create).containsAll(List.of("晒娃", "睡眠问题")));
        click(create, R.id.action_bar_button_navi);
        assertTrue(poll(create::isFinishing));
        assertTrue(driver.server.stored("circle_topics").contains("\"content\":\"公园里的银杏叶黄了\",\"created_by_id\":"
                + UserSession.getInstance(driver.app).userId));
        assertTrue(driver.server.stored("circle_topics").contains("\"tag_ids\":[4,3]"));

        clickText(main, "晒娃");
        Activity feed = driver.open(driver.next(), CircleTagIndexActivity.class);
        assertTrue(poll(() -> texts(feed).contains("公园里的银杏叶黄了")));
        show(feed);
    }

    /** The shown dialog of this fragment class. */
    static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
