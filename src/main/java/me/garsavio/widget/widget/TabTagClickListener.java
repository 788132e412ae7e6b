/*
 * Click handler that switches the widget's tab host to the tab with the stored tag.
 */
package me.garsavio.widget.widget;

import android.view.View;

final class TabTagClickListener implements View.OnClickListener {

	final FragmentTabWidget tabWidget;

	final String tabTag;

	TabTagClickListener(FragmentTabWidget widget, String tag) {
		tabWidget = widget;
		tabTag = tag;
	}

	@Override
	public final void onClick(View v) {
		tabWidget.mTabHost.setCurrentTabByTag(tabTag);
	}
}
