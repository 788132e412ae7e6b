package me.garsavio.yuerapp.services.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class HomeErrorListener implements aa {
    final TabServiceHomeFragment fragment;

    HomeErrorListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    /**
     * Errors are ignored: no toast, retry or view change happens here.
     */
    public final void onErrorResponse(ag error) {
    }
}
