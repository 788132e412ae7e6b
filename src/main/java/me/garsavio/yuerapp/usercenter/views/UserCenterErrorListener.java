package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class UserCenterErrorListener implements aa{
    final TabUserCenterFragment fragment;

    UserCenterErrorListener(TabUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The error is ignored. Nothing is shown and nothing is retried.
     */
    @Override
    public final void onErrorResponse(ag error) {
    }
}
