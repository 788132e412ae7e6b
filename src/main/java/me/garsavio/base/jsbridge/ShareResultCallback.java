/*
 * Reports a share outcome to the page by calling the named JS function with the serialized
 * ShareResult.
 */
package me.garsavio.base.jsbridge;

import me.garsavio.share.callback.ShareCallback;

final class ShareResultCallback implements ShareCallback {
	final JsShareBridge bridge;
	final String jsCallback;
	final ShareResult shareResult;

	ShareResultCallback(JsShareBridge bridge, ShareResult shareResult, String jsCallback) {
		this.bridge = bridge;
		this.shareResult = shareResult;
		this.jsCallback = jsCallback;
	}

	/**
	 * The failure message is not passed on; the page sees only share_success false.
	 */
	public final void onShareFailed(String msg) {
		shareResult.mShareSuccess = false;
		bridge.doJS(jsCallback, shareResult.toString());
	}

	public final void onShareReturn() {
		shareResult.mShareSuccess = true;
		bridge.doJS(jsCallback, shareResult.toString());
	}
}
