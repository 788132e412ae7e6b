/*
 * Forwards each tab change on a TabHost to the tab activity's onTabSelected, passing the selected
 * tab's id.
 */
package me.garsavio.base.activity;

import android.widget.TabHost;

final class FragTabChangeListener implements TabHost.OnTabChangeListener {

	final CYFragTabActivity activity;

	FragTabChangeListener(CYFragTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabChanged(String tabId) {
		activity.onTabSelected(tabId);
	}
	
}
