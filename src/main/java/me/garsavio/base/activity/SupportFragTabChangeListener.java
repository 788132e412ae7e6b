/*
 * Support-library variant of the tab listener. It forwards each tab change on the TabHost to
 * CYSupportFragTabActivity's onTabSelected with the new tab id.
 */
package me.garsavio.base.activity;

import android.widget.TabHost;

final class SupportFragTabChangeListener implements TabHost.OnTabChangeListener {

	final CYSupportFragTabActivity activity;

    SupportFragTabChangeListener(CYSupportFragTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabChanged(String tabId) {
		activity.onTabSelected(tabId);
	}
	
}
