/*
 * Hosts a web page inside a fragment and turns certain URLs, alerts and JavaScript calls into
 * native actions. Creation reads the intent arguments, turns the URL into an absolute one with
 * appended device statistics, wires the JavaScript bridge and then loads the page with GET or
 * POST. shouldOverrideUrlLoading sends matching links to dialing, video, sharing, image download,
 * follow toasts, login, payment or a new web view. Child screens are started with request codes
 * 1573 for payment and 1600 for new windows, and onActivityResult reloads the page or runs
 * JavaScript based on those codes. On exit, any pending JavaScript is handed back to the caller
 * through setBackResult.
 */
package me.garsavio.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.regex.Pattern;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.base.debug.DebugHelper;
import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.base.fragment.WebViewEventHandler;
import me.garsavio.base.jsbridge.AndroidJs;
import me.garsavio.base.jsbridge.JsStartListener;
import me.garsavio.base.jsbridge.ShareContent;
import me.garsavio.base.jsinject.data.BackJsData;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.FileDownloadRequest;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.model.utils.UrlRouter;
import me.garsavio.widget.widget.HTML5WebView2;
import me.garsavio.yuerapp.global.UrlHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(id = R.layout.activity_common_web_view)
public class CommonWebViewActivity extends CYSupportNetworkActivity implements WebViewEventHandler {
    public static final String DOWNLOING_DIALOG = "downloading";
    @IntentArgs(key = ARG_ZOOM_CONTROLS) protected boolean mZoomControls = false;
    @IntentArgs(key = ARG_CAN_GO_BACK) protected boolean mCanGoBack = true;
    @IntentArgs(key = "z5") protected String mUrl = "";
    @IntentArgs(key = "show_close") protected boolean show_close = true;
    @IntentArgs(key = "z6") protected String mTitle = "";
    @IntentArgs(key = "block_image") protected boolean mBlockImage = true;
    @IntentArgs(key = ARG_AUTO_SET_TITLE) protected boolean isAutoSetTitle = false;
    @IntentArgs(key = "arg_show_share") protected boolean showShare = false;
    @IntentArgs(key = "arg_show_collect") protected boolean showCollect = false;

    @IntentArgs(key = ARG_POST_DATA)
    protected String mPostData;
    @IntentArgs(key = ARG_SHARE_CONTENT) protected ShareContent mShareContent;
    @IntentArgs(key = "share_key") protected String mShareKey;
    @ViewBinding(id = R.id.fragment_webview)
    protected CommonWebViewFragment mWebViewFragment;
    protected AndroidJs mAndroidJs;
    /**
     * Holds JavaScript that the calling screen should run; setBackResult returns it only when
     * mExecJs is non-empty.
     */
    protected BackJsData mBackJsData = new BackJsData();
    protected String mJsShareCallBack;
    /**
     * True when share content came in the intent; it keeps the share button visible even without a
     * share key.
     */
    protected boolean mShowShareBtn = false;
    private boolean flag;

    private void autoInjectDebugTool() {
        // The debug tool is injected only when debugging is switched on, and any failure is shown
        // as a toast rather than thrown.
        if (DebugHelper.getInstance(this).isShowDebug()) {
            try {
                DebugHelper debugHelper = DebugHelper.getInstance(getApplicationContext());
                debugHelper.injectJS(mWebViewFragment.getWebView(), debugHelper.getInjectJS());
            } catch (Exception e) {
                e.printStackTrace();
                showToast(e.toString());
            }
        }
    }

    /**
     * With finishOnClick the title shows a close icon, otherwise a back icon, and the listener
     * receives the same flag so the icon and the click behaviour agree.
     */
    final void initBackTitile(boolean finishOnClick) {
        ((TextView)
                mActionBar.getView().findViewById(R.id.action_bar_textview_title)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(finishOnClick ? R.drawable.action_bar_close_normal : R.drawable.action_bar_back_normal), null, null, null);
        mActionBar.setBackBtnListener(new BackClickListener(this, finishOnClick));
    }

