/*
 * Common contract for animation pieces: start, redraw, clear and set a duration.
 */
package me.garsavio.widget.widget;

public interface AnimationNode {

	void start();
	
	void redraw();
	
	void clear();
	
	void setDuration(long duration);
}
