package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener implements Response.ErrorListener {
    final TabServiceHomeFragment fragment;

    HomeErrorListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    /**
     * Lowers the page index again, so the next load-more asks for the page that failed. No toast,
     * retry or view change happens here.
     */
    public final void onErrorResponse(VolleyError error) {
        TabServiceHomeFragment.pageIndex -= 1;
    }
}
