/*
 * JsShareBridge.share calls setShareBtn unless hideBtn is set, then setShareContent with the
 * merged content.
 */
package me.garsavio.base.jsbridge;

public interface ShareListener {
	public void setShareBtn(boolean member);
	public void setShareContent(ShareContent shareContent, String callback);
}
