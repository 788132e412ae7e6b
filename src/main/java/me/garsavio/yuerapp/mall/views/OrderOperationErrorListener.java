/*
 * When a status update fails it reaches the activity through the dialog listener and dismisses the
 * progress dialog that the dialog listener showed; nothing else happens.
 */
package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderOperationErrorListener implements Response.ErrorListener {
    final OrderOperationDialogListener dialogListener;

    OrderOperationErrorListener(OrderOperationDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public final void onErrorResponse(VolleyError error) {
        this.dialogListener.activity.dismissProgressDialog();
    }
}
