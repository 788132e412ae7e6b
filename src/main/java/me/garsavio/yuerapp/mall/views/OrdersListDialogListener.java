/*
 * Acts on a choice in the orders-list operation dialog. Only which == 0 does anything, and every
 * other value is ignored. It shows a loading progress dialog on the activity, then sends an
 * UpdateOrderStatusRequest for orderId and operationType, passing the activity as both arguments
 * of send. The error listener reaches back through this object's activity field to close that
 * dialog.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.mall.request.UpdateOrderStatusRequest;

/**
 * Sends an order status update from the orders list dialog. Success goes to
 * OrdersListDialogResponseListener, not OrdersListResponseListener.
 */
final class OrdersListDialogListener implements DialogInterface.OnClickListener {
    final MallOrdersListActivity activity;
    final int orderId;
    final int operationType;
    final String toastMessage;

    OrdersListDialogListener(MallOrdersListActivity activity,
                         int orderId, int operationType, String toastMessage) {
        this.activity = activity;
        this.orderId = orderId;
        this.operationType = operationType;
        this.toastMessage = toastMessage;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            this.activity.showProgressDialog(this.activity.getString(R.string.loading));
            new UpdateOrderStatusRequest(this.orderId, this.operationType).
                    setListener(new OrdersListDialogResponseListener(this)).
                    setErrorListener(new OrdersListDialogErrorListener(this)).send(this.activity, this.activity);
        }
    }
}
