/*
 * Calls one page function in the bridge's WebView, e.g. "cb" with "{}" loads javascript:cb({});
 * doJS posts it to the main looper.
 */
package me.garsavio.base.jsbridge;

final class JsCallRunnable implements Runnable {
	final JsShareBridge bridge;
	final String jsFunction;
	final String jsArgs;

	JsCallRunnable(JsShareBridge bridge, String function, String args) {
		this.bridge = bridge;
		jsFunction = function;
		jsArgs = args;
	}

	public final void run() {
		bridge.mWebView.loadUrl("javascript:" + jsFunction + "(" + jsArgs + ")");
	}
}
