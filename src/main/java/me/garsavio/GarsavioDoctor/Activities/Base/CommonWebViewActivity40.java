/*
 * Shows a web page inside an HTML5WebView in an activity opened through a registered app URL. On
 * create it turns a relative URL into an absolute one on the main host, adds stat info to URLs on
 * two site domains, builds and configures the web view, shows the loading indicator and loads the
 * URL. Links the page tries to open go through shouldOverrideUrlLoading. It hides the loading
 * indicator on a DOM-loaded signal, opens videos, and starts sharing through a JavaScript alert
 * that onJsAlert reads as JSON. It also downloads images and turns other URLs into app intents.
 * Protected hooks let subclasses change the loaded URL and how resolved intents are handled.
 */
package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.GarsavioDoctor.Utility.IntentTarget;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSDialogFragment;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.GarsavioDoctor.Widget.HTML5WebView;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_common_web_view_40")
@URLRegister(url = "garsavio://utility/common_web/")
public class CommonWebViewActivity40 extends CYSupportNetworkActivity {

	/**
	 * Comes from the intent extra and may be a path without a scheme; onContinueCreate replaces it
	 * with the absolute, stat-tagged URL.
	 */
	@IntentArgs(key = "z5")
	public String mUrl = "";

	@IntentArgs(key = "z6")
	public String mTitle = "";

	/**
	 * Defaults to true, so the web view does not fetch network images unless the caller passes
	 * false.
	 */
	@IntentArgs(key = "block_image")
	protected boolean mBlockImage = true;

	/**
	 * Built when the field is initialised, so a subclass can assign its own client before
	 * createWebView attaches it.
	 */
	protected WebViewClient mWebClient = new CommonWebViewClient(this);

	public HTML5WebView mWebView;

	private boolean adapt2UrlScheme(String url) {
		boolean succ = false;
		try {
			Uri uri = Uri.parse(url);
			Uri schemeUri = Uri.parse(getString(StringRes.url_scheme) + "://" + getString(StringRes.url_scheme_host) + uri.getPath());
			Intent it = new Intent(Intent.ACTION_VIEW);
			it.setData(schemeUri);
			this.startActivity(it);
			succ = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return succ;
	}

	/**
	 * Must run before loadUrl in onContinueCreate, since it creates the view that the load uses.
	 */
	private void createWebView() {
		this.mWebView = new HTML5WebView(this);

		this.mWebView.clearView();
		this.mWebView.getSettings().setJavaScriptEnabled(true);
		this.mWebView.getSettings().setBlockNetworkImage(this.mBlockImage);
		this.mWebView.getSettings().setSupportZoom(false);
		this.mWebView.getSettings().setBuiltInZoomControls(false);
		this.mWebView.getSettings().setUseWideViewPort(false);

		// set webview client
		this.mWebView.setWebViewClient(mWebClient);

		this.mWebView.setWebChromeClient(new CommonWebChromeClient(this));
		this.mWebView.setHorizontalScrollBarEnabled(false);
		this.mWebView.setVerticalScrollBarEnabled(false);
	}

	protected String appendDeviceInfoToUrl(String sourceUrl) {

		String specUrl = sourceUrl;

		if (sourceUrl.contains("medsite.example") || sourceUrl.contains("medsite-doctor.example")) {
			if (sourceUrl.contains("?")) {
				specUrl = sourceUrl + "&" + AppConfig.getInstance(this).getStatInfo();
			} else {
				specUrl = sourceUrl + "?" + AppConfig.getInstance(this).getStatInfo();
			}
		}

		return specUrl;
	}

	/**
	 * Returns mUrl after onContinueCreate has rewritten it; subclasses override this to load a
	 * different address.
	 */
	protected String buildWapUrl() {
		return this.mUrl;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		this.setTitle(this.mTitle);

		// An empty URL skips the rewriting, and buildWapUrl then hands the empty string to
		// loadUrl.
		if (!TextUtils.isEmpty(this.mUrl)) {
			// The prefix check is case-sensitive; "/webapp/x" becomes mainHost() + "/webapp/x".
			if (!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")) {
				this.mUrl = AppConfig.getInstance(getApplicationContext()).mainHost() + this.mUrl;
			}

			this.mUrl = this.appendDeviceInfoToUrl(this.mUrl);

			FlurryLogger.debug("webview url: " + this.mUrl);
		}

		this.createWebView();

		// Stays visible until the page navigates to the DOMContentLoaded scheme URL, which
		// shouldOverrideUrlLoading turns into hide().
		this.getLoadingFragment().showLoading();
		this.mWebView.loadUrl(buildWapUrl());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is null from here on.
		this.mWebView.destroy();
		this.mWebView = null;
	}

	protected void onPageFinished(WebView view, String url) {
	}

	/**
	 * Shows the share dialog when the alert message is a share item.
	 * 
	 * @return return true if handled.
	 */
	protected boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		boolean ret = false;

		// Every alert message is parsed as a share item; one that does not parse or whose type is
		// not "garsavio_share" returns false.
		ShareContentItem item = (ShareContentItem) new ShareContentItem().fromJSONString(message);
		if (item != null && !TextUtils.isEmpty(item.mType) && item.mType.equals("garsavio_share")) {
			SNSDialogFragment snsDialog = new SNSDialogFragment(this);
			this.showDialog(snsDialog.addSinaWeiboPlatform(item.mTitle + item.mUrl, item.mImageUrl).addQZoneSharePlatform(item.mTitle, item.mContent, item.mImageUrl, item.mUrl, null)
					.addWXSharePlatform(item.mTitle, item.mContent, item.mImageUrl, item.mUrl), "");

			// Cancelling the JsResult ends the page's alert call, because the native share dialog
			// replaces the alert.
			result.cancel();

			ret = true;
		}

		return ret;
	}

	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		String regexDOMContentLoad = "garsavio://DOMContentLoaded";
		String regexShare = "/api/news/share";
		String regexImageView = "/media/image";

