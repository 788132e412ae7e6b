/*
 * Reads the detail screen's intent extras and binds its views, so that a MallOrderDetailActivity
 * has its fields filled before it uses them. parseExtrasInternal copies two string extras into the
 * activity, layoutResource names the layout to inflate, and bindViewsInternal looks up every view
 * that the activity marks with @ViewBinding and stores it in the matching public field. The extra
 * keys and view ids here repeat the activity's @IntentArgs and @ViewBinding annotations, so a
 * changed key or id has to be changed in both places.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MallOrderDetailActivity$$Processor<T extends MallOrderDetailActivity>
        extends ActivityProcessor<T> {

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        // A null bundle leaves both fields untouched, and each lookup passes the field's current
        // value as the fallback, so a missing key keeps whatever the field already held.
        if (extras != null) {
            // The "h14" key is the one MallOrderFragment uses when it opens this screen.
            t.orderId = extras.getString("h14", t.orderId);
            t.buy_type = extras.getString("order_buy_type", t.buy_type);
        }
    }

    @Override
    protected int layoutResource(T t, Context context) {
        // This is the same layout that the activity's @ContentView annotation names.
        return R.layout.activity_mall_order_detail;
    }

    @Override
    protected void bindViewsInternal(T t) {
        // Each lookup passes the field's current value along with the id and assigns the result
        // back to the same field.
        t.orderStatusTextview = getView(t, R.id.order_status_textview, t.orderStatusTextview);
        t.serviceLogo = getView(t, R.id.service_logo_imageview, t.serviceLogo);
        t.serviceProviderName = getView(t, R.id.service_provider_name, t.serviceProviderName);
        t.servicePortrait = getView(t, R.id.service_portrait, t.servicePortrait);
        t.goodsInfoContainer = getView(t, R.id.goods_info_container, t.goodsInfoContainer);
        t.mallOrderNeedPay = getView(t, R.id.mall_order_need_pay, t.mallOrderNeedPay);
        t.mallOrderTotalPrice = getView(t, R.id.mall_order_totalprice, t.mallOrderTotalPrice);
        t.mallOrderDeliverCost = getView(t, R.id.mall_order_delivery_cost, t.mallOrderDeliverCost);
        t.mallOrderTaxes = getView(t, R.id.mall_order_taxes, t.mallOrderTaxes);
        t.mallOrderTaxesOff = getView(t, R.id.mall_order_taxes_off, t.mallOrderTaxesOff);
        t.contactPersonTextview = getView(t, R.id.order_contact_person, t.contactPersonTextview);
        t.contactAddrTextvew = getView(t, R.id.order_contact_addr, t.contactAddrTextvew);
        t.contactPhoneTextview = getView(t, R.id.order_contact_phone, t.contactPhoneTextview);
        t.orderContactContainer = getView(t, R.id.order_contact_container,
                t.orderContactContainer);
        t.orderIdTextview = getView(t, R.id.order_id, t.orderIdTextview);
        t.createTimeTextview = getView(t, R.id.order_create_time, t.createTimeTextview);
        t.orderHandlBtn1 = getView(t, R.id.order_btn1, t.orderHandlBtn1);
        t.orderHandlBtn2 = getView(t, R.id.order_btn2, t.orderHandlBtn2);
        t.orderHandlBtn3 = getView(t, R.id.order_btn3, t.orderHandlBtn3);
        t.bottomBarContainer = getView(t, R.id.bottom_container, t.bottomBarContainer);
    }
}
