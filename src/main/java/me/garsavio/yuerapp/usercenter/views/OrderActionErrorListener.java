/*
 * Volley error callback for order actions that only closes the activity's progress dialog and
 * shows nothing else.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderActionErrorListener implements Response.ErrorListener {
    private final UserOrdersActivity activity;

    OrderActionErrorListener(UserOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.dismissProgressDialog();
    }
}
