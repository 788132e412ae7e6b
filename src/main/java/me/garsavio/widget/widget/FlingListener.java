/*
 * Gesture callback that makes the indexable list's index scroller appear whenever the list is
 * flung, then returns the default fling result.
 */
package me.garsavio.widget.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingListener extends GestureDetector.SimpleOnGestureListener {
	final IndexableListView view;

	FlingListener(IndexableListView listView) {
		this.view = listView;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		this.view.mScroller.show();
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
