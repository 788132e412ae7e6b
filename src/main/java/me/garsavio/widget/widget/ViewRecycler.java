package me.garsavio.widget.widget;

import android.view.View;

import java.util.LinkedList;

/**
 * 复用曾不可见的View
 *
 */

final class ViewRecycler {
	/**
	 * The position this view represents
	 */
	public int position = 0;
	/**
	 * Each instance starts with an empty list of views kept for reuse.
	 */
	public LinkedList<View> scrapViews = new LinkedList<View>();
	/**
	 * The view type this view represents
	 */
	public int viewType = 0;

	private ViewRecycler() {
	}

	/**
	 * The byte argument is unused; it only makes the private constructor reachable in the package.
	 */
	ViewRecycler(byte ignored) {
		this();
	}
}
