/*
 * On a successful refund reply, shows the message given to ConfirmRefundClickListener, reloads the
 * order list, then hides the progress dialog; the reply itself is not read.
 */
package me.garsavio.yuerapp.mall.views;

class RefundOrderResponseListener implements com.android.volley.Response.Listener {
    final ConfirmRefundClickListener parentListener;

    RefundOrderResponseListener(ConfirmRefundClickListener confirmRefundClickListener) {
        this.parentListener = confirmRefundClickListener;
    }

    @Override
    public void onResponse(Object result) {
        this.parentListener.activity.showToast(this.parentListener.message);
        this.parentListener.activity.updateOrderList();
        this.parentListener.activity.dismissProgressDialog();
    }
}
