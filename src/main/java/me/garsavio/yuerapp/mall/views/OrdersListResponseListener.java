/*
 * On success it shows the stored message as a toast, has the activity reload its order list, and
 * then dismisses the progress dialog; the response body is never read. onOperationSuccess runs the
 * same three steps.
 */
package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;

final class OrdersListResponseListener implements Response.Listener {
    final MallOrdersListActivity activity;
    final String message;

    OrdersListResponseListener(MallOrdersListActivity activity,
                               String message) {
        this.activity = activity;
        this.message = message;
    }

    private void onOperationSuccess() {
        this.activity.showToast(this.message);
        this.activity.updateOrderList();
        this.activity.dismissProgressDialog();
    }

    public final void onResponse(Object response) {
        this.activity.showToast(this.message);
        this.activity.updateOrderList();
        this.activity.dismissProgressDialog();
    }
}
