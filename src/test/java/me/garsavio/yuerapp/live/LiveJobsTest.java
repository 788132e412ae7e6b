package me.garsavio.yuerapp.live;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.dialog.DateTimeWheelDialog;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.live.model.LiveMessage;
import me.garsavio.yuerapp.live.request.ChatHistoryRequest;
import me.garsavio.yuerapp.live.views.LiveConversationActivity;
import me.garsavio.yuerapp.live.views.LiveCreateActivity;
import me.garsavio.yuerapp.live.views.LiveDetailActivity;
import me.garsavio.yuerapp.live.views.LiveListActivity;
import me.garsavio.yuerapp.live.views.LiveParticipantsActivity;

/** Jobs of the live sessions: the list, signing up or buying, the chat room, creating one. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** The live list as the service home's live button opens it. */
    private LiveListActivity lives() {
        LiveListActivity list = driver.open(new Intent(driver.app, LiveListActivity.class), LiveListActivity.class);
        assertTrue(poll(() -> texts(list).contains("宝宝发烧怎么办：儿科医生线上讲座")));
        return list;
    }

    /**
     * G16, G17: a free live signed up for from the list, then its chat room, by a user whose chat
     * account exists (the login signs in to the chat service then).
     */
    @Test
    public void signUpForAFreeLiveAndJoinItsRoom() throws Exception {
        EMClient.getInstance().logout(true, null);
        try {
            EMClient.getInstance().createAccount("1", "1");
        } catch (HyphenateException e) {
            // made by an earlier test of this process
        }
        driver.startToMainTab("13900000001");
        String me = String.valueOf(UserSession.getInstance(driver.app).userId);
        LiveListActivity list = lives();
        assertTrue(texts(list).containsAll(List.of("六个月辅食添加答疑直播", "小树妈妈", "儿科王医生")));
        show(list);
        clickText(list, "宝宝发烧怎么办：儿科医生线上讲座");
        LiveDetailActivity detail = driver.open(driver.next(), LiveDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("常见发热的家庭护理与就医时机。")));
        show(detail);
        click(detail, R.id.enter_for_btn);
        assertTrue(poll(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(member("1", me));
        assertTrue(poll(() -> texts(detail).contains("进入直播间")));
        show(detail);
        click(detail, R.id.member_list);
        Activity members = driver.open(driver.next(), LiveParticipantsActivity.class);
        assertTrue(poll(() -> texts(members).containsAll(List.of("孕28周的喵", "小树妈妈"))));
        click(detail, R.id.join_btn);
        LiveConversationActivity room = driver.open(driver.next(), LiveConversationActivity.class);
        ((TextView) room.findViewById(R.id.et_sendmessage)).setText("医生好，宝宝38度5要吃退烧药吗？");
        click(room, R.id.btn_send);
        assertTrue(poll(() -> texts(room).contains("医生好，宝宝38度5要吃退烧药吗？")));
        show(room);
        room.getCYSupportActionBar().getNaviButton().performClick();
        answer(room.getString(R.string.live_evaluate_good));
        assertTrue(poll(() -> driver.stored("live_reviews", "user_id", me) != null));
        assertEquals(3, driver.stored("live_reviews", "user_id", me).get("score").getAsInt());
    }

    /** G17: a paid live: its order, WeChat Pay's stand-in unpaid; no sign-up without payment. */
    @Test
    public void buyAPaidLiveStaysUnpaid() {
        driver.startToMainTab("13800138032");
        String me = String.valueOf(UserSession.getInstance(driver.app).userId);
        LiveListActivity list = lives();
        assertFalse(texts(list).contains("创建"));
        clickText(list, "六个月辅食添加答疑直播");
        LiveDetailActivity detail = driver.open(driver.next(), LiveDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("从第一口米粉到手指食物。")));
        click(detail, R.id.enter_for_btn);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("去支付"));
        clickText(pay.getWindow().getDecorView(), "去支付");
        assertTrue(poll(() -> detail.getString(R.string.wechat_not_installed).equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = driver.stored("live_orders", "buyer_id", me);
        assertTrue(order.has("prepay_id"));
        assertFalse(order.has("pay_time"));
        assertNull(member("2", me));
        show(detail);
    }

    /** G18: a provider creates a live, first without a title and with limits the wrong way round. */
    @Test
    public void createALiveAsAProvider() {
        driver.startToMainTab("13900000001");
        LiveListActivity list = lives();
        assertTrue(poll(() -> texts(list).contains("创建")));
        clickText(list, "创建");
        LiveCreateActivity create = driver.open(driver.next(), LiveCreateActivity.class);
        click(create, R.id.live_create_commit);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        create.titleEdit.setText("宝宝睡眠训练分享会");
        click(create, R.id.live_create_start_time_container);
        confirm(create, "choose_date_time_dialog");
        click(create, R.id.live_create_time_container);
        confirm(create, "choose_hours_dialog");
        create.priceTextvew.setText("9.9");
        create.personMinEdit.setText("10");
        create.personMaxEdit.setText("5");
        create.summaryEdit.setText("哄睡、夜醒与作息表。");
        click(create, R.id.live_create_commit);
        assertEquals("人数上限不能小于人数下限", ShadowToast.getTextOfLatestToast());
        create.personMaxEdit.setText("30");
        show(create);
        click(create, R.id.live_create_commit);
        assertTrue(poll(() -> driver.stored("lives", "title", "宝宝睡眠训练分享会") != null));
        JsonObject live = driver.stored("lives", "title", "宝宝睡眠训练分享会");
        System.out.println("stored live " + live);
        assertEquals(30, live.get("max_number").getAsInt());
        assertEquals("starting", live.get("status").getAsString());
        // The day as the date wheel gave it (the minute wheel's first choice depends on the clock).
        assertTrue(live.get("start_time").getAsString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
        LiveListActivity again = lives();
        assertTrue(poll(() -> texts(again).contains("宝宝睡眠训练分享会")));
        show(again);
    }

    /** Confirms the wheel dialog shown under this tag with its first choice. */
    private static void confirm(LiveCreateActivity create, String tag) {
        DialogFragment dialog = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        AppDriver.idle();
    }

    private JsonObject member(String live, String user) {
        for (com.google.gson.JsonElement m : com.google.gson.JsonParser.parseString(driver.server.stored("live_members")).getAsJsonArray()) {
            if (m.getAsJsonObject().get("live_id").getAsString().equals(live) && m.getAsJsonObject().get("user_id").getAsString().equals(user)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The start day's wheel opens on today (on the day of the next five-minute step, which from 23:56 is tomorrow), and a later hour than the first offers the whole hour's minutes, from 0. */
    @Test
    public void startTimeWheelOpensOnToday() {
        driver.startToMainTab("13900000001");
        LiveListActivity list = lives();
        assertTrue(poll(() -> texts(list).contains("创建")));
        clickText(list, "创建");
        LiveCreateActivity create = driver.open(driver.next(), LiveCreateActivity.class);
        click(create, R.id.live_create_start_time_container);
        DateTimeWheelDialog wheel = (DateTimeWheelDialog) create.getSupportFragmentManager().findFragmentByTag("choose_date_time_dialog");
        wheel.timeHour.setCurrentItem(wheel.timeHour.getAdapter().getItemsCount() - 1);
        wheel.timeMinute.setCurrentItem(0);
        confirm(create, "choose_date_time_dialog");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 4 * 60 * 1000));
        String shown = create.startTimeTextvew.getText().toString();
        assertTrue(shown, shown.startsWith(today));
        if (wheel.timeHour.getCurrentItem() > 0) {
            assertTrue(shown, shown.endsWith(":0"));
        }
    }

    /** A location in the room's chat history, read as the history request reads its answer: coordinates with fractions. */
    @Test
    public void historyLocationKeepsItsFractions() {
        List<LiveMessage> history = new Gson().fromJson("[{\"from\":\"4\",\"to\":\"1\",\"payload\":{\"bodies\":[{\"type\":\"loc\","
                + "\"addr\":\"武汉市江汉区建设大道568号\",\"lat\":30.5928,\"lng\":114.3055}]}}]",
                ((ParameterizedType) ChatHistoryRequest.class.getGenericSuperclass()).getActualTypeArguments()[0]);
        assertEquals(30.5928, history.get(0).playload.bodies.get(0).lat, 0);
        assertEquals(114.3055, history.get(0).playload.bodies.get(0).lng, 0);
    }
}
