package me.garsavio.yuerapp.mall;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.shownScrolling;
import static me.garsavio.yuerapp.AppDriver.idle;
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
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.yuerapp.mall.views.MallUploadIdActivity;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.mall.db.ShoppingTrolleyDao;
import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;
import me.garsavio.yuerapp.mall.views.ShoppingTrolleyActivity;
import me.garsavio.yuerapp.services.views.OrderPayActivity;
import me.garsavio.yuerapp.usercenter.views.AddressManagerActivity;
import me.garsavio.yuerapp.usercenter.views.SettingHelpActivity;
import me.garsavio.yuerapp.mall.views.ExpressDetailActivity;
import me.garsavio.yuerapp.mall.views.AddressActivity;
import me.garsavio.yuerapp.mall.views.MallConfirmOrderActivity;
import me.garsavio.yuerapp.mall.views.MallOrdersListActivity;
import me.garsavio.yuerapp.mall.views.MerchandiseDetailActivity;
import me.garsavio.yuerapp.mall.views.MerchandiseDetailBuyActivity;
import me.garsavio.yuerapp.mall.views.MallOrderDetailActivity;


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
        // The first goods show under the banner.
        assertTrue(poll(() -> shownScrolling(main, "新生儿纯棉连体衣三件装")));
        clickText(main, "母婴用品");
        settle(main);
        assertTrue(poll(() -> texts(main).contains("防胀气奶瓶 240ml")));
        show(main);
        tapRow(main, "防胀气奶瓶 240ml");
        driver.open(driver.next(), URILauncherActivity.class);
        Activity goods = driver.open(driver.next(), MerchandiseDetailActivity.class);
        assertTrue(poll(() -> texts(goods).contains("69.0")));
        show(goods);

        // H3: the goods (one kind, no specification) go into the trolley kept on the device; the
        // badge counts them.
        click(goods, R.id.merchandise_detail_add_shopping_trolley);
        click(goods, R.id.merchandise_detail_add_shopping_trolley);
        assertTrue(texts(goods).contains("2"));
        assertEquals(2, new ShoppingTrolleyDao(driver.app).getAllGoodsNumInShoppingTrolley(1));
        assertEquals(201, new ShoppingTrolleyDao(driver.app).getShoppingTrolleyList(1).get(0).goodsList.get(0).goodsId);
    }

    /** H3: a goods of one kind (no specification) bought now from its buy sheet. */
    @Test
    public void goodsWithoutSpecificationBuyNow() {
        Activity goods = goods("13900000001", 201, "69.0");
        click(goods, R.id.merchandise_detail_buy);
        Activity buy = driver.open(driver.next(), MerchandiseDetailBuyActivity.class);
        click(buy, R.id.merchandise_buy_buybtn);
        Intent confirm = driver.next();
        assertEquals(MallConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        CartGoods chosen = ((List<CartGoods>) confirm.getSerializableExtra("arg_goods_info")).get(0);
        assertEquals(201, chosen.goodsAttrId);
    }

    /** H8, H9: my goods orders, an order's details (a tap on its goods), a shipment's traces, confirming receipt (stored). */
    @Test
    public void mallOrdersShipmentAndReceipt() {
        Activity main = driver.startToMainTab("13900000001");
        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.mall_order_ll);
        Activity orders = driver.open(driver.next(), MallOrdersListActivity.class);
        assertTrue(poll(() -> texts(orders).contains("防胀气奶瓶 240ml")));
        clickText(orders, "防胀气奶瓶 240ml");
        driver.open(driver.next(), MallOrderDetailActivity.class);
        clickText(orders, "查看物流");
        Activity express = driver.open(driver.next(), ExpressDetailActivity.class);
        assertTrue(poll(() -> texts(express).contains("快件已到达【武汉江汉营业点】")));
        assertTrue(texts(express).contains("顺丰速运"));
        show(express);
        clickText(orders, "确认收货");
        answer("确定");
        assertTrue(poll(() -> driver.server.record("mall_orders", "id", "1").get("status").getAsInt() == 3));
        assertTrue(poll(() -> texts(orders).contains("已收货")));
        show(orders);
    }

    /**
     * H4, H5, H7: the trolley with two goods: a quantity changed, one removed, the rest checked out;
     * the order confirmed with a new delivery address, then paid (stays unpaid).
     */
    @Test
    public void trolleyCheckOutOrderAndPay() {
        Activity goods = goods("13900000001", 201, "69.0");
        click(goods, R.id.merchandise_detail_add_shopping_trolley);
        // the second goods as the specification screen stores its choice (H3)
        CartShopGroup group = new CartShopGroup();
        group.userId = 1;
        CartGoods suit = new CartGoods();
        suit.goodsId = 101;
        suit.goodsAttrId = 1012;
        suit.goodsName = "新生儿纯棉连体衣三件装 66码";
        suit.goodsPrice = 99f;
        suit.goodsNum = 1;
        suit.goodsAttr = "尺码:66码";
        group.goodsList = new ArrayList<>(Collections.singletonList(suit));
        new ShoppingTrolleyDao(driver.app).insertShoppingTrolleyData(group);
        click(goods, R.id.merchandise_detail_shopping_trolley_btn);
        Activity trolley = driver.open(driver.next(), ShoppingTrolleyActivity.class);
        assertTrue(poll(() -> texts(trolley).contains("新生儿纯棉连体衣三件装 66码")));
        assertTrue(texts(trolley).contains("pay money 2"));
        // H4: select all cleared, nothing to pay for; ticked again, both goods
        click(trolley, R.id.select_all_checkbox);
        assertTrue(texts(trolley).contains("pay money 0"));
        click(trolley, R.id.pay_money_btn);
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());
        click(trolley, R.id.select_all_checkbox);
        assertTrue(texts(trolley).contains("pay money 2"));
        show(trolley);
        clickText(trolley, "edit btn");
        clickText(trolley, "+");
        assertTrue(texts(trolley).contains("pay money 3"));
        assertEquals(3, new ShoppingTrolleyDao(driver.app).getAllGoodsNumInShoppingTrolley(1));
        show(trolley);
        ViewGroup record = (ViewGroup) ((ListView) trolley.findViewById(R.id.cy_list_view)).getChildAt(0);
        record.getChildAt(2).performLongClick();
        answer("OK");
        assertTrue(poll(() -> !texts(trolley).contains("新生儿纯棉连体衣三件装 66码")));
        assertEquals(2, new ShoppingTrolleyDao(driver.app).getAllGoodsNumInShoppingTrolley(1));
        show(trolley);
        click(trolley, R.id.pay_money_btn);
        Intent confirm = driver.next();

        // H5: no address yet, so the order screen asks for one; saved, then the order is submitted
        MallConfirmOrderActivity order = driver.open(confirm, MallConfirmOrderActivity.class);
        assertTrue(poll(() -> order.addrEmptyView.isShown()));
        ((EditText) order.findViewById(R.id.mal_addr_edit_name)).setText("小树妈妈");
        ((EditText) order.findViewById(R.id.mall_addr_edit_phone)).setText("13900000001");
        click(order, R.id.mall_addr_district_container);
        order.getSupportFragmentManager().findFragmentByTag("choose_district_dialog").getView()
                .findViewById(R.id.choose_district_confirm).performClick();
        ((EditText) order.findViewById(R.id.mall_addr_edit_detail)).setText("建设大道1号");
        click(order, R.id.mall_addr_save);
        assertTrue(poll(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        show(order);
        click(order, R.id.mall_commit_order_confirm);
        Intent next;
        do {
            next = driver.next();
        } while (!OrderPayActivity.class.getName().equals(next.getComponent().getClassName()));
        OrderPayActivity pay = driver.open(next, OrderPayActivity.class);
        JsonObject stored = driver.server.record("mall_orders", "id", pay.orderId);
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(138.0, stored.get("orderPrice").getAsDouble(), 0);
        assertEquals("2", stored.getAsJsonArray("orderGoodsList").get(0).getAsJsonObject().get("goodsInfoNum").getAsString());
        assertEquals("小树妈妈", stored.get("shippingPerson").getAsString());
        assertTrue(texts(pay).contains("138.0元"));

        // H7: paid with WeChat as G8; its stand-in answers unpaid and the order stays unpaid
        click(pay, R.id.order_pay_textview);
        assertTrue(poll(() -> driver.server.record("mall_orders", "id", pay.orderId).has("prepay_id")));
        assertTrue(poll(() -> pay.getString(R.string.wechat_not_installed).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, driver.server.record("mall_orders", "id", pay.orderId).get("status").getAsInt());
        show(pay);
    }

    /** H10: delivery addresses: two added (a missing mobile refused first), one edited, the default moved, one deleted. */
    @Test
    public void deliveryAddresses() {
        Activity main = driver.startToMainTab("13900000001");
        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.setting_and_help_ll);
        Activity settings = driver.open(driver.next(), SettingHelpActivity.class);
        click(settings, R.id.setting_address);
        Activity manager = driver.open(driver.next(), AddressManagerActivity.class);
        clickText(manager, "添加新地址");
        AddressActivity form = driver.open(driver.next(), AddressActivity.class);
        ((EditText) form.findViewById(R.id.user_name)).setText("小树妈妈");
        clickText(form, "提交");
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        fill(form, "小树妈妈", "13900000001", "建设大道1号");
        assertTrue(poll(() -> driver.server.record("mall_addresses", "addressId", "1") != null));
        Activity list = addresses(settings, "建设大道1号");
        clickText(list, "添加新地址");
        fill(driver.open(driver.next(), AddressActivity.class), "小果妈妈", "13900000002", "光谷大道2号");
        assertTrue(poll(() -> driver.server.record("mall_addresses", "addressId", "2") != null));
        list = addresses(settings, "光谷大道2号");
        clickText(list, "编辑");
        form = driver.open(driver.next(), AddressActivity.class);
        ((EditText) form.findViewById(R.id.user_name)).setText("小树爸爸");
        clickText(form, "提交");
        assertTrue(poll(() -> driver.server.record("mall_addresses", "addressId", "1").get("addressName").getAsString().equals("小树爸爸")));
        list = addresses(settings, "小树爸爸");
        row(list, "光谷大道2号").findViewById(R.id.default_addr_checkbox).performClick();
        assertTrue(poll(() -> driver.server.record("mall_addresses", "addressId", "2").get("isDefault").getAsInt() == 1));
        assertEquals(0, driver.server.record("mall_addresses", "addressId", "1").get("isDefault").getAsInt());
        row(list, "建设大道1号").findViewById(R.id.delete_address).performClick();
        assertTrue(poll(() -> driver.server.record("mall_addresses", "addressId", "1") == null));
        Activity last = list;
        assertTrue(poll(() -> !texts(last).contains("建设大道1号")));
        show(list);
    }

    private Activity addresses(Activity settings, String shown) {
        click(settings, R.id.setting_address);
        Activity list = driver.open(driver.next(), AddressManagerActivity.class);
        assertTrue(poll(() -> texts(list).contains(shown)));
        show(list);
        return list;
    }

    private static View row(Activity list, String text) {
        ListView rows = (ListView) list.findViewById(R.id.cy_list_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private void fill(AddressActivity form, String name, String mobile, String street) {
        ((EditText) form.findViewById(R.id.user_name)).setText(name);
        ((EditText) form.findViewById(R.id.user_mobile)).setText(mobile);
        click(form, R.id.user_province);
        Fragment district = form.getSupportFragmentManager().findFragmentByTag("choose_district_dialog");
        district.getView().findViewById(R.id.choose_district_confirm).performClick();
        idle();
        ((EditText) form.findViewById(R.id.user_detail_address)).setText(street);
        show(form);
        clickText(form, "提交");
    }

    /** H3: a goods with two sizes: one chosen, the quantity raised, bought now. */
    @Test
    public void goodsSpecificationBuyNow() {
        Activity goods = goods("13900000001", 101, "89.0");
        click(goods, R.id.merchandise_detail_buy);
        Activity buy = driver.open(driver.next(), MerchandiseDetailBuyActivity.class);
        assertTrue(texts(buy).contains("59码"));
        clickText(buy, "66码");
        assertTrue(texts(buy).contains("已选择 66码"));
        click(buy, R.id.specification_confirm);
        settle(buy);
        click(buy, R.id.merchandise_num_plus);
        assertTrue(texts(buy).contains("rmb logo 198.00"));
        show(buy);
        click(buy, R.id.merchandise_buy_buybtn);
        Intent confirm = driver.next();
        assertEquals(MallConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        CartGoods chosen = ((List<CartGoods>) confirm.getSerializableExtra("arg_goods_info")).get(0);
        assertEquals(1012, chosen.goodsAttrId);
        assertEquals(2, chosen.goodsNum);
    }

    /** H6: a cross-border goods bought now: the server asks for the ID card; name, number and both sides' photos (uploaded) go with the order. */
    @Test
    public void crossBorderOrderWithIdCard() {
        Activity goods = goods("13900000006", 301, "198.0");
        click(goods, R.id.merchandise_detail_buy);
        Activity buy = driver.open(driver.next(), MerchandiseDetailBuyActivity.class);
        clickText(buy, "1段");
        click(buy, R.id.specification_confirm);
        settle(buy);
        click(buy, R.id.merchandise_buy_buybtn);
        MallConfirmOrderActivity order = driver.open(driver.next(), MallConfirmOrderActivity.class);
        assertTrue(poll(() -> order.addrEmptyView.isShown()));
        ((EditText) order.findViewById(R.id.mal_addr_edit_name)).setText("李小树");
        ((EditText) order.findViewById(R.id.mall_addr_edit_phone)).setText("13900000006");
        click(order, R.id.mall_addr_district_container);
        order.getSupportFragmentManager().findFragmentByTag("choose_district_dialog").getView()
                .findViewById(R.id.choose_district_confirm).performClick();
        ((EditText) order.findViewById(R.id.mall_addr_edit_detail)).setText("建设大道1号");
        click(order, R.id.mall_addr_save);
        assertTrue(poll(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        click(order, R.id.mall_commit_order_confirm);
        Intent next;
        do {
            next = driver.next();
        } while (!MallUploadIdActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("跨境商品需上传收货人身份证", ShadowToast.getTextOfLatestToast());
        MallUploadIdActivity id = driver.open(next, MallUploadIdActivity.class);
        click(id, R.id.mall_id_confirm);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        id.nameEdit.setText("李小树");
        id.idEdit.setText("110105199003071000");
        click(id, R.id.mall_id_confirm);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        id.idEdit.setText("11010519900307101X");
        click(id, R.id.mall_id_confirm);
        assertEquals("请上传身份证正反面", ShadowToast.getTextOfLatestToast());
        for (int side : new int[]{R.id.mall_id_font, R.id.mall_id_back}) {
            click(id, side);
            answer("从相册中选取");
            Intent pick = driver.next();
            shadowOf(id).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(driver.photo(side == R.id.mall_id_font ? Color.CYAN : Color.MAGENTA)));
            Intent confirmIntent = driver.next();
            ConfirmPhotoActivity confirm = driver.open(confirmIntent, ConfirmPhotoActivity.class);
            click(confirm, confirm.getResources().getIdentifier("confirm", "id", confirm.getPackageName()));
            shadowOf(id).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        }
        assertTrue("both sides uploaded", poll(() -> id.deletFontBtn.getVisibility() == View.VISIBLE && id.deleteBackBtn.getVisibility() == View.VISIBLE));
        show(id);
        click(id, R.id.mall_id_confirm);
        OrderPayActivity pay = driver.open(driver.next(), OrderPayActivity.class);
        JsonObject card = driver.server.record("mall_orders", "id", pay.orderId).getAsJsonObject("idCard");
        System.out.println("stored order's ID card: " + card);
        assertEquals("李小树", card.get("realName").getAsString());
        assertEquals("11010519900307101X", card.get("idNo").getAsString());
        assertTrue(card.get("frontSide").getAsString().startsWith("/media/uploads/"));
        assertTrue(card.get("backSide").getAsString().startsWith("/media/uploads/"));
        assertFalse(card.get("frontSide").equals(card.get("backSide")));
        assertTrue(texts(pay).contains("198.0元"));
    }

    /** A goods' page, opened by its link once the user is at the tabs, showing its price. */
    private Activity goods(String phone, int productId, String price) {
        driver.startToMainTab(phone);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("garsavio://page/mall/detail?productId=" + productId))
                .setClass(driver.app, URILauncherActivity.class);
        driver.open(intent, URILauncherActivity.class);
        Activity goods = driver.open(driver.next(), MerchandiseDetailActivity.class);
        assertTrue(poll(() -> texts(goods).contains(price)));
        return goods;
    }
}
