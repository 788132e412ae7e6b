/*
 * Builds one MallOrderFragment page per OrderTab, titled with the tab text and given the tab's
 * status as its order_status argument and the activity as its callback. A cache keyed by position
 * follows the pager lifecycle: instantiateItem adds a page and destroyItem removes it, so
 * getFragment returns null for pages not currently instantiated.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.util.List;

final class MallOrderPagerAdapter extends FragmentPagerAdapter {
    final MallOrdersListActivity activity;
    /**
     * Keys are getItemId(position) cast to int; getItemId is not overridden here, so the base
     * class returns the position and the keys match what getFragment looks up.
     */
    private SparseArrayCompat<MallOrderFragment> fragmentCache = new SparseArrayCompat<>();
    private List<OrderTab> tabs;

    public MallOrderPagerAdapter(MallOrdersListActivity mallOrdersListActivity, FragmentManager fragManager, List<OrderTab> tabs) {
        super(fragManager);
        this.activity = mallOrdersListActivity;
        this.tabs = tabs;
    }

    public MallOrderFragment getFragment(int position) {
        return this.fragmentCache.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        this.fragmentCache.remove((int) getItemId(position));
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status", this.tabs.get(position).status);
        fragment.setArguments(bundle);
        fragment.setCallback(this.activity);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).tab;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem can return a fragment the FragmentManager already holds without
        // calling getItem, so caching here also covers restored pages.
        MallOrderFragment fragment = (MallOrderFragment) super.instantiateItem(container, position);
        this.fragmentCache.put((int) getItemId(position), fragment);
        return fragment;
    }
}