		boolean ret = false;
		Matcher matcherDOMContentLoad = Pattern.compile(regexDOMContentLoad).matcher(url);

		if (matcherDOMContentLoad.find()) {
			this.getLoadingFragment().hide();
			ret = true;
		} else if (url.endsWith(".mp4")) {
			MarketUtils.openVideo(this, url);
			ret = true;
		} else if (Pattern.compile(regexShare).matcher(url).find()) {
			// Makes the page pass the result of its getShareContent() to alert, which comes back
			// through onJsAlert as JSON.
			view.loadUrl("javascript:alert(getShareContent())");
			ret = true;
		} else if (Pattern.compile(regexImageView).matcher(url).find()) {
			this.viewImage(url);
			ret = true;
		} else {
			// processIntent runs before openIntent, so a subclass can adjust the intent before it
			// is started.
			Pair<IntentTarget, Intent> res = UrlIntentResolver.getIntentFromURL(this, url);

			if (res != null) {
				processIntent(res.second, res.first);
				openIntent(res.second, res.first);
				ret = true;
			} else {
				// TODO 这里硬编码改一改
				if (url.contains("/webapp/become_vip") && !(User.getUser(this).isLoggedIn())) {
					NV.o(this, RegisterSelectionActivity.class);
					ret = true;

				} else if (adapt2UrlScheme(url)) {
					ret = true;
				}
			}
		}
		return ret;
	}

	/**
	 * Maps the JSON keys of a share alert; a field whose key is absent stays null.
	 */
	public static class ShareContentItem extends JSONableObject {

		@JSONDict(key = "title")
		public String mTitle;

		@JSONDict(key = "content")
		public String mContent;

		@JSONDict(key = "url")
		public String mUrl;

		@JSONDict(key = "image")
		public String mImageUrl;

		@JSONDict(key = "type")
		public String mType;
	}

	/**
	 * Shows the progress dialog first, then posts the download to the main looper 50 ms later; the
	 * callback receives the URL.
	 */
	protected void viewImage(String url) {
		this.showDialog("正在下载图片", "downloading");
		ImageDownloadCallback imageDownloadCallback = new ImageDownloadCallback(this, url);
		Handler handler = new Handler(getMainLooper());
		ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(this, url, imageDownloadCallback);
		handler.postDelayed(imageDownloadRunnable, 50);
	}

	protected void processIntent(Intent intent, IntentTarget tagert) {

	}

	protected void openIntent(Intent intent, IntentTarget tagert) {
		this.startActivity(intent);
	}

	@Override
	public void onStop() {
		super.onStop();
		// mWebView is still set here, because onDestroy only runs after onStop.
		this.mWebView.stopLoading();
	}
}
