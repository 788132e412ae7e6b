/*
 * Confirms an order status change from a dialog and sends the request, choosing between request
 * forms by whether a reason was supplied. It shows a progress dialog first, and the response
 * listeners it builds use this object's activity and tip to report back.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.usercenter.request.OrderStatusRequest;

final class OrderActionDialogListener implements DialogInterface.OnClickListener {
    /**
     * This field is package-visible so the success and error listeners can reach the activity
     * through this parent.
     */
    final UserOrdersActivity activity;
    private final String reason;
    private final String orderId;
    private final String orderType;
    /**
     * tip is the toast text that the success listeners show after a change.
     */
    final String tip;

    OrderActionDialogListener(UserOrdersActivity activity, String reason, String orderId, String orderType, String tip) {
        this.activity = activity;
        this.reason = reason;
        this.orderId = orderId;
        this.orderType = orderType;
        this.tip = tip;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the first dialog item, index 0, confirms the change.
        if (which == 0) {
            activity.showProgressDialog(activity.getString(R.string.loading));
            // A null or empty reason selects the two-argument request. Otherwise the reason is
            // sent, and the with-reason listeners are used.
            if (TextUtils.isEmpty(reason)) {
                new OrderStatusRequest(orderId, orderType)
                        .setListener(new OrderStatusChangeSuccessListener(this))
                        .setErrorListener(new OrderStatusChangeErrorListener(this))
                        .send(activity, activity);
            } else {
                new OrderStatusRequest(orderId, orderType, reason)
                        .setListener(new OrderStatusChangeWithReasonSuccessListener(this))
                        .setErrorListener(new OrderStatusChangeWithReasonErrorListener(this))
                        .send(activity, activity);
            }
        }
    }
}
