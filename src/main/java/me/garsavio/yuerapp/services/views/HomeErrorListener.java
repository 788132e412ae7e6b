package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener implements Response.ErrorListener {
    final TabServiceHomeFragment fragment;

    HomeErrorListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    /**
     * Errors are ignored: no toast, retry or view change happens here.
     */
    public final void onErrorResponse(VolleyError error) {
    }
}
