/*
 * Reacts to a choice in the order-detail operation dialog. Only which == 0 starts any work: it
 * shows a loading progress dialog and sends an UpdateOrderStatusRequest for the stored order id
 * and operation type. The response and error listeners both receive this object, read its activity
 * and toastMessage through it, and dismiss the progress dialog when the request ends.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.mall.request.UpdateOrderStatusRequest;

final class OrderOperationDialogListener implements DialogInterface.OnClickListener {
    final MallOrderDetailActivity activity;
    final int orderId;
    final int operationType;
    final String toastMessage;

    OrderOperationDialogListener(MallOrderDetailActivity activity,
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
                    setListener(new OrderOperationResponseListener(this)).
                    setErrorListener(new OrderOperationErrorListener(this)).send(this.activity, this.activity);
        }
    }
}
