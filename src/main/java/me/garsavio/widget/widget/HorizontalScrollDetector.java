/*
 * Gesture listener that reports a scroll as handled only when its horizontal movement exceeds its
 * vertical movement by a small margin.
 */
package me.garsavio.widget.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {

	final CYAutoScrollViewPager pager;

	private HorizontalScrollDetector(CYAutoScrollViewPager autoScrollViewPager) {
		pager = autoScrollViewPager;
	}

	HorizontalScrollDetector(CYAutoScrollViewPager autoScrollViewPager, byte ignored) {
		this(autoScrollViewPager);
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		// The 0.01 margin makes ties count as not horizontal: dx 5 and dy 5 give false, while dx 5
		// and dy 4.9 give true.
		return Math.abs(distanceX) > Math.abs(distanceY) + 0.01;
	}
}
