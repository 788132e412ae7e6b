/*
 * Error callback for a new-home-fragment Volley request that ignores the failure, leaving the
 * fragment's state and UI as they were.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeNewSilentErrorListener implements Response.ErrorListener {
    final TabHomeNewFragment fragment;

    HomeNewSilentErrorListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
