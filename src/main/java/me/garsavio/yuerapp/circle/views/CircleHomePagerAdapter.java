/*
 * Supplies one page fragment per GroupIndexTab, choosing the fragment class by the tab's id and
 * using that id as the item id. Pages are therefore identified by topic id rather than by
 * position. Fragments that are instantiated or looked up are tracked in a sparse array keyed by
 * that id and dropped when destroyed; setPrimaryItem records the page on screen.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.util.List;

import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.model.CircleTabTags;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.mall.views.MallTagFragment;

public class CircleHomePagerAdapter extends FragmentPagerAdapter {

    private String mSort;
    private List<GroupIndexTab> mTopics;
    /**
     * Keyed by topic id cast to int; filled in instantiateItem and getCircleTagFrament, and
     * cleared per id in destroyItem.
     */
    private SparseArrayCompat<BaseListFragment> mScrollTabHolders;

    /**
     * Holds the page last made primary. setPrimaryItem casts to BaseListFragment, so every page
     * must be one.
     */
    public BaseListFragment currentFragment;
    
    public CircleHomePagerAdapter(FragmentManager fm, List<GroupIndexTab> topics, String sort) {
        super(fm);
        mTopics = topics;
        mSort = sort;
        mScrollTabHolders = new SparseArrayCompat<BaseListFragment>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        mScrollTabHolders.remove((int) getItemId(position));
    }

    /**
     * Rebuilds the fragment's tag from the pager id and item id, then asks the fragment manager
     * for it. The result is null when no fragment has that tag, and that null is also stored in
     * the map.
     */
    public BaseListFragment getCircleTagFrament(int id, int position) {
        final String tag = makeFragmentName(id, getItemId(position));
        final BaseListFragment fragment = (BaseListFragment) mFragmentManager.findFragmentByTag(tag);
        mScrollTabHolders.put((int) getItemId(position), fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTopics.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseListFragment fragment;
        Bundle bundle;
        // Negative ids select built-in tab kinds; any other id opens a MallTagFragment with the id
        // under "f0". TAG_HOT and TAG_CIRCLE both give HotTagFragment. Only TAG_NEW obtains its
        // fragment through CircleTagFragment.getFragment().
        switch (mTopics.get(position).id) {
            case CircleTabTags.TAG_NEW:
                fragment = CircleTagFragment.getFragment();
                bundle = new Bundle();
                bundle.putSerializable("circle_tag", mTopics.get(position));
                bundle.putString("sort", mSort);
                fragment.setArguments(bundle);
                break;
            case CircleTabTags.TAG_INDEX_HOT:
                // Gets the same arguments as TAG_NEW, but the CircleTagFragment is created
                // directly.
                fragment = new CircleTagFragment();
                bundle = new Bundle();
                bundle.putSerializable("circle_tag", mTopics.get(position));
                bundle.putString("sort", mSort);
                fragment.setArguments(bundle);
                break;
            case CircleTabTags.TAG_CIRCLE:
            case CircleTabTags.TAG_HOT:
                // This case and TAG_SPECIAL set no arguments, so those fragments receive neither
                // the topic nor the sort.
                fragment = new HotTagFragment();
                break;
            case CircleTabTags.TAG_FOLLOW_NEW: // 关注
                fragment = new CircleTagFollowFragment();
                bundle = new Bundle();
                bundle.putSerializable("circle_tag", mTopics.get(position));
                bundle.putString("sort", mSort);
                fragment.setArguments(bundle);
                break;
            case CircleTabTags.TAG_SPECIAL: // 专题
                fragment = new CircleSpecialFragment();
                break;
            default:
                // Only the topic id is passed, under f0; the sort is not.
                fragment = new MallTagFragment();
                bundle = new Bundle();
                bundle.putInt("f0", mTopics.get(position).id);
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // Because the item id is the topic id, a topic keeps the same fragment tag when the topic
        // list changes order.
        return mTopics.get(position).id;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTopics.get(position).name;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BaseListFragment fragment = (BaseListFragment) super.instantiateItem(container, position);
        mScrollTabHolders.put((int) getItemId(position), fragment);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (BaseListFragment)object;
        super.setPrimaryItem(container, position, object);
    }
    
}
