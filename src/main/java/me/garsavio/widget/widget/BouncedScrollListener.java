package me.garsavio.widget.widget;

/**
 * Callback with no arguments, fired on a bounced scroll change.
 */
public interface BouncedScrollListener {
	public void onBouncdScrollChanged();
}
