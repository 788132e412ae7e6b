/*
 * Volley error callback that closes the login activity's progress dialog and does nothing else, so
 * the screen stays as it was with no message.
 */
package me.garsavio.yuerapp.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LoginErrorListener implements Response.ErrorListener {
    final YuerLoginActivity activity;

    LoginErrorListener(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.dismissProgressDialog();
    }
}
