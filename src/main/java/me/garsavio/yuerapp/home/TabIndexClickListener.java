/*
 * Selects a fixed tab on click by passing the index captured at construction to the activity's
 * setSelectedTabIndex.
 */
package me.garsavio.yuerapp.home;

import android.view.View;

final class TabIndexClickListener implements View.OnClickListener {
	final YuerCourseTabActivity activity;

	final int index;

	TabIndexClickListener(YuerCourseTabActivity tabActivity, int tabIndex) {
		super();
		activity = tabActivity;
		index = tabIndex;
	}

	@Override
	public final void onClick(View view) {
		activity.setSelectedTabIndex(index);
	}
}
