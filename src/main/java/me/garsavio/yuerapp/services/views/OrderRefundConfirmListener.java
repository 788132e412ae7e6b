/*
 * Confirmation-dialog handler that, on the first choice, shows a progress dialog and sends a
 * RefundOrderRequest for the stored order id and action type. OrderActionSuccessListener and
 * OrderActionErrorListener read this object's activity and successMessage fields, so those fields
 * are package-visible.
 */
package me.garsavio.yuerapp.services.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.usercenter.request.RefundOrderRequest;

final class OrderRefundConfirmListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final String orderId;
    final String actionType;
    final String successMessage;

    OrderRefundConfirmListener(OrderDetailActivity activity, String orderId, String actionType, String successMessage) {
        this.activity = activity;
        this.orderId = orderId;
        this.actionType = actionType;
        this.successMessage = successMessage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other which value does nothing, so declining the dialog sends no request.
        if (which == 0) {
            this.activity.showProgressDialog(this.activity.getString(R.string.loading));
            new RefundOrderRequest(this.orderId, this.actionType).setListener(new OrderActionSuccessListener(this)).setErrorListener(new OrderActionErrorListener(this)).send(this.activity, this.activity);
        }
    }
}
