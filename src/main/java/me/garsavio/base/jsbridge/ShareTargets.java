/*
 * Target names that pages list in share_to; they must stay compile-time constants because share
 * switches on them as case labels.
 */
package me.garsavio.base.jsbridge;

public final class ShareTargets {
	public static final String SHARE_TO_SMS = "sms";
	public static final String SHARE_TO_WEIBO = "weibo";
	public static final String SHARE_TO_WX_SESSION = "weixin_haoyou";
	public static final String SHARE_TO_WX_FRIENDS = "weixin_pengyouquan";
	public static final String SHARE_TO_QQ = "qq";
	public static final String SHARE_TO_QZONE = "qzone";
}
