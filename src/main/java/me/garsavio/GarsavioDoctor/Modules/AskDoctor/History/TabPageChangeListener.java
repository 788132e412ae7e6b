package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.support.v4.view.ViewPager;

import me.garsavio.GarsavioDoctor.IdRes;

/**
 * Marks the tab of the page shown (text questions or phone calls) as selected when the pager moves.
 */
final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ProblemHistoryTabActivity mActivity;

    TabPageChangeListener(ProblemHistoryTabActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        mActivity.findViewById(IdRes.history_tab_text).setSelected(position == 0);
        mActivity.findViewById(IdRes.history_tab_phone).setSelected(position == 1);
    }
}
