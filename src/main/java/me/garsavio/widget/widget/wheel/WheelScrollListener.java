/*
 * Callback pair notified when a wheel view's scrolling starts and finishes.
 */
package me.garsavio.widget.widget.wheel;

public abstract interface WheelScrollListener {
	public abstract void onScrollingFinished(WheelView wheelView);

	public abstract void onScrollingStarted(WheelView wheelView);
}
