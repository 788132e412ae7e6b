/*
 * On a failed refund request, only hides the progress dialog opened by ConfirmRefundClickListener;
 * no toast is shown and the list is not reloaded.
 */
package me.garsavio.yuerapp.mall.views;

class RefundOrderErrorListener implements com.android.volley.Response.ErrorListener {
    final ConfirmRefundClickListener parentListener;

    RefundOrderErrorListener(ConfirmRefundClickListener confirmRefundClickListener) {
        this.parentListener = confirmRefundClickListener;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.parentListener.activity.dismissProgressDialog();
    }
}
