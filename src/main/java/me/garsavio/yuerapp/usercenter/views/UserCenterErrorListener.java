/*
 * Volley error callback for user-center requests; errors are received and dropped, and the
 * fragment is not told.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserCenterErrorListener implements Response.ErrorListener{
    final TabUserCenterFragment fragment;

    UserCenterErrorListener(TabUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
