/*
 * Records an analytics event and then opens VaccineActivity from the fragment's activity when its
 * view is clicked.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.yuertoolbox.vaccination.views.VaccineActivity;

final class HomeNewVaccineClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewVaccineClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The event is sent before the activity starts, so a tap is counted even if launching
        // fails.
        AnalyticsAgent.onEvent(this.fragment.getActivity(), "app_PregnancyExam_Click");
        (new IntentEx(this.fragment.getActivity(), VaccineActivity.class)).startActivity(this.fragment.getActivity());
    }
}
