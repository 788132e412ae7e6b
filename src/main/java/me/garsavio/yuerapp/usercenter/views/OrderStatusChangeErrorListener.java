package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for an order status change without a reason. It only closes the progress dialog.
 */
final class OrderStatusChangeErrorListener implements Response.ErrorListener {
    private final OrderActionDialogListener parent;

    OrderStatusChangeErrorListener(OrderActionDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parent.activity.dismissProgressDialog();
    }
}
