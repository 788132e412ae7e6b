/*
 * On a click in the weekly fragment, makes a call with the event name app_WeeklyTips_click, then
 * opens WeeklySelectedActivity without any extras.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class WeeklyInfoClickListener implements View.OnClickListener {
    final HomeWeeklyFragment_2_4_0 fragment;

    WeeklyInfoClickListener(HomeWeeklyFragment_2_4_0 homeWeeklyFragment_2_4_0) {
        this.fragment = homeWeeklyFragment_2_4_0;
    }

    @Override
    public final void onClick(View v) {
        com.g.a.g.a(this.fragment.getActivity(), "app_WeeklyTips_click");
        new IntentEx(this.fragment.getActivity(), WeeklySelectedActivity.class).startActivity(this.fragment.getActivity());
    }
}
