/*
 * Volley error callback for a home-fragment request that ignores the failure, so no retry, message
 * or state change happens here.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class Home24ErrorListener implements Response.ErrorListener {
    final TabHomeFragment2_4_0 fragment;

    Home24ErrorListener(TabHomeFragment2_4_0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
