/*
 * Binds one order row's views from its inflated layout into the holder's fields. The views are
 * looked up inside customView, the row view passed in, so lookups stay within that row.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserOrderViewHolder$$Processor<T extends UserOrderViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(final T target, final View customView) {
        // Each lookup passes the field's current value as the fallback argument.
        target.logo = this.getView(customView, R.id.service_logo_imageview, target.logo);
        target.providerNameTextview = this.getView(customView, R.id.service_provider_name, target.providerNameTextview);
        target.orderStatusTextview = this.getView(customView, R.id.order_status, target.orderStatusTextview);
        target.providerPortrait = this.getView(customView, R.id.service_portrait, target.providerPortrait);
        target.serviceNameTextview = this.getView(customView, R.id.service_name_textview, target.serviceNameTextview);
        target.serviceTypeTextview = this.getView(customView, R.id.service_type_textview, target.serviceTypeTextview);
        target.servicePriceTextview = this.getView(customView, R.id.service_price, target.servicePriceTextview);
        target.orderNumTextview = this.getView(customView, R.id.order_num, target.orderNumTextview);
        target.contactPersonTextview = this.getView(customView, R.id.order_contact_person, target.contactPersonTextview);
        target.contactPhoneTextview = this.getView(customView, R.id.order_contact_phone, target.contactPhoneTextview);
        target.serviceTimeTextview = this.getView(customView, R.id.order_service_time, target.serviceTimeTextview);
        target.serviceTimeContainer = this.getView(customView, R.id.order_service_time_container, target.serviceTimeContainer);
        target.createTimeTextview = this.getView(customView, R.id.order_create_time, target.createTimeTextview);
        target.totalPriceTextview = this.getView(customView, R.id.order_total_price, target.totalPriceTextview);
        target.btn3 = this.getView(customView, R.id.user_order_btn3, target.btn3);
        target.btn2 = this.getView(customView, R.id.user_order_btn2, target.btn2);
        target.btn1 = this.getView(customView, R.id.user_order_btn1, target.btn1);
        target.serviceProviderContainer = this.getView(customView, R.id.service_provider_container, target.serviceProviderContainer);
        // The field name is used as declared on UserOrderViewHolder.
        target.serviceCotnainer = this.getView(customView, R.id.service_container, target.serviceCotnainer);
    }
}
