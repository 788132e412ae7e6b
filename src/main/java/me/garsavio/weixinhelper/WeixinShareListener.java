/*
 * Receives a share outcome: success, or failure with a message.
 */
package me.garsavio.weixinhelper;

public interface WeixinShareListener {

	public void onWeixinShareReturn();

	public void onWeixinShareFailed(String errorMsg);
}
