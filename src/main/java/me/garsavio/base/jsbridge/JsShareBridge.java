/*
 * Lets page script drive sharing. share merges the content a page sends into one persistent
 * ShareContent, passes it to an optional ShareListener and, when asked, shows a share dialog with
 * one entry per target. Each target can carry a ShareResultCallback, which reports the outcome
 * back to the page through doJS.
 */
package me.garsavio.base.jsbridge;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.share.callback.ShareCallback;

public final class JsShareBridge {
	/**
	 * Accepts only dotted identifier paths, e.g. "app.onShared" passes while "alert(1)" or "a;b"
	 * fail, because the name is pasted straight into a javascript: URL.
	 */
	private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

	private FragmentActivity mActivity;
	private ShareListener mListener;
	private ShareContent mShareContent;
	WebView mWebView;

	public JsShareBridge(FragmentActivity activity, WebView webView) {
		mActivity = activity;
		mWebView = webView;
	}

	final void doJS(String function, String jsonStr) {
		if (function == null || !JS_FUNCTION_NAME.matcher(function).matches()) {
			return;
		}
		// Posted to the main looper, since WebView calls are made on the UI thread.
		new SafeHandler(mActivity, mActivity.getMainLooper()).post(new JsCallRunnable(this, function, jsonStr));
	}

	private ShareCallback getShareCallback(String shareTo, String callback) {
		// An empty or "undefined" callback name means the page wants no result, so the target gets
		// none; otherwise each target gets its own ShareResult tagged with its name.
		if (!TextUtils.isEmpty(callback) && !"undefined".equals(callback)) {
			ShareResult result = new ShareResult();
			result.mShareTo = shareTo;
			return new ShareResultCallback(this, result, callback);
		}
		return null;
	}

	/**
	 * Button visibility, source and target list are always replaced, even by null. Title,
	 * description, page URL and image URL change only when the new value is non-empty, so a later
	 * call with just a title keeps the earlier link and image.
	 */
	private void merge(ShareContent shareContent) {
		if (mShareContent == null) {
			mShareContent = new ShareContent();
		}

		mShareContent.mBtnVisible = shareContent.mBtnVisible;
		mShareContent.from = shareContent.from;

		if (!TextUtils.isEmpty(shareContent.mTitle)) {
			mShareContent.mTitle = shareContent.mTitle;
		}

		if (!TextUtils.isEmpty(shareContent.mDesc)) {
			mShareContent.mDesc = shareContent.mDesc;
		}

		if (!TextUtils.isEmpty(shareContent.mPageUrl)) {
			mShareContent.mPageUrl = shareContent.mPageUrl;
		}

		if (!TextUtils.isEmpty(shareContent.mImgUrl)) {
			mShareContent.mImgUrl = shareContent.mImgUrl;
		}

		mShareContent.mShareToList = shareContent.mShareToList;
	}

	public final void setListener(ShareListener listener) {
		mListener = listener;
	}

	public final void share(ShareContent shareContent, String callback, boolean hideBtn, boolean forceShowDialog) {
		if (shareContent == null) {
			return;
		}
		merge(shareContent);

		if (mListener != null) {
			// With hideBtn the button state is left alone, but the content is still delivered.
			if (!hideBtn) {
				mListener.setShareBtn(mShareContent.mBtnVisible);
			}
			mListener.setShareContent(mShareContent, callback);
		}

		// Read from the incoming content, not the merged copy, so do_share must come with each
		// call that should open the dialog.
		boolean needPopShareDlg = shareContent.mDoShare || forceShowDialog;
		if (!needPopShareDlg) {
			return;
		}

		GarsavioShareDialog shareDlg = new GarsavioShareDialog();
		// A null or empty list falls back to five targets; SMS appears only when listed.
		if (mShareContent.mShareToList == null || mShareContent.mShareToList.size() <= 0) {
			mShareContent.mShareToList = new ArrayList<String>(Arrays.asList(ShareTargets.SHARE_TO_WEIBO, ShareTargets.SHARE_TO_WX_SESSION, ShareTargets.SHARE_TO_WX_FRIENDS, ShareTargets.SHARE_TO_QQ, ShareTargets.SHARE_TO_QZONE));
		}

		for (String target : mShareContent.mShareToList) {
			switch (target) {
			case ShareTargets.SHARE_TO_WEIBO:
				shareDlg.addWeiboShare(mShareContent.mDesc, mShareContent.mImgUrl, mShareContent.mPageUrl, getShareCallback(ShareTargets.SHARE_TO_WEIBO, callback));
				break;
			case ShareTargets.SHARE_TO_WX_SESSION:
				shareDlg.addWeixinSessionShare(mShareContent.mTitle, mShareContent.mDesc, mShareContent.mImgUrl, mShareContent.mPageUrl, getShareCallback(ShareTargets.SHARE_TO_WX_SESSION, callback));
				break;
			case ShareTargets.SHARE_TO_WX_FRIENDS:
				shareDlg.addWeixinFriendsShare(mShareContent.mTitle, mShareContent.mDesc, mShareContent.mImgUrl, mShareContent.mPageUrl, getShareCallback(ShareTargets.SHARE_TO_WX_FRIENDS, callback));
				break;
			case ShareTargets.SHARE_TO_QQ:
				shareDlg.addQQShare(mShareContent.mTitle, mShareContent.mDesc, mShareContent.mImgUrl, mShareContent.mPageUrl, getShareCallback(ShareTargets.SHARE_TO_QQ, callback));
				break;
			case ShareTargets.SHARE_TO_QZONE:
				shareDlg.addQZoneShare(mShareContent.mTitle, mShareContent.mDesc, mShareContent.mImgUrl, mShareContent.mPageUrl, getShareCallback(ShareTargets.SHARE_TO_QZONE, callback));
				break;
			case ShareTargets.SHARE_TO_SMS:
				// SMS gets plain text, "desc url" joined by a space, and no result callback.
				shareDlg.addSMSshare(mShareContent.mDesc + " " + mShareContent.mPageUrl);
				break;
			default:
				break;
			}
		}

		shareDlg.show(mActivity.getSupportFragmentManager(), "jsp_share_dialog");
	}
}
