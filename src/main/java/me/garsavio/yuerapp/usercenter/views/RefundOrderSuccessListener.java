/*
 * Success callback for a refund. It toasts the parent's tip, reloads the order list, and then
 * closes the progress dialog.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class RefundOrderSuccessListener implements Response.Listener {
    private final OrderRefundDialogListener parent;

    RefundOrderSuccessListener(OrderRefundDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object result) {
        parent.activity.showToast(parent.tip);
        parent.activity.updateOrderList();
        parent.activity.dismissProgressDialog();
    }
}
