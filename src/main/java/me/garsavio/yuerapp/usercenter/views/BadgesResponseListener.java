/*
 * Receives a Volley response and hands it to the user-center fragment as order hints for showing
 * badges.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import me.garsavio.yuerapp.usercenter.model.OrderHints;

final class BadgesResponseListener implements Response.Listener{
    final TabUserCenterFragment fragment;

    BadgesResponseListener(TabUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    private void showBadges(OrderHints OrderHints) {
        fragment.showBadges(OrderHints);
    }

    @Override
    public final void onResponse(Object object) {
        // The raw listener delivers an Object, so a non-null response of any type other than
        // OrderHints throws ClassCastException here.
        fragment.showBadges((OrderHints) object);
    }
}
