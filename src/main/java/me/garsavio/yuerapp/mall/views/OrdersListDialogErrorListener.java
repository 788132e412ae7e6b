/*
 * When an orders-list status update fails it reaches the activity through the dialog listener and
 * dismisses the progress dialog that the dialog listener showed.
 */
package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrdersListDialogErrorListener implements Response.ErrorListener {
    final OrdersListDialogListener dialogListener;

    OrdersListDialogErrorListener(OrdersListDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public final void onErrorResponse(VolleyError error) {
        this.dialogListener.activity.dismissProgressDialog();
    }
}
