/*
 * Feeds order-tab fragments to a ViewPager, one page per OrderTabInfo. Each page gets a new
 * UserOrderFragment built from the tab's status and type. Live pages are tracked by item id so the
 * activity can fetch them later through getFragment.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.util.List;

final class OrderPagerAdapter extends FragmentPagerAdapter {
    /**
     * This map holds the fragments currently attached, keyed by item id. With the default
     * getItemId the key equals the page position.
     */
    private final SparseArrayCompat<UserOrderFragment> fragments;
    private final UserOrdersActivity activity;
    private List<OrderTabInfo> orderTabs;

    /**
     * orderTabs is a raw List, and every element is read as OrderTabInfo in getItem and
     * getPageTitle.
     */
    public OrderPagerAdapter(UserOrdersActivity activity, FragmentManager fm, List orderTabs) {
        super(fm);
        this.activity = activity;
        this.orderTabs = orderTabs;
        this.fragments = new SparseArrayCompat<>();
    }

    /**
     * Returns null for a page that has not been instantiated or has already been destroyed.
     */
    public UserOrderFragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removes the page from the map so a destroyed fragment is not handed out later.
        this.fragments.remove((int) this.getItemId(position));
    }

    @Override
    public int getCount() {
        return this.orderTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The base adapter calls this only when no fragment exists for the position yet. Reused
        // fragments skip it and keep their original arguments.
        UserOrderFragment fragment = new UserOrderFragment();
        Bundle args = new Bundle();
        args.putString("order_status", this.orderTabs.get(position).status);
        args.putString("order_buy_type", this.orderTabs.get(position).type);
        fragment.setArguments(args);
        fragment.setCallback(this.activity);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.orderTabs.get(position).tab;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        UserOrderFragment fragment = (UserOrderFragment) super.instantiateItem(container, position);
        // Records the fragment even when the base adapter reuses an existing one.
        this.fragments.put((int) this.getItemId(position), fragment);
        return fragment;
    }
}
