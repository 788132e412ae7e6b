/*
 * Confirms a refund from a dialog in the orders list. Choice 0 opens a loading dialog and sends a
 * RefundOrderRequest for the stored order id and type. The success and error listeners read the
 * activity and the toast message back through this object, so whichever of them runs closes the
 * progress dialog opened here.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.usercenter.request.RefundOrderRequest;

class ConfirmRefundClickListener implements DialogInterface.OnClickListener {
    final MallOrdersListActivity activity;
    final String message;
    final String orderId;
    final String orderType;

    ConfirmRefundClickListener(MallOrdersListActivity mallOrdersListActivity, String orderId, String orderType, String message) {
        this.activity = mallOrdersListActivity;
        this.orderId = orderId;
        this.orderType = orderType;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other value, including the negative standard button constants, sends nothing.
        if (which == 0) {
            this.activity.showProgressDialog(this.activity.getString(R.string.loading));
            new RefundOrderRequest(this.orderId, this.orderType).setListener(new RefundOrderResponseListener(this)).setErrorListener(new RefundOrderErrorListener(this)).send(this.activity, this.activity);
        }
    }
}
