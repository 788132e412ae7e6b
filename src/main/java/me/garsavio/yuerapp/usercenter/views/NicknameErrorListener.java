/*
 * When the Volley request to change the nickname fails, closes the progress dialog and re-enables
 * the save button so the user can submit again.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NicknameErrorListener implements Response.ErrorListener {
    final NicknameModifyActivity activity;

    NicknameErrorListener(NicknameModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
        this.activity.mSave.setEnabled(true);
    }
}
