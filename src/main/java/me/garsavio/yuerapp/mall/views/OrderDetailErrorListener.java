/*
 * When the order-detail request fails it only dismisses the activity's progress dialog; the error
 * itself is neither shown nor logged.
 */
package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderDetailErrorListener implements Response.ErrorListener {
    final MallOrderDetailActivity activity;

    OrderDetailErrorListener(MallOrderDetailActivity activity) {
        this.activity = activity;
    }

    public final void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
    }
}
