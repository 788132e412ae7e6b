package me.garsavio.GarsavioDoctor.Activities.Base;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.View;

import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * Base for pages that switch fragments through a FragmentTabHost. Subclasses supply the tab count,
 * ids and fragment classes.
 */
public abstract class CYSupportFragTabActivity extends CYSupportNetworkActivity {
    private static final String TAB_KEY = "tab";
    @ViewBinding(id = android.R.id.tabhost)
    protected FragmentTabHost mTabHost;

    protected void createTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            final String tabId = getTabId(i);
            // Each tab id serves as both the tag and the indicator label. Tags are what
            // onSaveInstanceState stores and setCurrentTabByTag looks up.
            mTabHost.addTab(mTabHost.newTabSpec(tabId).setIndicator(tabId), getFragmentForTabId(tabId), getBundleForTabId(tabId));
        }
    }

    /**
     * By default no tab fragment gets arguments; override to supply per-tab arguments.
     */
    protected Bundle getBundleForTabId(final String tabId) {
        return null;
    }

    protected abstract Class<?> getFragmentForTabId(String tabId);

    protected abstract int getTabCount();

    protected FragmentTabHost getTabHost() {
        return mTabHost;
    }

    protected abstract String getTabId(int index);

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);

        // The content container is looked up by name at runtime. getIdentifier returns 0 when this
        // package has no "cy_tab_content" id.
        mTabHost.setup(this, getSupportFragmentManager(), getResources().getIdentifier("cy_tab_content", "id", getPackageName()));

        // The tab strip is hidden, so tabs change only through setCurrentTab or
        // setCurrentTabByTag.
        final View mockTab = findViewById(android.R.id.tabs);
        mockTab.setVisibility(View.GONE);

        mTabHost.setOnTabChangedListener(new AppHostnameVerifier(this));
        createTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onCreate");
        if (savedInstanceState != null) {
            final String tabId = savedInstanceState.getString(TAB_KEY);
            if (!TextUtils.isEmpty(tabId)) {
                FlurryLogger.fileLog(this, getClass().getSimpleName()+": ceate bundle is "+tabId);
            }
            else {
                FlurryLogger.fileLog(this, getClass().getSimpleName()+": create bundle is empty");
            }
        }
        else {
            FlurryLogger.fileLog(this, getClass().getSimpleName()+": create with no bundle");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onDestroy");

    }

    @Override
    protected void onPause() {
        super.onPause();
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onRestart");
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onRestoreState");
        String tabId = "";
        if (savedInstanceState != null) {
            if (!TextUtils.isEmpty(tabId)) {
                FlurryLogger.fileLog(this, getClass().getSimpleName()+": restore bundle is ");
            }
            else {
                FlurryLogger.fileLog(this, getClass().getSimpleName()+": restore bundle is empty");
            }
        }
        else {
            FlurryLogger.fileLog(this, getClass().getSimpleName()+": restore with no bundle");
        }
        // When no saved tag is used, the first tab from getTabId(0) is selected.
        if  (savedInstanceState != null && mTabHost != null){
            if (!TextUtils.isEmpty(tabId)) {
                mTabHost.setCurrentTabByTag(savedInstanceState.getString(TAB_KEY));
            }
            else {
                mTabHost.setCurrentTabByTag(getTabId(0));
            }
        }
        else {
            mTabHost.setCurrentTabByTag(getTabId(0));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        FlurryLogger.fileLog(this, getClass().getSimpleName() + ": saveInstanceState - " + mTabHost.getCurrentTabTag());
        // The current tab tag is stored under TAB_KEY; onCreate only logs it.
        outState.putString(TAB_KEY, mTabHost.getCurrentTabTag());
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryLogger.fileLog(this, getClass().getSimpleName()+": onStop");

    }

    protected void onTabSelected(final String tabId) {

    }

    /**
     * index is the position in creation order, from 0 to getTabCount() - 1.
     */
    protected void setCurrentTab(int index) {
        mTabHost.setCurrentTab(index);
    }
}
