/*
 * Volley error callback for the login activity that only closes the progress dialog. The
 * VolleyError is ignored and the user sees no message.
 */
package me.garsavio.yuerapp.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorDismissListener implements Response.ErrorListener {
    final YuerLoginActivity activity;

    ErrorDismissListener(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.dismissProgressDialog();
    }
}
