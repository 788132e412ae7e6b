package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for an order status change with a reason. It only closes the progress dialog.
 */
final class OrderStatusChangeWithReasonErrorListener implements Response.ErrorListener {
    private final OrderActionDialogListener parent;

    OrderStatusChangeWithReasonErrorListener(OrderActionDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parent.activity.dismissProgressDialog();
    }
}
