/*
 * Fills an OrderDetailActivity for the ActivityProcessor base class. layoutResource supplies the
 * screen's layout, parseExtrasInternal copies two string extras into the activity's fields, and
 * bindViewsInternal stores views from that layout in the matching public fields. The layout id,
 * extra keys and view ids repeat the @ContentView, @IntentArgs and @ViewBinding values declared on
 * OrderDetailActivity, so a change on one side must be made on the other. The fields written here
 * are the ones the activity's initView and initBtns later read and change.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * The type bound lets the processor assign the activity's public fields directly, with no
 * reflection.
 */
public class OrderDetailActivity$$Processor<T extends me.garsavio.yuerapp.services.views.OrderDetailActivity> extends ActivityProcessor<T> {
  public OrderDetailActivity$$Processor() {
  }

  @Override
  protected int layoutResource(T instance, Context context) {
    // Must stay equal to the @ContentView id on OrderDetailActivity.
    return R.layout.activity_order_detail;
  }

  @Override
  protected void parseExtrasInternal(T instance, Bundle extras) {
    // A null bundle leaves both fields as they were. Otherwise Bundle.getString(key, default)
    // returns the field's current value when the key is missing or maps to null, so only extras
    // that are present overwrite a field.
    if (extras != null) {
      instance.orderId = extras.getString("h14", instance.orderId);
      instance.buy_type = extras.getString("order_buy_type", instance.buy_type);
    }
  }

  @Override
  protected void bindViewsInternal(T instance) {
    // order_btn1 is given a click listener here, before the field is bound. A View holds only one
    // click listener, so the listener that initBtns sets later on the same button replaces this
    // one.
    View view = getView(instance, R.id.order_btn1, null);
    if (view != null) {
      view.setOnClickListener(new OrderDetailClickListener(this, instance));
    }

    // Each lookup passes the field's current value as the fallback argument. The ids pair
    // one-to-one with the @ViewBinding ids on the activity's fields.
    instance.orderStatusTextview = getView(instance, R.id.order_status_textview, instance.orderStatusTextview);
    instance.serviceLogo = getView(instance, R.id.service_logo_imageview, instance.serviceLogo);
    instance.serviceProviderName = getView(instance, R.id.service_provider_name, instance.serviceProviderName);
    instance.servicePortrait = getView(instance, R.id.service_portrait, instance.servicePortrait);
    instance.serviceNameTextview = getView(instance, R.id.service_name_textview, instance.serviceNameTextview);
    instance.serviceTypeTextview = getView(instance, R.id.service_type_textview, instance.serviceTypeTextview);
    instance.servicePriceTextview = getView(instance, R.id.service_price, instance.servicePriceTextview);
    instance.orderNumTextview = getView(instance, R.id.order_num, instance.orderNumTextview);
    instance.orderTotalPriceTextview = getView(instance, R.id.order_total_price, instance.orderTotalPriceTextview);
    instance.payTypeTextview = getView(instance, R.id.order_pay_type, instance.payTypeTextview);
    instance.contactPersonTextview = getView(instance, R.id.order_contact_person, instance.contactPersonTextview);
    instance.serviceTimeTextview = getView(instance, R.id.order_service_time, instance.serviceTimeTextview);
    instance.serviceTimeContainer = getView(instance, R.id.order_service_time_container, instance.serviceTimeContainer);
    instance.messageTextvew = getView(instance, R.id.order_message, instance.messageTextvew);
    instance.messageContainer = getView(instance, R.id.order_message_container, instance.messageContainer);
    instance.dividerMessage = getView(instance, R.id.divider_message, instance.dividerMessage);
    instance.contactPhoneTextview = getView(instance, R.id.order_contact_phone, instance.contactPhoneTextview);
    instance.orderContactContainer = getView(instance, R.id.order_contact_container, instance.orderContactContainer);
    instance.orderIdTextview = getView(instance, R.id.order_id, instance.orderIdTextview);
    instance.createTimeTextview = getView(instance, R.id.order_create_time, instance.createTimeTextview);
    instance.payTimeTextview = getView(instance, R.id.order_pay_time, instance.payTimeTextview);
    instance.handleTimeTextview = getView(instance, R.id.order_handle_time, instance.handleTimeTextview);
    instance.finishTimeTextview = getView(instance, R.id.order_finish_time, instance.finishTimeTextview);
    instance.orderPayTimeContainer = getView(instance, R.id.order_pay_time_container, instance.orderPayTimeContainer);
    instance.orderHandleTimeContainer = getView(instance, R.id.order_handle_time_container, instance.orderHandleTimeContainer);
    instance.orderFinishTimeContainer = getView(instance, R.id.order_finish_time_container, instance.orderFinishTimeContainer);
    instance.orderHandlBtn1 = getView(instance, R.id.order_btn1, instance.orderHandlBtn1);
    instance.orderHandlBtn2 = getView(instance, R.id.order_btn2, instance.orderHandlBtn2);
    instance.orderHandlBtn3 = getView(instance, R.id.order_btn3, instance.orderHandlBtn3);
    instance.bottomBarContainer = getView(instance, R.id.bottom_container, instance.bottomBarContainer);
  }

}
