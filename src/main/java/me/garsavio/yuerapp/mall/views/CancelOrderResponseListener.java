package me.garsavio.yuerapp.mall.views;

/**
 * On refund success, shows the stored message and refreshes the order list before hiding progress.
 */
class CancelOrderResponseListener implements com.android.volley.Response.Listener {
    final ConfirmCancelOrderClickListener parentListener;

    CancelOrderResponseListener(ConfirmCancelOrderClickListener confirmCancelOrderClickListener) {
        this.parentListener = confirmCancelOrderClickListener;
    }

    @Override
    public void onResponse(Object result) {
        this.parentListener.activity.showToast(this.parentListener.message);
        this.parentListener.activity.updateOrderList();
        this.parentListener.activity.dismissProgressDialog();
    }
}
