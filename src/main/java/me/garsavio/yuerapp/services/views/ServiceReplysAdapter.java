/*
 * Pager adapter for two tabs: the HTML detail page at position 0 and the review list at position
 * 1, with the tab count taken from SERVICE_REVIEWS_TAGS. Both fragments are created once in the
 * constructor, and getItem hands back those same instances. instantiateItem records each fragment
 * by item id and destroyItem drops it. setPrimaryItem records the visible page so
 * isCurrentFragmentAtTop can ask it whether it is scrolled to the top. setHtmlUrl and setServiceId
 * forward their values to the held fragments.
 */
package me.garsavio.yuerapp.services.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.yuerapp.circle.views.FragmentPagerAdapter;

public class ServiceReplysAdapter extends FragmentPagerAdapter {
    public static final String SERVICE_HTML_TAG_NAME = "图文详情";

    public static final String SERVICE_REVIEWS_TAG_NAME = "服务评价";

    public static final int SERVICE_HTML_TAG = 0;

    public static final int SERVICE_REVIEWS_TAG = 1;

    public static final ArrayList<String> SERVICE_REVIEWS_TAGS = new TabTitleList();
    
    /**
     * Holds the fragments currently instantiated, keyed by getItemId(position) cast to int.
     */
    private SparseArrayCompat<Fragment> mScrollTabHolders;
    private ServiceHtmlFragment mServiceHtmlFragment;
    private ServiceReplysFragment mServiceReplysFragment;
    
    public Fragment currentFragment;

    public ServiceReplysAdapter(FragmentManager fm) {
        super(fm);
        mScrollTabHolders = new SparseArrayCompat<Fragment>();
        mServiceHtmlFragment = new ServiceHtmlFragment();
        mServiceReplysFragment = new ServiceReplysFragment();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
            Object object) {
        super.destroyItem(container, position, object);
        mScrollTabHolders.remove((int) getItemId(position));
    }

    @Override
    public int getCount() {
        return SERVICE_REVIEWS_TAGS.size();
    }

    @Override
    public Fragment getItem(int position) {
        G7Fragment fragment;
        switch (position) {
            case SERVICE_HTML_TAG:
                fragment = mServiceHtmlFragment;
                break;
            case SERVICE_REVIEWS_TAG:
                fragment = mServiceReplysFragment;
                break;
            // Any position other than 0 or 1 also yields the HTML fragment.
            default:
                fragment =  mServiceHtmlFragment;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mScrollTabHolders.put((int) getItemId(position), fragment);
        return fragment;
    }

    @Override
    public boolean isCurrentFragmentAtTop() {
        // Returns false until some page has been made primary, since instanceof is false for null.
        // It also returns false for any other fragment type.
        if (currentFragment instanceof ServiceHtmlFragment) {
            return ((ServiceHtmlFragment) currentFragment).isAtTop();
        } else if (currentFragment instanceof ServiceReplysFragment) {
            return ((ServiceReplysFragment) currentFragment).isAtTop();
        }
        return false;
    }

    public void setHtmlUrl(String url) {
        mServiceHtmlFragment.setHtmlUrl(url);
        // The pager is told the data changed right after the URL is handed to the HTML fragment.
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position,
            Object object) {
        // Remembers the page the pager now shows, for isCurrentFragmentAtTop.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public void setServiceId(int mServiceId) {
        // Only forwards the id; setting it makes the reviews fragment start loading.
        mServiceReplysFragment.setServiceId(mServiceId);
    }
}
