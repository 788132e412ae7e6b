/*
 * Error callback for a home-fragment Volley request that discards the error, so a failed request
 * causes no change from this listener.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class Home24SilentErrorListener implements Response.ErrorListener {
    final TabHomeFragment2_4_0 fragment;

    Home24SilentErrorListener(TabHomeFragment2_4_0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
