package me.garsavio.GarsavioDoctor.Modules.ReplyBoard;

import android.support.v4.view.ViewPager;

import me.garsavio.GarsavioDoctor.IdRes;

/**
 * Marks the tab of the page shown as selected: page 0 is the received tab, page 1 the sent tab.
 */
final class ReplyTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final ReplyBoardTabActivity activity;

    ReplyTabPageChangeListener(ReplyBoardTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.findViewById(IdRes.history_tab_text).setSelected(position == 0);
        activity.findViewById(IdRes.history_tab_phone).setSelected(position == 1);
    }
}
