/*
 * Error callback for the RefundOrderRequest sent by OrderRefundConfirmListener; it only dismisses
 * the progress dialog and shows no message.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderActionErrorListener implements Response.ErrorListener {
    final OrderRefundConfirmListener parent;

    OrderActionErrorListener(OrderRefundConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.parent.activity.dismissProgressDialog();
    }
}
