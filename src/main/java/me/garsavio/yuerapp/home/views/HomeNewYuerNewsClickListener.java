/*
 * Click handler that sends the news click event to the analytics agent and then opens
 * NewsIndexActivity, using the fragment's activity both for the intent and for the launch.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.news.views.NewsIndexActivity;

final class HomeNewYuerNewsClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewYuerNewsClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsAgent.onEvent(this.fragment.getActivity(), "app_YuerNews_click");
        (new IntentEx(this.fragment.getActivity(), NewsIndexActivity.class)).startActivity(this.fragment.getActivity());
    }
}
