/*
 * Header view that animates the pull-to-refresh header's visible height. startScroll begins a 400
 * ms Scroller run between two heights. Each computeScroll during drawing applies the current value
 * to the owner's header and requests another frame until the run ends.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

final class ScrollingHeaderView extends XListViewHeader {
	private static final int SCROLL_DURATION = 400;
	final PullToRefreshView owner;
	private Scroller scroller;

	private ScrollingHeaderView(PullToRefreshView view, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner = view;
		initScroller();
	}

	public ScrollingHeaderView(PullToRefreshView view, Context context) {
		super(context);
		this.owner = view;
		initScroller();
	}

	private void initScroller() {
		this.scroller = new Scroller(getContext());
	}

	public final void startScroll(int startY, int endY) {
		// Scroller's y axis carries a height rather than an offset; for example, startScroll(1, 0)
		// animates the height from 1 down to 0.
		this.scroller.startScroll(0, startY, 0, endY - startY, SCROLL_DURATION);
		invalidate();
	}

	public final void computeScroll() {
		if (this.scroller.computeScrollOffset()) {
			this.owner.mHeaderView.setVisiableHeight(this.scroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}
}
