/*
 * Error callback for the status request sent with a note; like the no-note case, it only dismisses
 * the progress dialog and shows no message.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderSubmitFallbackErrorListener implements Response.ErrorListener {
    final OrderSubmitClickListener parent;

    OrderSubmitFallbackErrorListener(OrderSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.parent.activity.dismissProgressDialog();
    }
}
