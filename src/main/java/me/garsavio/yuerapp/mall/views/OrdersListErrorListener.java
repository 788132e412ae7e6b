/*
 * When a request made for the orders-list activity fails, it only dismisses the progress dialog
 * and leaves the list as it was.
 */
package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrdersListErrorListener implements Response.ErrorListener {
    final MallOrdersListActivity activity;

    OrdersListErrorListener(MallOrdersListActivity activity) {
        this.activity = activity;
    }

    public final void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
    }
}
