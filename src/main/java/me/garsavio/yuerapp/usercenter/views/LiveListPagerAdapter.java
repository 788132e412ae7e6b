/*
 * Provides the two pages of the live-list pager: position 0 builds MyLiveListFragment and position
 * 1 builds MyJoinedLiveListFragment. Both are list fragments of LiveSummary items, and
 * FragmentPagerAdapter asks for a position only while its FragmentManager holds none for it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.live.model.LiveSummary;

final class LiveListPagerAdapter extends FragmentPagerAdapter {
    final UserCenterLiveListActivity activity;

    public LiveListPagerAdapter(UserCenterLiveListActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // Caps the pager at positions 0 and 1, the only two cases getItem builds.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        BaseListFragment<LiveSummary, ArrayList<LiveSummary>> fragment = null;
        switch (position) {
            // Any position other than 0 or 1 returns null, since the variable is still unassigned.
            default:
                return fragment;
            case 0:
                fragment = new MyLiveListFragment();
                return fragment;
            case 1:
                fragment = new MyJoinedLiveListFragment();
                return fragment;
        }
    }
}
