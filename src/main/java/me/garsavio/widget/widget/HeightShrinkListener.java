/*
 * Single callback that is invoked when a height shrinks.
 */
package me.garsavio.widget.widget;

public interface HeightShrinkListener {

	public abstract void onHeightShrink();

}
