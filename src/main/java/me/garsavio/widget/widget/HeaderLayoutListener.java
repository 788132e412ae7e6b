/*
 * Runs once after a layout pass of the pull-to-refresh view: it records the header content's
 * height, starts the header scroll and then unregisters itself.
 */
package me.garsavio.widget.widget;

import android.view.ViewTreeObserver;

final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PullToRefreshView owner;

	HeaderLayoutListener(PullToRefreshView view) {
		this.owner = view;
	}

	public final void onGlobalLayout() {
		// Both measure specs are 0, meaning UNSPECIFIED, so the content's natural height is
		// recorded.
		this.owner.mHeaderViewContent.measure(0, 0);
		this.owner.mHeaderViewHeight = this.owner.mHeaderViewContent.getMeasuredHeight();
		this.owner.mHeaderView.startScroll(1, 0);
		this.owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
