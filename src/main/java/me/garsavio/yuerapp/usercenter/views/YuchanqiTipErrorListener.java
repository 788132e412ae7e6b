/*
 * Volley error callback for the tip request. It only closes the fragment's progress dialog, and
 * the activity stays open.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class YuchanqiTipErrorListener implements Response.ErrorListener {
    private final YuchanqiCalculateFragment fragment;

    YuchanqiTipErrorListener(YuchanqiCalculateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.dismissProgressDialog();
    }
}