    /**
     * Returns true only for a URL whose path contains /accounts/login/, opening the login screen
     * with the page's "next" parameter so the WebView does not load the login page itself; empty
     * URLs and URLs without a host or path return false.
     */
    private boolean jumpToLogin(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Uri.parse(AppConfig.getInstance(getApplicationContext()).mainHost()).getHost();
            if (!(uri.getHost() == null || uri.getPath() == null || !Pattern.compile("/accounts/login/").matcher(uri.getPath()).find())) {
                NV.o(this, "me.garsavio.GarsavioYuerIntent.ACTION_LOGIN", "z5", uri.getQueryParameter("next"));
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a blocking request for share details keyed by mShareKey; ShareContentCallback receives
     * the result.
     */
    private void loadShareInfo() {
        if (!TextUtils.isEmpty(this.mShareKey)) {
            getScheduler().sendBlockOperation(this, new WapShareInfoRequest(this.mShareKey, new ShareContentCallback(this)));
        }
    }

    /**
     * A tracking value such as "_cytrack=banner" is logged as an event, and payment starts only
     * when pay_order_id is present. The result returns under request code 1573, which
     * onActivityResult uses to load return_url.
     */
    private void processCommonPayRequest(String url) {
        Uri uri = Uri.parse(url);
        String track = uri.getQueryParameter("_cytrack");
        String returnUrl = uri.getQueryParameter("return_url");
        String payOrderId = uri.getQueryParameter("pay_order_id");
        if (!TextUtils.isEmpty(track)) {
            CountlyTracker.getInstance(this).addEvent("H5支付" + track);
        }
        if (!TextUtils.isEmpty(payOrderId)) {
            Intent intent = new Intent("me.garsavio.GarsavioYuerIntent.ACTION_COMMON_PAY");
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(returnUrl)) {
                bundle.putString("return_url", returnUrl);
            }
            bundle.putString("order_id", payOrderId);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1573);
        }
    }

    private void processFollowClick(String str) {
        Uri uri = Uri.parse(str);
        // Any isSucceed value other than "1" counts as failure; a logged-out user is sent to login
        // with no toast, and a logged-in user sees error_msg.
        if (!"1".equals(uri.getQueryParameter("isSucceed"))) {
            if (!User.getUser(getApplicationContext()).isLoggedIn()) {
                NV.o(this, "me.garsavio.GarsavioYuerIntent.ACTION_LOGIN");
                return;
            }
            str = uri.getQueryParameter("error_msg");
        } else if (str.contains("doctor/follow")) {
            str = getString(R.string.doctor_follow_success);
        } else {
            str = getString(R.string.doctor_home_unfollow);
        }
        showToast(str);
    }

