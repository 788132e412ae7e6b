/*
 * Error callback for the status request sent without a note; it only dismisses the progress dialog
 * opened by OrderSubmitClickListener.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderSubmitErrorListener implements Response.ErrorListener {
    final OrderSubmitClickListener parent;

    OrderSubmitErrorListener(OrderSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.parent.activity.dismissProgressDialog();
    }
}
