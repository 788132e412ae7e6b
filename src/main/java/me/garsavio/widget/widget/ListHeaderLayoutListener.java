/*
 * One-shot layout callback for the refreshable list: it measures the header content at its
 * unconstrained size, stores the height and then unregisters, so later layouts do not measure
 * again.
 */
package me.garsavio.widget.widget;

import android.view.ViewTreeObserver;

final class ListHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final RefreshableListView owner;

	ListHeaderLayoutListener(RefreshableListView listView) {
		this.owner = listView;
	}

	public final void onGlobalLayout() {
		this.owner.mHeaderViewContent.measure(0, 0);
		this.owner.mHeaderViewHeight = this.owner.mHeaderViewContent.getMeasuredHeight();
		this.owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
