/*
 * When the tip request fails, only the fragment's progress dialog is closed. No message is shown
 * and the activity stays open.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SelectYuerTipErrorListener implements Response.ErrorListener {
    final YuchanqiSelectFragment fragment;

    SelectYuerTipErrorListener(YuchanqiSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // com.android.volley.Response$ErrorListener
    public void onErrorResponse(VolleyError error) {
        this.fragment.dismissProgressDialog();
    }
}
