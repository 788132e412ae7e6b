/*
 * Callback with a single no-argument onJsFollow method for implementers to handle.
 */
package me.garsavio.base.jsbridge;

public interface JsFollowListener {
	public void onJsFollow();
}
