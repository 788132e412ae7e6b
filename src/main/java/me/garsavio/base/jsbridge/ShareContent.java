/*
 * Share payload a page hands to JsShareBridge; each bound field names its key in @PrefBinding,
 * while targetId and hasCollected have none.
 */
package me.garsavio.base.jsbridge;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ShareContent extends JsonModel {
	public static final String FROM_JS = "JS";
	public static final String FROM_SHARE_KEY = "share_key";
	public static final String FROM_INTENT = "intent";

	@PrefBinding(key = "btn_visible")
	public boolean mBtnVisible;

	@PrefBinding(key = "from")
	public String from;

	@PrefBinding(key = "do_share")
	public boolean mDoShare = false;

	@PrefBinding(key = "share_to")
	public ArrayList<String> mShareToList;

	@PrefBinding(key = "title")
	public String mTitle;

	@PrefBinding(key = "desc")
	public String mDesc;

	@PrefBinding(key = "link")
	public String mPageUrl;

	@PrefBinding(key = "img")
	public String mImgUrl;
	public String targetId;
	public boolean hasCollected;

	/**
	 * The arguments give the image URL before the page URL, the opposite of the field order they
	 * fill.
	 */
	public ShareContent(String title, String desc, String imgUrl, String pageUrl) {
		mTitle = title;
		mDesc = desc;
		mPageUrl = pageUrl;
		mImgUrl = imgUrl;
	}

	public ShareContent(ArrayList<String> shareToList, String title, String desc, String imgUrl, String pageUrl) {
		mShareToList = shareToList;

		mTitle = title;
		mDesc = desc;
		mPageUrl = pageUrl;
		mImgUrl = imgUrl;
	}

	/**
	 * Builds a default list of four targets, QQ, Weibo and both weixin targets, without QZone or
	 * SMS, and uses desc as the page URL too.
	 */
	public final void init(String title, String desc, String imgUrl) {
		mTitle = title;
		mDesc = desc;
		mPageUrl = desc;
		mImgUrl = imgUrl;

		mShareToList = new ArrayList<String>();
		mShareToList.add(ShareTargets.SHARE_TO_QQ);
		mShareToList.add(ShareTargets.SHARE_TO_WEIBO);
		mShareToList.add(ShareTargets.SHARE_TO_WX_SESSION);
		mShareToList.add(ShareTargets.SHARE_TO_WX_FRIENDS);
	}

	public ShareContent() {

	}
}
