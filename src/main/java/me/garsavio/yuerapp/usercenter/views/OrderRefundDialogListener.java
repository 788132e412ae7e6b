/*
 * Confirms an order refund from a dialog, shows a progress dialog and sends the refund request.
 * Its success and error listeners report back through this object.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.usercenter.request.RefundOrderRequest;

final class OrderRefundDialogListener implements DialogInterface.OnClickListener{
    /**
     * These fields are package-visible so the refund listeners can reach the activity and the
     * toast text.
     */
    final UserOrdersActivity activity;
    private final String orderId;
    private final String orderType;
    final String tip;

    OrderRefundDialogListener(UserOrdersActivity activity, String orderId, String orderType, String tip) {
        this.activity = activity;
        this.orderId = orderId;
        this.orderType = orderType;
        this.tip = tip;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only index 0, the first dialog item, confirms the refund.
        if (which == 0) {
            // Both refund listeners close this dialog when the response arrives.
            activity.showProgressDialog(activity.getString(R.string.loading));

            new RefundOrderRequest(orderId, orderType)
                    .setListener(new RefundOrderSuccessListener(this))
                    .setErrorListener(new RefundOrderErrorListener(this))
                    .send(activity, activity);
        }
    }
}
