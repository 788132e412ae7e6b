package me.garsavio.yuerapp.services;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.settle;
import static me.garsavio.yuerapp.AppDriver.tapRow;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.yuerapp.services.views.CreateOrderActivity;
import me.garsavio.yuerapp.services.views.DragLayout;
import me.garsavio.yuerapp.services.views.OrderDetailActivity;
import me.garsavio.yuerapp.services.views.OrderEvaluateActivity;
import me.garsavio.yuerapp.services.views.OrderPayActivity;
import me.garsavio.yuerapp.services.views.PaySuccessActivity;
import me.garsavio.yuerapp.services.views.RefundApplicationActivity;
import me.garsavio.yuerapp.services.views.RefundDetailActivity;
import me.garsavio.yuerapp.usercenter.views.UserOrdersActivity;
import me.garsavio.yuerapp.services.views.SetServiceTimeActivity;
import me.garsavio.yuerapp.services.views.TabServiceHomeFragment;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;
import me.garsavio.yuerapp.services.model.HomeSection;
import me.garsavio.yuerapp.hospital.views.CitySelectActivity;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.libs.RequestManager;
import stubserver.StubServer;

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
        assertTrue(poll(() -> texts(main).contains("武汉市")));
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

        // The chosen city is kept when the app starts again.
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()), WelcomeActivity.class);
        Activity again = driver.open(driver.next(), MainTabActivity.class);
        click(again, R.id.tabbar_relativelayout_hospital);
        assertTrue(poll(() -> texts(again).contains("北京市")));
        assertEquals("4", CityConfig.loadCurrentCity(driver.app).alias);
    }

    /** The service home's next page, asked while the server can't be reached, is asked again once it is back. */
    @Test
    public void failedNextPageOfTheServiceHomeIsAskedAgain() throws Exception {
        driver.startToMainTab("13800138001");
        List<String> pages = new CopyOnWriteArrayList<>();
        RequestManager.getInstance(driver.app).getRequestQueue().addRequestFinishedListener(request -> {
            if (request.getUrl().contains("/yuer/api/service/services/index/")) {
                pages.add(Uri.parse(request.getUrl()).getQueryParameter("page"));
            }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabServiceHomeFragment home = new TabServiceHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        assertTrue(poll(() -> pages.contains("1")));
        ScrollView scroll = host.findViewById(R.id.scrollview);
        int port = driver.server.getPort();
        driver.server.stop();
        moveAtTheBottom(scroll);
        assertTrue(poll(() -> pages.size() == 2));
        StubServer back = new StubServer(port).start();
        try {
            moveAtTheBottom(scroll);
            assertTrue(poll(() -> pages.size() == 3));
            assertEquals(List.of("1", "2", "2"), pages);
        } finally {
            back.stop();
        }
    }

    /** G3, G7, G8: a service's details and reviews, booking it with a time and contacts, paying. */
    @Test
    public void serviceDetailBookAndPay() {
        driver.startToMainTab("13800138002");
        Activity detail = driver.open(url("cyyuer://page/service/detail?id=1"), ServiceDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("月子餐上门定制")));
        show(detail);
        DragLayout pages = detail.findViewById(R.id.draglayout);
        drag(pages, -pages.getHeight() / 2);
        clickText(detail, "服务评价");
        settle(detail);
        assertTrue(poll(() -> texts(detail).contains("菜品丰富，老婆很满意")));
        show(detail);
        ((CYSupportActivity) detail).getCYSupportActionBar().getNaviImgBtn().performClick();
        AppDriver.idle();
        assertTrue(((CYSupportActivity) detail).getSupportFragmentManager().findFragmentByTag("topic_show_share").isAdded());

        click(detail, R.id.buy_btn);
        CreateOrderActivity create = driver.open(driver.next(), CreateOrderActivity.class);
        assertTrue(poll(() -> texts(create).contains("168.0元")));
        assertTrue(poll(() -> texts(create).contains("小树妈妈")));
        click(create, R.id.order_label_service_time);
        Intent pick = driver.next();
        SetServiceTimeActivity times = driver.open(pick, SetServiceTimeActivity.class);
        GridView hours = (GridView) times.findViewById(R.id.service_time_gridview);
        assertTrue(poll(() -> hours.getAdapter() != null && hours.getAdapter().getCount() == 3));
        hours.performItemClick(hours.getChildAt(1), 1, 1);
        assertTrue(poll(times::isFinishing));
        shadowOf(create).receiveResult(pick, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        String time = LocalDate.now().plusDays(1) + " 14:00";
        assertEquals(time, create.serviceTimeValue.getText().toString());
        click(create, R.id.order_num_plus);
        create.orderPsersonEditText.setText("王女士");
        create.orderPhoneEdtitText.setText("");
        click(create, R.id.order_create_textview);
        assertEquals(create.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast());
        create.orderPhoneEdtitText.setText("13912345678");
        create.orderWordsEdtitText.setText("不吃辣");
        show(create);
        click(create, R.id.order_create_textview);

        OrderPayActivity pay = driver.open(driver.next(), OrderPayActivity.class);
        JsonObject order = driver.server.record("service_orders", "id", pay.orderId);
        assertEquals("paying", order.get("status").getAsString());
        assertEquals("336.00", order.get("sum_price").getAsString());
        assertEquals(time, order.get("service_time").getAsString());
        assertEquals("不吃辣", order.get("message").getAsString());
        click(pay, R.id.order_pay_textview);
        assertTrue(poll(() -> driver.server.record("service_orders", "id", pay.orderId).has("prepay_id")));
        assertTrue(poll(() -> pay.getString(R.string.wechat_not_installed).equals(ShadowToast.getTextOfLatestToast())));
        show(pay);
        assertFalse(driver.server.record("service_orders", "id", pay.orderId).has("pay_time"));
    }

    /** G8: a service order opened for payment as the booking opens it (no order type), found paid, goes on to the success page. */
    @Test
    public void paidServiceOrderOpensTheSuccessPage() {
        driver.startToMainTab("13900000001");
        Intent intent = new Intent(driver.app, OrderPayActivity.class)
                .putExtra("h14", "3").putExtra("order_total_price", "99.00").putExtra("order_good_name", "儿童保健上门体检");
        OrderPayActivity pay = driver.open(intent, OrderPayActivity.class);
        assertEquals(PaySuccessActivity.class.getName(), driver.next().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    /**
     * G12 and G9: my bought and sold orders, actions in the list and on an order's page, each
     * stored on the server and shown.
     */
    @Test
    public void myOrdersAndTheirActions() {
        Activity main = driver.startToMainTab("13900000001");
        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.service_order_ll);
        Activity orders = driver.open(driver.next(), UserOrdersActivity.class);
        assertTrue(poll(() -> texts(orders).contains("待付款")));
        assertTrue(poll(() -> texts(orders).containsAll(List.of("儿童保健上门体检", "儿科王医生", "待卖家接单", "198.00"))));

        orderAction(orders, "取消订单");
        answer("确定");
        assertTrue(poll(() -> "canceled".equals(status(4))));
        assertTrue(poll(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(poll(() -> texts(orders).contains("已取消")));

        tapRow(orders, "服务中，待确认");
        OrderDetailActivity detail = driver.open(driver.next(), OrderDetailActivity.class);
        assertTrue(poll(() -> texts(detail).containsAll(List.of("申请退款", "延长服务", "确认服务完成"))));
        orderAction(detail, "延长服务");
        answer("确定");
        assertTrue(poll(() -> driver.server.record("service_orders", "id", "2").has("is_customer_prolong")));
        orderAction(detail, "确认服务完成");
        answer("确定");
        assertTrue(poll(() -> texts(detail).contains("待评价")));
        show(detail);
        assertEquals("reviewing", status(2));

        // G11: rating the finished service, first without stars.
        clickText(detail, "评价");
        OrderEvaluateActivity rate = driver.open(url(driver.next()), OrderEvaluateActivity.class);
        assertTrue(poll(() -> texts(rate).contains("儿童保健上门体检")));
        rate.getCYSupportActionBar().getNaviButton().performClick();
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        rate.ratingBar.setRating(4);
        rate.evaluateContent.setText("医生很耐心，讲得很清楚");
        show(rate);
        rate.getCYSupportActionBar().getNaviButton().performClick();
        assertTrue(poll(() -> "finished".equals(status(2))));
        JsonObject review = driver.server.record("service_reviews", "order_id", "2");
        assertEquals(4, review.get("stars").getAsInt());
        ServiceDetailActivity service = driver.open(url("cyyuer://page/service/detail?id=3"), ServiceDetailActivity.class);
        assertTrue(poll(() -> texts(service).contains("service detail stars 4.0")));
        drag(service.findViewById(R.id.draglayout), -300);
        assertTrue(poll(() -> texts(service).contains("医生很耐心，讲得很清楚")));
        show(service);

        click(orders, R.id.user_order_sell);
        assertTrue(poll(() -> texts(orders).contains("待接单")));
        show(orders);
        orderAction(orders, "接单");
        assertTrue(poll(() -> "confirming".equals(status(1))));
        assertTrue(poll(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** G10: applying for a refund of a paid order, first without a reason, then its progress. */
    @Test
    public void refundApplicationAndProgress() {
        driver.startToMainTab("13900000001");
        OrderDetailActivity detail = driver.open(url("cyyuer://page/order/detail?orderId=3&type=buy"), OrderDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("待卖家接单")));
        clickText(detail, "申请退款");
        RefundApplicationActivity apply = driver.open(url(driver.next()), RefundApplicationActivity.class);
        apply.getCYSupportActionBar().getNaviButton().performClick();
        assertEquals("请选择一项理由", ShadowToast.getTextOfLatestToast());
        clickText(apply, "服务时间无法安排");
        ((TextView) apply.findViewById(R.id.refund_explanation)).setText("宝宝生病住院了");
        show(apply);
        apply.getCYSupportActionBar().getNaviButton().performClick();
        assertTrue(poll(() -> "refunding".equals(status(3))));
        JsonObject refund = driver.server.record("service_orders", "id", "3").getAsJsonObject("refund");
        assertEquals("服务时间无法安排", refund.get("refund_reason").getAsString());
        assertEquals("宝宝生病住院了", refund.get("refund_reason_explanation").getAsString());
        assertTrue(poll(() -> texts(detail).containsAll(List.of("退款中", "退款详情", "撤销退款"))));
        show(detail);
        clickText(detail, "退款详情");
        RefundDetailActivity progress = driver.open(url(driver.next()), RefundDetailActivity.class);
        assertTrue(poll(() -> texts(progress).contains("退款中")));
        assertTrue(poll(() -> texts(progress).stream().anyMatch(text -> text.contains("服务时间无法安排"))));
    }

    private String status(int order) {
        return driver.server.record("service_orders", "id", String.valueOf(order)).get("status").getAsString();
    }

    /** The screen that URILauncherActivity opens for an app link, as UrlHandler starts it. */
    private Intent url(String link) {
        UrlHandler.handleUrl(driver.app, link);
        return url(driver.next());
    }

    /** The screen that URILauncherActivity opens for the link the app started it with. */
    private Intent url(Intent launcher) {
        driver.open(launcher, URILauncherActivity.class);
        return driver.next();
    }

    /** Taps an order button whose link comes back through URILauncherActivity to the screen. */
    private void orderAction(Activity screen, String button) {
        clickText(screen, button);
        driver.open(driver.next(), URILauncherActivity.class);
        driver.deliver(driver.next(), screen);
    }

    /** A finger moving over the scroll view scrolled to its bottom. */
    private static void moveAtTheBottom(ScrollView scroll) {
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getHeight());
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10, 0));
    }

    /** A finger's drag over the view, dy pixels down (negative: up). */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle(view.getContext() instanceof Activity ? (Activity) view.getContext() : null);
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
