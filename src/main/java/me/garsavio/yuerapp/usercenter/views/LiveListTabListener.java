/*
 * Moves the live-list pager to the tab index reported through a(int).
 */
package me.garsavio.yuerapp.usercenter.views;

import com.flyco.tablayout.a.b_2;

final class LiveListTabListener
        implements b_2 {
    final UserCenterLiveListActivity activity;

    LiveListTabListener(UserCenterLiveListActivity activity) {
        this.activity = activity;
    }

    /**
     * The no-argument callback has no effect here.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void a(int position) {
        this.activity.mViewPager.setCurrentItem(position);
    }
}
