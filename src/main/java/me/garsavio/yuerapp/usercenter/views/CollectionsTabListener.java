/*
 * Moves the collections pager to the tab index reported through a(int).
 */
package me.garsavio.yuerapp.usercenter.views;

import com.flyco.tablayout.a.b_2;

final class CollectionsTabListener
        implements b_2 {
    final UserCenterCollectionsFragment fragment;

    CollectionsTabListener(UserCenterCollectionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The no-argument callback has no effect here.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void a(int position) {
        this.fragment.mViewPager.setCurrentItem(position);
    }
}
