/*
 * Success callback for loading the service being ordered: it casts the Volley response to
 * ServiceItem, hides the progress dialog, then fills the order screen through initView.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import me.garsavio.yuerapp.services.model.ServiceItem;

final class CreateOrderServiceLoadedListener implements Response.Listener {
    final CreateOrderActivity activity;

    CreateOrderServiceLoadedListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    private void onOrderDetail(ServiceItem data) {
        this.activity.dismissProgressDialog();
        this.activity.initView(data);
    }

    public final void onResponse(Object response) {
        // A response of any other type throws ClassCastException here; the dialog is dismissed
        // before the views are built.
        ServiceItem serviceItem = (ServiceItem) response;
        this.activity.dismissProgressDialog();
        this.activity.initView(serviceItem);
    }
}
