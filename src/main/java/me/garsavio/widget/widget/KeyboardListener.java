/*
 * Pair of callbacks for keyboard hidden and shown events.
 */
package me.garsavio.widget.widget;

public interface KeyboardListener {

	void onKeyboardHidden();
	void onKeyboardShown();
}
