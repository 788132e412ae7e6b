/*
 * Builds a tabbed page on FragmentTabHost once the base creation has bound the views. The tab
 * strip itself stays hidden, so tabs are switched only in code through setCurrentTab. createTabs
 * asks getTabCount for the count and, for each index, the id, fragment class and optional
 * arguments. The current tag is saved under "tab", but a restored page always goes back to the
 * first tab.
 */
package me.garsavio.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * Tab activity with a hidden tab bar on the support action bar base. Subclasses supply tab ids, fragments and optional arguments.
 */
public abstract class CYSupportFragTabActivity extends CYSupportNetworkActivity {
    private static final String TAB_KEY = "tab";

    @ViewBinding(id = android.R.id.tabhost)
    protected FragmentTabHost mTabHost;

    /**
     * Each tab id serves as both the tag and the indicator text, so the ids must be distinct.
     */
    protected void createTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            String tag = getTabId(i);
            mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(tag), getFragmentForTabId(tag),
                    getBundleForTabId(tag));
        }
    }

    /**
     * Null means the tab's fragment gets no arguments.
     */
    protected Bundle getBundleForTabId(String tabId) {
        return null;
    }

    abstract protected Class<?> getFragmentForTabId(String tabId);

    abstract protected int getTabCount();

    protected FragmentTabHost getTabHost() {
        return mTabHost;
    }

    abstract protected String getTabId(int index);

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The content container is looked up by resource name "cy_tab_content" in the app package,
        // so the layout must define that id; getIdentifier returns 0 when it is missing.
        mTabHost.setup(this, getSupportFragmentManager(),
                getResources().getIdentifier("cy_tab_content", "id", getPackageName()));
        findViewById(android.R.id.tabs).setVisibility(View.GONE);
        mTabHost.setOnTabChangedListener(new SupportFragTabChangeListener(this));
        createTabs();
    }

    /**
     * A restored page starts again on the first tab.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTabHost.setCurrentTabByTag(getTabId(0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(TAB_KEY, mTabHost.getCurrentTabTag());
    }

    protected void onTabSelected(String tabId) {
    }

    protected void setCurrentTab(int index) {
        mTabHost.setCurrentTab(index);
    }
}
