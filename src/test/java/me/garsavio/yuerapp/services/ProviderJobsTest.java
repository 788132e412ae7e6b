package me.garsavio.yuerapp.services;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.live.views.LiveDetailActivity;
import me.garsavio.yuerapp.services.views.FAQsDetailActivity;
import me.garsavio.yuerapp.services.views.ServiceAskQuestionActivity;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.services.views.SummaryActivity;
import me.garsavio.yuerapp.services.views.TarentoActivity;
import me.garsavio.yuerapp.usercenter.views.UserIncomeActivity;

/** Jobs of the providers: a provider's page, questions to a provider, a provider's income. */
@RunWith(RobolectricTestRunner.class)
public class ProviderJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** G13: the provider's page from a service: profile, services, related experts; follow and unfollow. */
    @Test
    public void providerPageAndFollow() {
        driver.startToMainTab("13800138021");
        String me = String.valueOf(UserSession.getInstance(driver.app).userId);
        UrlHandler.handleUrl(driver.app, "cyyuer://page/service/detail?id=1");
        driver.open(driver.next(), URILauncherActivity.class);
        ServiceDetailActivity detail = driver.open(driver.next(), ServiceDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("小树妈妈")));
        click(detail, R.id.service_provider_layout);
        ServiceProviderUserCenterActivity page = driver.open(driver.next(), ServiceProviderUserCenterActivity.class);
        assertTrue(poll(() -> texts(page).containsAll(List.of("小树妈妈", "高级育婴师", "月子餐达人"))));
        show(page);
        clickText(page, "关注");
        assertTrue(poll(() -> texts(page).contains("已关注")));
        assertNotNull(follow(me));
        clickText(page, "已关注");
        assertTrue(poll(() -> texts(page).contains("关注")));
        assertNull(follow(me));
        click(page, R.id.service_provider_shot_introduction);
        SummaryActivity summary = driver.open(driver.next(), SummaryActivity.class);
        assertTrue(poll(() -> texts(summary).contains("国家高级育婴师，十年月子餐与婴幼儿辅食经验。")));
        // Scrolled down: the related experts and all of them, then the tabs with the provider's services.
        page.findViewById(R.id.root_view).scrollTo(0, page.findViewById(R.id.related_proficient_layout).getTop());
        assertTrue(poll(() -> texts(page).contains("儿科王医生")));
        show(page);
        click(page, R.id.related_proficient_list_btn);
        TarentoActivity experts = driver.open(driver.next(), TarentoActivity.class);
        assertTrue(poll(() -> texts(experts).containsAll(List.of("儿科王医生", "主治医师"))));
        page.findViewById(R.id.root_view).scrollTo(0, page.findViewById(R.id.place_holder_view).getTop());
        assertTrue(poll(() -> texts(page).containsAll(List.of("TA的服务", "月子餐上门定制", "线上育儿咨询一小时"))));
        show(page);
        // The provider's live session among them opens its page.
        AppDriver.tapRow(page, "六个月辅食添加答疑直播");
        LiveDetailActivity live = driver.open(driver.next(), LiveDetailActivity.class);
        assertTrue(poll(() -> texts(live).contains("从第一口米粉到手指食物。")));
    }

    /**
     * G14: a public question to the provider, first empty; the provider answers it; the Q&A
     * thread read from the provider's page.
     */
    @Test
    public void askTheProviderAndReadTheThread() {
        driver.startToMainTab("13800138022");
        Intent open = new Intent(driver.app, ServiceProviderUserCenterActivity.class)
                .putExtra("service_provider_id", 1).putExtra("service_provider_name", "小树妈妈");
        ServiceProviderUserCenterActivity page = driver.open(open, ServiceProviderUserCenterActivity.class);
        assertTrue(poll(() -> texts(page).contains("高级育婴师")));
        page.findViewById(R.id.root_view).scrollTo(0, page.findViewById(R.id.place_holder_view).getTop());
        clickText(page, "TA的答疑");
        assertTrue(poll(() -> texts(page).contains(page.getString(R.string.empty_service_question))));
        click(page, R.id.service_question_btn);
        ServiceAskQuestionActivity ask = driver.open(driver.next(), ServiceAskQuestionActivity.class);
        ask.getCYSupportActionBar().getNaviButton().performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) ask.findViewById(R.id.service_question_et_content)).setText("宝宝八个月，辅食可以加蛋黄了吗？");
        show(ask);
        ask.getCYSupportActionBar().getNaviButton().performClick();
        assertTrue(poll(ask::isFinishing));
        JsonObject question = driver.stored("circle_topics", "content", "宝宝八个月，辅食可以加蛋黄了吗？");
        assertEquals("1", question.get("related_user_id").getAsString());
        driver.server.replyAndPraise(1, question.get("id").getAsString(), "可以从四分之一个蛋黄开始");

        ServiceProviderUserCenterActivity again = driver.open(open, ServiceProviderUserCenterActivity.class);
        assertTrue(poll(() -> texts(again).contains("高级育婴师")));
        again.findViewById(R.id.root_view).scrollTo(0, again.findViewById(R.id.place_holder_view).getTop());
        clickText(again, "TA的答疑");
        assertTrue(poll(() -> texts(again).contains("宝宝八个月，辅食可以加蛋黄了吗？")));
        show(again);
        clickText(again, "宝宝八个月，辅食可以加蛋黄了吗？");
        FAQsDetailActivity thread = driver.open(driver.next(), FAQsDetailActivity.class);
        assertTrue(poll(() -> texts(thread).contains("可以从四分之一个蛋黄开始")));
        show(thread);
    }

    /** G15: my income as a provider: the sum and each paid order sold, settled once finished. */
    @Test
    public void myIncome() {
        Activity main = driver.startToMainTab("13900000001");
        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.income_ll);
        UserIncomeActivity income = driver.open(driver.next(), UserIncomeActivity.class);
        assertTrue(poll(() -> texts(income).containsAll(List.of("197.9", "168.0", "未结清", "29.9", "已结清"))));
        show(income);
    }

    private JsonObject follow(String me) {
        for (com.google.gson.JsonElement f : com.google.gson.JsonParser.parseString(driver.server.stored("follows")).getAsJsonArray()) {
            if (f.getAsJsonObject().get("user_id").getAsString().equals(me) && f.getAsJsonObject().get("followee_id").getAsString().equals("1")) {
                return f.getAsJsonObject();
            }
        }
        return null;
    }

    /** G14: on the provider's own page a swipe to the Q&A page, like a tap on its tab, shows no ask button. */
    @Test
    public void ownPageSwipedToTheQuestionsHasNoAskButton() {
        driver.startToMainTab("13900000001");
        Intent open = new Intent(driver.app, ServiceProviderUserCenterActivity.class)
                .putExtra("service_provider_id", UserSession.getInstance(driver.app).userId).putExtra("service_provider_name", "小树妈妈");
        ServiceProviderUserCenterActivity page = driver.open(open, ServiceProviderUserCenterActivity.class);
        assertTrue(poll(() -> texts(page).containsAll(List.of("高级育婴师", "编辑资料"))));
        page.findViewById(R.id.root_view).scrollTo(0, page.findViewById(R.id.place_holder_view).getTop());
        ((ViewPager) page.findViewById(R.id.circle_index_pager)).setCurrentItem(1);
        AppDriver.idle();
        show(page);
        assertEquals(View.GONE, page.findViewById(R.id.service_question_btn).getVisibility());
    }
}
