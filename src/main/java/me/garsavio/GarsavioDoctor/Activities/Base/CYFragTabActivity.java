package me.garsavio.GarsavioDoctor.Activities.Base;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.View;

import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * Tab activity with a hidden tab bar. Subclasses supply tab ids, fragments and optional arguments.
 */
abstract public class CYFragTabActivity extends CYDoctorNetworkActivity40 {
	private static final String TAB_KEY = "tab";

	@ViewBinding(id = android.R.id.tabhost)
	protected FragmentTabHost mTabHost;

	/**
	 * Each tab's indicator text is its tab id.
	 */
	protected void createTabs() {
		for (int i = 0; i < getTabCount(); i++) {
			String tag = getTabId(i);
			mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(tag), getFragmentForTabId(tag),
					getBundleForTabId(tag));
		}
	}

	/**
	 * By default tab fragments get no arguments.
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
		// The container id is looked up by name at runtime, so the layout must define an id named
		// cy_tab_content.
		mTabHost.setup(this, getSupportFragmentManager(),
				getResources().getIdentifier("cy_tab_content", "id", getPackageName()));
		// The tab widget is hidden, so tabs change only from code.
		findViewById(android.R.id.tabs).setVisibility(View.GONE);
		mTabHost.setOnTabChangedListener(new FragTabChangeListener(this));
		// Runs after setup, which supplies the fragment manager and container the tabs use.
		createTabs();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onCreate");
		// This only logs. The saved tab is applied in onRestoreInstanceState.
		if (savedInstanceState != null) {
			String tab = savedInstanceState.getString(TAB_KEY);
			if (!TextUtils.isEmpty(tab)) {
				FlurryLogger.fileLog(this, getClass().getSimpleName() + ": ceate bundle is " + tab);
			} else {
				FlurryLogger.fileLog(this, getClass().getSimpleName() + ": create bundle is empty");
			}
		} else {
			FlurryLogger.fileLog(this, getClass().getSimpleName() + ": create with no bundle");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onPause");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onRestart");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onRestoreState");
		if (savedInstanceState != null) {
			if (!TextUtils.isEmpty("")) {
				FlurryLogger.fileLog(this, getClass().getSimpleName() + ": restore bundle is ");
			} else {
				FlurryLogger.fileLog(this, getClass().getSimpleName() + ": restore bundle is empty");
			}
		} else {
			FlurryLogger.fileLog(this, getClass().getSimpleName() + ": restore with no bundle");
		}

		if (savedInstanceState == null || mTabHost == null) {
			mTabHost.setCurrentTabByTag(getTabId(0));
		} else {
			if (!TextUtils.isEmpty("")) {
				mTabHost.setCurrentTabByTag(savedInstanceState.getString(TAB_KEY));
			} else {
				mTabHost.setCurrentTabByTag(getTabId(0));
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onResume");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": saveInstanceState - " + mTabHost.getCurrentTabTag());
		// The current tab tag is stored under TAB_KEY for the next creation.
		outState.putString(TAB_KEY, mTabHost.getCurrentTabTag());
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onStart");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryLogger.fileLog(this, getClass().getSimpleName() + ": onStop");
	}

	/**
	 * Hook for subclasses. It does nothing by default.
	 */
	protected void onTabSelected(String tabId) {
	}

	protected void setCurrentTab(int index) {
		mTabHost.setCurrentTab(index);
	}
}
