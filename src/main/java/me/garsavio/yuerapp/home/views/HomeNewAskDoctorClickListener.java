/*
 * Click handler that records an analytics event for the ask-doctor entry and then opens
 * StartAskActivity from the fragment's activity.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;

final class HomeNewAskDoctorClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewAskDoctorClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The event is logged before navigation, so a tap is counted even if starting the activity
        // fails.
        AnalyticsAgent.onEvent(this.fragment.getActivity(), "app_AskDoctor_click");
        (new IntentEx(this.fragment.getActivity(), StartAskActivity.class)).startActivity(this.fragment.getActivity());
    }
}
