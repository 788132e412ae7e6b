/*
 * Volley error callback for the order screen that only hides its progress dialog; the error is
 * neither shown nor retried, so the screen stays as it was.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CreateOrderDismissErrorListener implements Response.ErrorListener {
    final CreateOrderActivity activity;

    CreateOrderDismissErrorListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    public final void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
    }
}
