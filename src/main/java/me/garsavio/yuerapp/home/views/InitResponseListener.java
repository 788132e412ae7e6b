/*
 * Volley success callback for a TabHomeFragment: it casts the untyped response to HomeInfo, hands
 * it to onInitResponse, then calls refreshCurrentTab so the visible tab is redrawn from the new
 * data.
 */
package me.garsavio.yuerapp.home.views;

import me.garsavio.yuerapp.home.model.HomeInfo;

final class InitResponseListener implements com.android.volley.Response.Listener {
    final TabHomeFragment fragment;

    InitResponseListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    private void handleInitResponse(HomeInfo homeInfo) {
        this.fragment.onInitResponse(homeInfo);
        this.fragment.refreshCurrentTab();
    }

    @Override
    public final void onResponse(Object response) {
        // The raw Listener type delivers Object, so a response of any other type throws
        // ClassCastException here.
        HomeInfo homeInfo = (HomeInfo) response;
        this.fragment.onInitResponse(homeInfo);
        this.fragment.refreshCurrentTab();
    }
}
