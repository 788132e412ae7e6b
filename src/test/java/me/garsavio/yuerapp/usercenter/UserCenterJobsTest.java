package me.garsavio.yuerapp.usercenter;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.dialog;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.model.account.User;
import me.garsavio.model.local.PushSettings;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicCreateActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicDetailActivity;
import me.garsavio.yuerapp.usercenter.views.UserCenterTopicsActivity;
import me.garsavio.yuerapp.usercenter.views.UserInfoActivity;
import me.garsavio.yuerapp.usercenter.database.MessageDao;
import me.garsavio.yuerapp.usercenter.views.MessageListActivity;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;
import me.garsavio.yuerapp.huanxin.ConversationActivity;
import me.garsavio.yuerapp.usercenter.views.UserCenterCollectionActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.modules.coinmodule.TaskListActivity;
import me.garsavio.yuerapp.usercenter.views.SettingHelpActivity;
import me.garsavio.yuerapp.usercenter.views.SettingsActivity;

/** The user-centre jobs, from the "我的" tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {
    private static final String PHONE = "13800138021";

    private AppDriver driver;

    @Before
    public void startServerAndChooseIt() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private Activity userCentre() {
        Activity main = driver.startToMainTab(PHONE);
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> texts(main).contains("用户" + PHONE.substring(7))));
        show(main);
        // The screens the start path opened on its way are behind us.
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
        return main;
    }

    /**
     * K1: the card shows my account and baby, and the entries; contact us offers the server's
     * phone number and calls it; the card opens my own page.
     */
    @Test
    public void cardShowsAccountAndContactUsCalls() {
        Activity main = userCentre();
        assertTrue(poll(() -> texts(main).containsAll(List.of("宝宝生日: " + LocalDate.now().minusMonths(6), "我的话题", "我的收藏", "草稿箱", "服务订单"))));
        click(main, R.id.contact_us_ll);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(poll(() -> texts(call.getWindow().getDecorView()).contains("400-000-0000")));
        clickText(call.getWindow().getDecorView(), "呼叫");
        Intent dial = driver.next();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(main, R.id.user_center_user_profile);
        Intent own = driver.next();
        assertEquals(UserSession.getInstance(driver.app).userId, own.getIntExtra("service_provider_id", -1));
    }

    /**
     * K1 logged out: a link the app can't follow (a goods link without its id) opens the tab
     * screen; the user centre shows the login entry instead of the card (the profile request is
     * refused), and it leads to the login screen.
     */
    @Test
    public void loggedOutUserCentreOffersLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("garsavio://page/mall/detail")).setPackage(driver.app.getPackageName());
        ResolveInfo resolved = driver.app.getPackageManager().resolveActivity(link, 0);
        link.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        driver.open(link, me.garsavio.yuerapp.global.URILauncherActivity.class);
        Activity main = driver.open(driver.next(), me.garsavio.yuerapp.global.MainTabActivity.class);
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> main.findViewById(R.id.usercenter_login_btn).isShown()));
        assertFalse(main.findViewById(R.id.user_info_container).isShown());
        show(main);
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
        click(main, R.id.usercenter_login_btn);
        driver.open(driver.next(), me.garsavio.yuerapp.account.YuerLoginActivity.class);
    }

    /** K5: the send button waits for a text; the suggestion is stored with the phone the app fills in. */
    @Test
    public void suggestionIsStoredWithThePhone() {
        Activity main = userCentre();
        click(main, R.id.suggest_tv_ll);
        Activity suggest = driver.open(driver.next(), SuggestionActivity.class);
        assertFalse(suggest.findViewById(R.id.suggestion_button_submit).isEnabled());
        ((TextView) suggest.findViewById(R.id.suggestion_edittext_content)).setText("希望能按月龄推荐辅食");
        assertTrue(suggest.findViewById(R.id.suggestion_button_submit).isEnabled());
        click(suggest, R.id.suggestion_button_submit);
        assertTrue(poll(() -> driver.server.stored("feedbacks").contains("\"content\":\"希望能按月龄推荐辅食\",\"phone_number\":\"" + PHONE + "\"")));
        assertTrue(suggest.isFinishing());
    }

    /**
     * K6: the push switches are turned off, the doctor one after its warning, each sent to the
     * server and kept; help opens its page; logout ends the session and closes the tab screen.
     */
    @Test
    public void pushSwitchesAreSentAndKeptHelpAndLogout() {
        Activity main = userCentre();
        click(main, R.id.setting_and_help_ll);
        Activity help = driver.open(driver.next(), SettingHelpActivity.class);
        click(help, R.id.setting_message_inform);
        Activity settings = driver.open(driver.next(), SettingsActivity.class);
        int[] switches = {R.id.settings_checked_text_view_doctor_push, R.id.settings_checked_text_view_news_push,
                R.id.settings_checked_text_view_assistant_push};
        for (int id : switches) {
            assertTrue(((Checkable) settings.findViewById(id)).isChecked());
        }
        click(settings, R.id.settings_checked_text_view_doctor_push);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(poll(() -> texts(warning.getWindow().getDecorView()).contains("关闭后将收不到医生回复的提醒，确定关闭吗？")));
        clickText(warning.getWindow().getDecorView(), "仍然关闭");
        assertTrue(poll(() -> !((Checkable) settings.findViewById(R.id.settings_checked_text_view_doctor_push)).isChecked()));
        click(settings, R.id.settings_checked_text_view_news_push);
        assertTrue(poll(() -> !((Checkable) settings.findViewById(R.id.settings_checked_text_view_news_push)).isChecked()));
        click(settings, R.id.settings_checked_text_view_assistant_push);
        assertTrue(poll(() -> !((Checkable) settings.findViewById(R.id.settings_checked_text_view_assistant_push)).isChecked()));
        show(settings);
        assertTrue(driver.server.stored("push_settings").contains("\"doctor_push\":false,\"news_push\":false,\"order_push\":true"));
        PushSettings kept = PushSettings.getDeviceSetting(driver.app);
        assertFalse(kept.getIsRevDocPush() || kept.getIsRevNewsPush() || kept.isAssistantPush());

        click(help, R.id.setting_help);
        assertEquals("/yuer/api/v1/help/", driver.next().getStringExtra("z5"));
        click(help, R.id.setting_logout_btn);
        assertFalse(User.getUser(driver.app).isLoggedIn());
        assertTrue(main.isFinishing());
    }

    /** K3: a topic collected from its detail is listed in my collections, and uncollected from there. */
    @Test
    public void collectedTopicIsListedAndUncollected() {
        Activity main = userCentre();
        click(main, R.id.tabbar_relativelayout_circle);
        assertTrue(poll(() -> texts(main).contains("周末带娃去公园，晒一张！")));
        clickText(main, "周末带娃去公园，晒一张！");
        FragmentActivity detail = driver.open(driver.next(), CircleTopicDetailActivity.class);
        click(detail, R.id.action_bar_button_img_navi);
        dialog(detail, GarsavioShareDialog.class).findViewById(R.id.btn_share_collect).performClick();
        assertTrue(poll(() -> driver.server.stored("collections").contains("\"collection_id\":\"5\"")));

        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.user_collection_ll);
        Activity collections = driver.open(driver.next(), UserCenterCollectionActivity.class);
        assertTrue(poll(() -> texts(collections).containsAll(List.of("我的收藏", "周末带娃去公园，晒一张！"))));
        show(collections);
        clickText(collections, "周末带娃去公园，晒一张！");
        FragmentActivity again = driver.open(driver.next(), CircleTopicDetailActivity.class);
        click(again, R.id.action_bar_button_img_navi);
        dialog(again, GarsavioShareDialog.class).findViewById(R.id.btn_share_collect).performClick();
        assertTrue(poll(() -> "[]".equals(driver.server.stored("collections"))));
    }

    /**
     * K4: my new topic is listed under my topics; a reply and a praise another user gives it show
     * under comments received and praises; the topic is deleted from the list after the question.
     */
    @Test
    public void myTopicWithItsCommentAndPraiseThenDeleted() {
        Activity main = userCentre();
        click(main, R.id.tabbar_relativelayout_circle);
        assertTrue(poll(() -> texts(main).contains("周末带娃去公园，晒一张！")));
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        click(tag, R.id.create_new_topic);
        Activity create = driver.open(driver.next(), CircleTopicCreateActivity.class);
        ((TextView) create.findViewById(R.id.circle_topic_create_et_content)).setText("宝宝长牙了");
        click(create, R.id.action_bar_button_navi);
        assertTrue(poll(create::isFinishing));
        driver.server.replyAndPraise(1, "6", "恭喜恭喜！");

        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.user_topics_ll);
        AppCompatActivity topics = driver.open(driver.next(), UserCenterTopicsActivity.class);
        assertTrue(poll(() -> texts(topics).containsAll(List.of("晒娃", "宝宝长牙了"))));
        View bar = topics.getSupportActionBar().getCustomView();
        bar.findViewById(R.id.user_center_comments).performClick();
        assertTrue(poll(() -> texts(topics).containsAll(List.of("恭喜恭喜！", "宝宝长牙了", "小树妈妈"))));
        show(topics);
        bar.findViewById(R.id.user_center_praises).performClick();
        assertTrue(poll(() -> texts(topics).contains("小树妈妈")));
        show(topics);

        bar.findViewById(R.id.user_center_topics).performClick();
        AppDriver.idle();
        topics.findViewById(R.id.user_topics_fragment).findViewById(R.id.delete_btn).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗？", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(poll(() -> !driver.server.stored("circle_topics").contains("宝宝长牙了")));
        assertTrue(poll(() -> !texts(topics).contains("宝宝长牙了")));
        assertFalse(driver.server.stored("circle_replies").contains("恭喜恭喜！"));
    }

    /**
     * K7: the task list, opened by the intent action its callers send, shows the server's tasks;
     * a task leads to the screen where it is done.
     */
    @Test
    public void taskListByItsActionLeadsToTheTasks() {
        userCentre();
        Intent action = new Intent("me.garsavio.GarsavioYuerIntent.ACTION_SHOW_MY_TASKS").setPackage(driver.app.getPackageName());
        ResolveInfo resolved = driver.app.getPackageManager().resolveActivity(action, 0);
        action.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        Activity tasks = driver.open(action, TaskListActivity.class);
        assertTrue(poll(() -> texts(tasks).containsAll(List.of("上传头像", "+20", "评价医生", "+10", "今天已完成了0项任务"))));
        clickText(tasks, "上传头像");
        assertEquals(UserInfoActivity.class.getName(), driver.next().getComponent().getClassName());
        clickText(tasks, "评价医生");
        assertEquals(StartAskActivity.class.getName(), driver.next().getComponent().getClassName());
    }

    /**
     * K2: the message centre shows the server's public notice (kept in the app's message store),
     * its list opens from the row, and the order messages list is empty for a new user.
     */
    @Test
    public void messageCentreShowsNoticesAndLists() {
        Activity main = userCentre();
        click(main, R.id.user_center_msg_iv);
        Activity centre = driver.open(driver.next(), UserCenterMessageActivity.class);
        String notice = "欢迎来到育儿社区，完善宝宝信息可获得每周育儿提醒。";
        assertTrue(poll(() -> texts(centre).containsAll(List.of("消息中心", notice, "暂无通知"))));
        assertEquals(notice, new MessageDao(driver.app).queryPublicMessage(0).get(0).content);
        click(centre, R.id.message_center_public);
        Activity notices = driver.open(driver.next(), MessageListActivity.class);
        assertTrue(poll(() -> texts(notices).contains(notice)));
        notices.finish();
        click(centre, R.id.message_center_order);
        Activity orders = driver.open(driver.next(), MessageListActivity.class);
        assertFalse(texts(orders).contains(notice));
        show(orders);
    }

    /**
     * K2: a doctor's reply to my question comes as a doctor message with its dot; marked read in
     * its list, its dot is off on return and stays off when the centre loads the messages again;
     * the chat row (no chat yet) leads to the conversations.
     */
    @Test
    public void doctorMessageReadStateIsKept() {
        // The seed's user whose question a doctor answered.
        Activity main = driver.startToMainTab("13900000001");
        click(main, R.id.tabbar_relativelayout_usercenter);
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
        click(main, R.id.user_center_msg_iv);
        UserCenterMessageActivity centre = driver.open(driver.next(), UserCenterMessageActivity.class);
        String message = "医生回复了你的问题：宝宝八个月腹泻，大便像蛋花汤";
        assertTrue(poll(() -> texts(centre).containsAll(List.of(message, "暂无咨询"))));
        show(centre);
        assertEquals(View.VISIBLE, centre.dotDoctor.getVisibility());
        click(centre, R.id.message_center_doctor);
        Intent listIntent = driver.next();
        MessageListActivity list = driver.open(listIntent, MessageListActivity.class);
        assertTrue(poll(() -> texts(list).contains(message)));
        list.getCYSupportActionBar().getNaviImgBtn().performClick();
        AppDriver.answer("全部标记为已读");
        assertTrue(poll(() -> new MessageDao(driver.app).queryDoctorMessage().get(0).is_readed == 1));
        list.finish();
        shadowOf(centre).receiveResult(listIntent, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, centre.dotDoctor.getVisibility());
        centre.finish();

        click(main, R.id.user_center_msg_iv);
        UserCenterMessageActivity again = driver.open(driver.next(), UserCenterMessageActivity.class);
        assertTrue(poll(() -> texts(again).contains(message)));
        show(again);
        assertEquals(View.GONE, again.dotDoctor.getVisibility());
        click(again, R.id.message_center_inquire);
        assertEquals(ConversationActivity.class.getName(), driver.next().getComponent().getClassName());
    }
}
