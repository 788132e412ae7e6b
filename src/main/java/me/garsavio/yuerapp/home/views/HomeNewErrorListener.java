/*
 * Volley error callback for a request from the new home fragment that drops the error without
 * touching the fragment or the user.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeNewErrorListener implements Response.ErrorListener {
    final TabHomeNewFragment fragment;

    HomeNewErrorListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
