/*
 * Callback receiving a wheel view with its old and new values.
 */
package me.garsavio.widget.widget.wheel;

public abstract interface WheelChangedListener {
	public abstract void onChanged(WheelView wheelView, int oldValue, int newValue);
}
