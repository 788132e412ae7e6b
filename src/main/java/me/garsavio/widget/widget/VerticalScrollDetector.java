/*
 * Gesture listener that claims a scroll only when its vertical distance is strictly greater than
 * its horizontal distance; equal distances return false.
 */
package me.garsavio.widget.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class VerticalScrollDetector extends GestureDetector.SimpleOnGestureListener {

	private VerticalScrollDetector() {
	}

	/**
	 * Package-private way in; the byte argument is not used.
	 */
	VerticalScrollDetector(byte ignored) {
		this();
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
