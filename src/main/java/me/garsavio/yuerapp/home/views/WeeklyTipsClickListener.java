/*
 * Opens WeeklySelectedActivity from the baby status fragment and passes the current tab index as
 * the f0 extra. The index is raised by 37 when the user status is YUER. Before opening, it makes a
 * call with the event name app_WeeklyTips_click.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;

final class WeeklyTipsClickListener implements View.OnClickListener {
    final BabyStatusFragment2_4_0 fragment;

    WeeklyTipsClickListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final void onClick(View v) {
        com.g.a.g.a(this.fragment.getActivity(), "app_WeeklyTips_click");
        // Tab 2 sends 39 in YUER status and 2 otherwise.
        new IntentEx(this.fragment.getActivity(), WeeklySelectedActivity.class).putKeyValueExtras("f0", (UserSession.getInstance(this.fragment.getActivity()).getUserStatus() == UserStatus.YUER ? this.fragment.mTabs.getCurrentTab() + 37 : this.fragment.mTabs.getCurrentTab())).startActivity(this.fragment.getActivity());
    }
}
