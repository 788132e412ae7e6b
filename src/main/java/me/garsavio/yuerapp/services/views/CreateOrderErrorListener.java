/*
 * Volley error callback for the order screen that closes the progress dialog on any error and
 * otherwise ignores the failure.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CreateOrderErrorListener implements Response.ErrorListener {
    final CreateOrderActivity activity;

    CreateOrderErrorListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    public final void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
    }
}
