/*
 * Logs the weekly-tips click with the analytics agent and then launches WeeklySelectedActivity,
 * the screen whose pager adapter and page listener live in this same package.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;

import me.garsavio.cyutil.os.IntentEx;

final class HomeNewWeeklyTipsClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewWeeklyTipsClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsAgent.onEvent(this.fragment.getActivity(), "app_WeeklyTips_click");
        (new IntentEx(this.fragment.getActivity(), WeeklySelectedActivity.class)).startActivity(this.fragment.getActivity());
    }
}
