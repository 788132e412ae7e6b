/*
 * Error callback on the pay screen that only dismisses the progress dialog, shows no message and
 * does not finish the activity.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PayErrorListener implements Response.ErrorListener {
    final OrderPayActivity activity;

    PayErrorListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.activity.dismissProgressDialog();
    }
}
