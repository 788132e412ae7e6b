/*
 * Success callback for a status change sent with a reason. It shows the parent's tip, reloads the
 * order list, and closes the progress dialog.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class OrderStatusChangeWithReasonSuccessListener implements Response.Listener {
    private final OrderActionDialogListener parent;

    OrderStatusChangeWithReasonSuccessListener(OrderActionDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object result) {
        parent.activity.showToast(parent.tip);
        parent.activity.updateOrderList();
        parent.activity.dismissProgressDialog();
    }
}
