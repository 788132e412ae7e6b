/*
 * On a tap, starts the live list screen from the fragment's host activity using IntentEx.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.live.views.LiveListActivity;

final class LiveListOpenClickListener implements View.OnClickListener {
    final ServiceHomeListFragment fragment;

    LiveListOpenClickListener(ServiceHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // getActivity() is called on each tap and returns null while the fragment is detached.
        new IntentEx(fragment.getActivity(), LiveListActivity.class).startActivity(fragment.getActivity());
    }
}
