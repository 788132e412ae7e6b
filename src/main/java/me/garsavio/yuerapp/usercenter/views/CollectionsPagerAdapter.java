/*
 * Supplies the three pages of the collections pager, creating a new fragment for each position the
 * pager asks for.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class CollectionsPagerAdapter extends FragmentPagerAdapter {
    final UserCenterCollectionsFragment fragment;

    public CollectionsPagerAdapter(UserCenterCollectionsFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Must match the branches in getItem, so the pager asks only for positions 0 to 2.
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet.
        if (position == 0)
            return new UserCenterTopicCollectionFragment();

        if (position == 1) {
            return new SpecialTopicCollectionFragment();
        }

        // Position 2, and any position past it, yields the service collection page.
        return new ServiceCollectionFragment();
    }
}
