/*
 * Volley error callback for a refund that only closes the progress dialog on the parent's
 * activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RefundOrderErrorListener implements Response.ErrorListener {
    private final OrderRefundDialogListener parent;

    RefundOrderErrorListener(OrderRefundDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parent.activity.dismissProgressDialog();
    }
}
