/*
 * Volley error callback for the tab home fragment that swallows the error: nothing is logged,
 * retried or shown to the user.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TabHomeFragmentErrorListener implements Response.ErrorListener {
    final TabHomeFragment fragment;

    TabHomeFragmentErrorListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
