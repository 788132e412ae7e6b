/*
 * Logs the pregnancy-exam click with the analytics agent, then starts ChanjianTimeListActivity,
 * using the fragment's activity both to build the intent and to launch it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.yuertoolbox.chanjian.views.ChanjianTimeListActivity;

final class HomeNewChanjianClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewChanjianClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Logging comes first, so the event is recorded before the new screen is launched.
        AnalyticsAgent.onEvent(this.fragment.getActivity(), "app_PregnancyExam_Click");
        (new IntentEx(this.fragment.getActivity(), ChanjianTimeListActivity.class)).startActivity(this.fragment.getActivity());
    }
}
