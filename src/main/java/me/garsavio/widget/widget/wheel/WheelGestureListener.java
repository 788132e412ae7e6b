/*
 * Turns touch gestures into wheel motion: drags move the wheel directly, flings start the shared
 * scroller, and a touch during scrolling stops it.
 */
package me.garsavio.widget.widget.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
	final WheelView wheelView;

	WheelGestureListener(WheelView wheelview) {
		super();
		wheelView = wheelview;
	}

	/**
	 * Returns true, claiming the gesture, only when a scroll is under way, after halting the
	 * scroller and its pending messages.
	 */
	@Override
	public final boolean onDown(MotionEvent motionevent) {
		boolean flag;
		if (wheelView.isScrollingPerformed) {
			wheelView.scroller.forceFinished(true);
			wheelView.clearMessages();
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	@Override
	public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, final float velocityX, final float velocityY) {
		// Flings start from the absolute offset; e.g. item 3, height 40, offset -5 gives 115.
		// Velocity is negated then integer-halved, so 1001 becomes -500.
		wheelView.lastScrollY = (wheelView.currentItem) * wheelView.getItemHeight() + wheelView.scrollingOffset;
		int maxY;
		if (wheelView.isCyclic) {
			maxY = Integer.MAX_VALUE;
		} else {
			maxY = (wheelView.adapter.getItemsCount()) * wheelView.getItemHeight();
		}
		int minY;
		if (wheelView.isCyclic) {
			minY = -maxY;
		} else {
			minY = 0;
		}
		wheelView.scroller.fling(0, wheelView.lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
		wheelView.setNextMessage(0);
		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, final float distanceX, final float distanceY) {
		wheelView.startScrolling();
		wheelView.doScroll((int) -distanceY);
		return true;
	}
}