    /**
     * Takes the share key from a capture URL, shows the share button and fetches the share
     * details; without a share_key parameter nothing changes.
     */
    private void processShareCaptureUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            this.mShareKey = uri.getQueryParameter("share_key");
            if (!TextUtils.isEmpty(this.mShareKey)) {
                getCYSupportActionBar().showNaviImgBtn(true);
                loadShareInfo();
            }
        }
    }

    protected String appendDeviceInfoToUrl(@NonNull String url) {
        if (url.contains("garsavio.me") || url.contains("chunyuyisheng.com")) {
            StringBuilder stringBuilder;
            if (url.contains("#")) {
                stringBuilder = new StringBuilder(url.substring(0, url.indexOf("#")));
            } else {
                stringBuilder = new StringBuilder(url);
            }
            stringBuilder.append(url.contains("?") ? "&" : "?");
            stringBuilder.append(AppConfig.getInstance(getApplicationContext()).getStatInfo());
            if (url.contains("#")) {
                stringBuilder.append(url.substring(url.indexOf("#")));
            }
            return stringBuilder.toString();
        }
        return url;
    }

    /**
     * Subclasses can override this to build the address; onContinueCreate passes its result
     * through preprocessUrl.
     */
    protected String buildWapUrl() {
        return this.mUrl;
    }

    @Override
    public void finish() {
        // Setting the result before super.finish() makes sure the caller receives pending
        // JavaScript even when the screen closes through a route other than the back key.
        setBackResult();
        super.finish();
    }

    public CommonWebViewFragment getWebViewFragment() {
        return this.mWebViewFragment;
    }

    /**
     * Zoom support follows mZoomControls, and the same flag also turns on multiple windows, app
     * cache and database storage. Network images stay blocked by default because mBlockImage
     * starts as true.
     */
    protected void initWebSetting(WebSettings webSettings) {
        webSettings.setBuiltInZoomControls(this.mZoomControls);
        webSettings.setSupportZoom(this.mZoomControls);
        if (this.mZoomControls) {
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
        }
        webSettings.setBlockNetworkImage(this.mBlockImage);
        // Remote content debugging is enabled only in test builds on API 19 or later, where the
        // static method exists.
        if (getResources().getBoolean(R.bool.on_test) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * mAndroidJs must already exist here, so onContinueCreate creates it before calling this
     * method. The bridge is exposed only when the starting URL belongs to one of the two domains.
     */
    protected void initWebView() {
        HTML5WebView2 webView = this.mWebViewFragment.getWebView();
        initWebSetting(webView.getSettings());
        if (isGarsavioHost(this.mUrl)) {
            webView.addJavascriptInterface(this.mAndroidJs, GARSAVIO_NATIVE_BRIDGE);
        }
        webView.setWebChromeClient(new TitleWebChromeClient(this, this));
        webView.setDownloadListener(new WebDownloadListener(this));
    }

    /**
     * The host is lower-cased before matching, so "M.GARSAVIO.ME" matches; a URL without a host,
     * such as a relative path, returns false.
     */
    protected boolean isGarsavioHost(String str) {
        str = Uri.parse(str).getHost();
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        str = str.toLowerCase(java.util.Locale.US);
        return isHostOfDomain(str, "garsavio.me") || isHostOfDomain(str, "chunyuyisheng.com");
    }

    /**
     * A domain matches only itself or a subdomain separated by a dot: "m.garsavio.me" matches,
     * while "notgarsavio.me" does not.
     */
    private static boolean isHostOfDomain(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The debug helper is given every result first, and the request-code handling below still
        // runs afterwards.
        if (DebugHelper.getInstance(this).isShowDebug()) {
            DebugHelper.getInstance(this).onQrScanReturn(this, this.mWebViewFragment.getWebView(), requestCode, resultCode, intent);
        }
        // After request 21, the page is reloaded only if the user is now logged in; otherwise
        // nothing happens.
        if (requestCode == 21) {
            if (User.getUser(getApplicationContext()).isLoggedIn()) {
                getLoadingFragment().showLoading();
                getWebViewFragment().loadUrl(this.mUrl);
            }
        } else if (requestCode == 1573 && intent != null) {
            getWebViewFragment().loadUrl(intent.getStringExtra("return_url"));
        } else if (requestCode == 1600) {
            if (intent != null) {
                String execJs = intent.getStringExtra("me.garsavio.base.jsInject.data.BackJsData.KEY_BACK_EXEC_JS");
                if (!TextUtils.isEmpty(execJs)) {
                    this.mWebViewFragment.getWebView().loadUrl("javascript:" + execJs);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first steps back through the page history when mCanGoBack allows it; only
        // when there is no history does the screen set its result and close.
        if (this.mCanGoBack && getWebViewFragment().getWebView().canGoBack()) {
            getWebViewFragment().getWebView().goBack();
            return;
        }
        setBackResult();
        super.onBackPressed();
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        // The order matters here: the URL is normalized before the default share content captures
        // it, and the bridge is built before initWebView registers it.
        setTitle(this.mTitle);
        initBackTitile(this.show_close);
        this.mUrl = preprocessUrl(buildWapUrl());
        if (this.mShareContent == null) {
            this.mShareContent = new ShareContent();
            this.mShareContent.init(this.mTitle, this.mUrl, getString(R.string.app_share_image));
        } else {
            this.mShowShareBtn = true;
        }
        this.mAndroidJs = new AndroidJs(this, this.mWebViewFragment.getWebView());
        this.mAndroidJs.getShareJs().setListener(new ShareBridgeListener(this));
        this.mAndroidJs.setOnJsStart(this.mTitleChangeListener);
        this.mAndroidJs.setOnAndroidJs(new BackBtnListener(this));
        this.mWebViewFragment.setWebClientHandler(this);
        initWebView();
        // Without post data the page is loaded through the fragment; with post data the string's
        // bytes in the platform charset are sent as a POST body to the same URL.
        if (TextUtils.isEmpty(this.mPostData)) {
            this.mWebViewFragment.loadUrl(this.mUrl);
        } else {
            this.mWebViewFragment.getWebView().postUrl(this.mUrl, this.mPostData.getBytes());
        }
        getCYSupportActionBar().setNaviImgBtnWithoutBackground(R.drawable.actionbar_share_icon, new ShareClickListener(this));
        // The share button is shown when a share key exists or share content was passed in.
        getCYSupportActionBar().showNaviImgBtn(!TextUtils.isEmpty(this.mShareKey) || this.mShowShareBtn);
        if (!TextUtils.isEmpty(this.mShareKey)) {
            loadShareInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With zoom controls on, destruction is delayed by the zoom-controls timeout and handed to
        // WebViewDestroyTask; otherwise the WebView is destroyed at once.
        if (this.mZoomControls) {
            new Handler().postDelayed(new WebViewDestroyTask(this), ViewConfiguration.getZoomControlsTimeout());
        } else {
            this.mWebViewFragment.getWebView().destroy();
        }
    }

    /**
     * Only an alert whose message is JSON with type "garsavio_share" is consumed, filling the
     * share fields from title, content, image and url and opening the share flow. Empty, non-JSON
     * or other-typed messages return false. The finally block cancels jsResult on every path.
     */
    protected boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        try {
            if (TextUtils.isEmpty(message)) {
                return false;
            }
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.optString("type");
            if (TextUtils.isEmpty(type) || !type.equals("garsavio_share")) {
                return false;
            }
            this.mShareContent.mTitle = jsonObject.optString("title");
            this.mShareContent.mDesc = jsonObject.optString("content");
            this.mShareContent.mImgUrl = jsonObject.optString("image");
            this.mShareContent.mPageUrl = jsonObject.optString("url");
            this.mAndroidJs.getShareJs().share(this.mShareContent, null, true, true);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        } finally {
            jsResult.cancel();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        autoInjectDebugTool();
        // When showShare is set, share content is rebuilt from scratch after each page load. On
        // API 19+ four asynchronous callbacks read data attributes of the page-share-info element.
        if (this.showShare) {
            getCYSupportActionBar().showNaviImgBtn(this.showShare);
            this.mShareContent = new ShareContent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.mWebViewFragment.getWebView().evaluateJavascript("document.getElementById('page-share-info').getAttribute('data-title')", new TitleCallback(this));
                this.mWebViewFragment.getWebView().evaluateJavascript("document.getElementById('page-share-info').getAttribute('data-link')", new PageUrlCallback(this));
                this.mWebViewFragment.getWebView().evaluateJavascript("document.getElementById('page-share-info').getAttribute('data-desc')", new DescCallback(this));
                this.mWebViewFragment.getWebView().evaluateJavascript("document.getElementById('page-share-info').getAttribute('data-image')", new ImgUrlCallback(this));
            }
            // Reads the collected flag and the subject id from the first part of the url
            String[] urlParts = this.mUrl.split("&");
            if (urlParts.length > 0) {
                String firstPart = urlParts[0];
                int indexOf = firstPart.indexOf("has_collected=");
                String substring = indexOf == -1 ? "0" : firstPart.substring(indexOf + 14, firstPart.length());
                this.mShareContent.hasCollected = "0".equals(substring) ? false : true;
                if (firstPart.indexOf("subject/") != -1) {
                    // "subject/" is 8 characters long; the id runs up to the last slash of the
                    // first part, so the example above gives targetId "123", and no id is set when
                    // that slash comes before the start.
                    int indexOf2 = firstPart.indexOf("subject/") + 8;
                    int lastIndexOf = firstPart.lastIndexOf("/");
                    if (lastIndexOf > indexOf2) {
                        this.mShareContent.targetId = firstPart.substring(indexOf2, lastIndexOf);
                    }
                }
                new StringBuilder("url: ").append(this.mUrl).append(", collected: ").append(this.mShareContent.hasCollected).append(", subjectId: ").append(this.mShareContent.targetId).append(", str").append(substring);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Loading is stopped whenever the screen is no longer visible.
        this.mWebViewFragment.getWebView().stopLoading();
    }

    /**
     * Any non-empty open_type parameter sends the URL to a new web view screen and returns true,
     * so the current page does not navigate.
     */
    public boolean openUrlInAnotherWebView(String url) {
        if (TextUtils.isEmpty(Uri.parse(url).getQueryParameter("open_type"))) {
            return false;
        }
        NV.o(this, "me.garsavio.GarsavioYuerIntent.ACTION_OPEN_WEBVIEW", "z5", url);
        return true;
    }

    protected String preprocessUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                url = AppConfig.getInstance(getApplicationContext()).mainHost() + this.mUrl;
            }
            url = appendDeviceInfoToUrl(url);
            LogUtils.debug("webview url: " + url);
        }
        return url;
    }

    /**
     * Nothing is set when no JavaScript is pending, so the caller gets the default result.
     */
    protected void setBackResult() {
        if (!TextUtils.isEmpty(this.mBackJsData.mExecJs)) {
            Intent intent = new Intent();
            intent.putExtra("me.garsavio.base.jsInject.data.BackJsData.KEY_BACK_EXEC_JS", this.mBackJsData.mExecJs);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    protected void setShareBtn(boolean visible) {
        // The visibility change is posted to the UI thread so it can be requested from JavaScript
        // bridge callbacks.
        runOnUiThread(new NaviImgRunnable(this, visible));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The bridge is added again for each URL on one of the two domains, so pages reached by
        // navigation can also call it.
        if (isGarsavioHost(url)) {
            webView.addJavascriptInterface(this.mAndroidJs, GARSAVIO_NATIVE_BRIDGE);
        }
        // The checks run in order and the first match wins. A return of true means the URL was
        // handled natively, and false lets the WebView load it. The DOMContentLoaded signal only
        // hides the loading indicator.
        if (Pattern.compile("garsavio://DOMContentLoaded").matcher(url).find()) {
            this.mWebViewFragment.showLoading(false);
        } else if (url.startsWith("tel:")) {
            startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
        } else if (url.endsWith(".mp4")) {
            MarketUtils.openVideo(this, url);
        } else if (Pattern.compile("/api/news/share").matcher(url).find()) {
            this.mAndroidJs.getShareJs().share(this.mShareContent, this.mJsShareCallBack, true, true);
        } else if (Pattern.compile("/media/image").matcher(url).find()) {
            viewImage(url);
        } else if (url.contains("doctor/cancel_follow") || url.contains("doctor/follow")) {
            processFollowClick(url);
        } else if (url.contains("webapp/capture/share")) {
            processShareCaptureUrl(url);
        } else {
            // Login links, open_type links, payment links and routed intents are tried first,
            // before the new-window and app-scheme cases. A routed intent that fails to start
            // returns false, so the page loads normally.
            if (!jumpToLogin(url)) {
                if (openUrlInAnotherWebView(url)) {
                    return true;
                }
                if (url.contains("/weixin/pay")) {
                    processCommonPayRequest(url);
                } else {
                    Intent intentFromURL = UrlRouter.getIntentFromURL(this, url);
                    if (intentFromURL != null) {
                        try {
                            startActivity(intentFromURL);
                        } catch (Exception e) {
                            return false;
                        }
                    } else if (url.contains("#OPEN_NEW_WIN")) {
                        // The marker is removed from the URL and the page opens in a new instance
                        // with automatic titles under request 1600, so the JavaScript it returns
                        // runs here.
                        NV.or(this, 1600, CommonWebViewActivity.class, "z5", url.replace("#OPEN_NEW_WIN", ""), ARG_AUTO_SET_TITLE, Boolean.valueOf(true));
                    } else if (url.contains("cyyuer:")) {
                        UrlHandler.handleUrl(this, url);
                    } else {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Evaluates JavaScript through the legacy WebView internals via reflection
    public String stringByEvaluatingJavaScriptFromString(String script) {
        // Any reflection failure is printed and the method returns null; a successful call returns
        // String.valueOf of the result, so a null value becomes the text "null".
        try {
            Field declaredField = WebView.class.getDeclaredField("mWebViewCore");
            declaredField.setAccessible(true);
            Object webViewCore = declaredField.get(this.mWebViewFragment.getWebView());
            Field declaredField2 = webViewCore.getClass().getDeclaredField("mBrowserFrame");
            declaredField2.setAccessible(true);
            Object browserFrame = declaredField2.get(webViewCore);
            return String.valueOf(browserFrame.getClass().getMethod("stringByEvaluatingJavaScriptFromString", new Class[]{String.class}).invoke(browserFrame, new Object[]{script}));
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A progress dialog opens, and the image is downloaded to a local file named from its URL;
     * ImageDownloadCallback receives the file and the URL when the download ends.
     */
    protected void viewImage(String url) {
        showDialog("正在下载图片", DOWNLOING_DIALOG);
        File imageFile = FileUtils.getImageFile(AppConfig.getLocalMediaFileName(url));
        getScheduler().sendOperation(new FileDownloadRequest(url, imageFile.getPath(), 0, new ImageDownloadCallback(this, imageFile, url)));
    }
    /**
     * Name under which mAndroidJs is exposed to page scripts.
     */
    public static final String GARSAVIO_NATIVE_BRIDGE = "GarsavioNativeBridge";
    public static final String ARG_SHARE_CONTENT = "ARG_SHARE_CONTENT";
    public static final String ARG_AUTO_SET_TITLE = "ARG_AUTO_SET_TITLE";
    public static final String ARG_POST_DATA = "ARG_POST_DATA";
    public static final String ARG_ZOOM_CONTROLS = "ARG_ZOOM_CONTROLS";
    public static final String ARG_CAN_GO_BACK = "ARG_CAN_GO_BACK";
    protected SafeHandler mTitleHandler;
    private final int MSG_TITLE_CHANGE = 0x01;
    protected JsStartListener mTitleChangeListener;
    /**
     * The title handler and listener are created here because onContinueCreate hands
     * mTitleChangeListener to the JavaScript bridge.
     */
    public CommonWebViewActivity() {
        mTitleHandler = new TitleHandler(this, this);
        mTitleChangeListener = new TitleJsStartListener(this);
    }
}
