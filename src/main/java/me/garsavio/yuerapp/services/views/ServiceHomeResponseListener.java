/*
 * When home data loads successfully, removes the footer fragment from the child fragment manager
 * and rebuilds the home view from the returned sections.
 */
package me.garsavio.yuerapp.services.views;

import android.support.v4.app.FragmentTransaction;

import java.util.List;

import com.android.volley.Response;
import me.garsavio.yuerapp.services.model.HomeSection;

final class ServiceHomeResponseListener implements Response.Listener {
    final TabServiceHomeFragment fragment;

    ServiceHomeResponseListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    private void onServiceListData(List<HomeSection> data) {
        FragmentTransaction fragmentTransaction = this.fragment.getChildFragmentManager().beginTransaction();
        fragmentTransaction.remove(this.fragment.footerFragment);
        this.fragment.initView(data);
        fragmentTransaction.commit();
    }

    public final void onResponse(Object response) {
        // The response must be a List of HomeSection; this raw cast is unchecked.
        List<HomeSection> list = (List) response;
        // The removal is queued between beginTransaction and commit, and commit only schedules it,
        // so it takes effect after initView returns.
        FragmentTransaction fragmentTransaction = this.fragment.getChildFragmentManager().beginTransaction();
        fragmentTransaction.remove(this.fragment.footerFragment);
        this.fragment.initView(list);
        fragmentTransaction.commit();
    }
}
