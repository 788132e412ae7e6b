/*
 * Click handler that opens ServiceDetailActivity for the order's service and passes the service id
 * as the service_id extra.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class ServiceDetailClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderSummary serviceDetail;

    ServiceDetailClickListener(OrderDetailActivity activity, OrderSummary serviceDetail) {
        this.activity = activity;
        this.serviceDetail = serviceDetail;
    }

    @Override
    public final void onClick(View view) {
        com.g.a.g.a(this.activity, "app_ServiceDetail_click");
        // The id is read from serviceDetail.service when the click happens, not when the listener
        // is built, so service must be non-null by then or this throws NullPointerException.
        new IntentEx(this.activity, ServiceDetailActivity.class).putKeyValueExtras("service_id", this.serviceDetail.service.id).startActivity(this.activity);
    }
}
