package me.garsavio.GarsavioDoctor.Activities.Base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * Tabs as pages of a ViewPager (id tabs_pager in the subclass's layout). Subclasses supply the tab
 * ids, each tab's fragment class and, optionally, its arguments.
 */
public abstract class CYSupportFragTabPagerActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "tabs_pager")
    protected ViewPager mViewPager;

    protected abstract int getTabCount();

    protected abstract String getTabId(int index);

    protected abstract Class<?> getFragmentForTabId(String tabId);

    protected Bundle getBundleForTabId(String tabId) {
        return null;
    }

    protected void createTabs() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                String tabId = getTabId(position);
                return Fragment.instantiate(CYSupportFragTabPagerActivity.this,
                        getFragmentForTabId(tabId).getName(), getBundleForTabId(tabId));
            }

            @Override
            public int getCount() {
                return getTabCount();
            }
        });
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        createTabs();
    }
}
