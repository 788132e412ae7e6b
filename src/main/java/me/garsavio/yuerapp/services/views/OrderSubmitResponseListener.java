/*
 * Handles the server's reply to an order submission: it records the submit event, hides the
 * progress dialog and opens the payment screen only when the reply reports success. The order id,
 * total price and service name travel as extras under the keys h14, order_total_price and
 * order_good_name.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.ResponseWrapper;

final class OrderSubmitResponseListener implements Response.Listener {
    final CreateOrderActivity activity;

    OrderSubmitResponseListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    private void onOrderSubmitted(ResponseWrapper responseWrapper) {
        com.g.a.g.a(this.activity, "app_Service0rder_submit");
        this.activity.dismissProgressDialog();
        if (responseWrapper.success) {
            new IntentEx(this.activity, OrderPayActivity.class).putKeyValueExtras("h14", responseWrapper.data.id).putKeyValueExtras("order_total_price", responseWrapper.data.sumPrice).putKeyValueExtras("order_good_name", responseWrapper.data.service.name).startActivity(this.activity);
        }
    }

    public final void onResponse(Object result) {
        ResponseWrapper response = (ResponseWrapper) result;
        com.g.a.g.a(this.activity, "app_Service0rder_submit");
        this.activity.dismissProgressDialog();
        // On a failed reply nothing more happens and the user stays on the order form. When
        // success is true, data and data.service must be non-null.
        if (response.success) {
            new IntentEx(this.activity, OrderPayActivity.class).putKeyValueExtras("h14", response.data.id).putKeyValueExtras("order_total_price", response.data.sumPrice).putKeyValueExtras("order_good_name", response.data.service.name).startActivity(this.activity);
        }
    }
}
