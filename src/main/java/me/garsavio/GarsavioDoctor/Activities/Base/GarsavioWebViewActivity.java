/*
 * Shows a web page in a WebView and turns some of the links it opens into native app actions. On
 * creation the URL from the intent extra (or from buildWapUrl) gets the main host when it is
 * relative and, for the two listed hosts, the stat info; the view is then set up and loading
 * starts. setStatus switches the loading and error views that subclasses may replace, and a click
 * on the error view goes to ErrorReloadClickListener. shouldOverrideUrlLoading tests each link
 * against a fixed chain of rules, and the first match handles it.
 */
package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;
import me.garsavio.GarsavioDoctor.Utility.IntentTarget;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * 闭环wap页面URL解析,拦截春雨协议URL,从本地进行跳转
 */
@ContentView(idStr = "activity_garsavio_common_webview")
public class GarsavioWebViewActivity extends CYSupportNetworkActivity {
    @ViewBinding(idStr = "common_webview")
    public WebView mWebView;
    @ViewBinding(idStr = "common_webview_error")
    private View mErrorView;
    @ViewBinding(idStr = "common_webview_container")
    private RelativeLayout mContainer;
    @ViewBinding(idStr = "common_webview_loading")
    private View mLoadingView;
    /**
     * Last value passed to setStatus; any value other than the three LoadState cases is stored
     * without changing a view.
     */
    int mStatus;

    /**
     * Filled from the intent extra "z5"; stays empty when the extra is absent, and appendUrl then
     * leaves it untouched.
     */
    @IntentArgs(key = "z5")
    protected String mUrl = "";
    protected WebViewClient mWebClient = new GarsavioWebViewClient(this);

    private boolean adapt2UrlScheme(String url) {
        boolean ret = true;
        try {
            Uri wapUri = Uri.parse(url);
            String reqUri;
            StringBuffer buff = new StringBuffer();
            buff.append(getString(StringRes.url_scheme)).append("://").append(getString(StringRes.url_scheme_host)).append(wapUri.getPath());
            reqUri = buff.toString();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(reqUri));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    private void appendUrl() {
        mUrl = this.buildWapUrl();
        if (!TextUtils.isEmpty(mUrl)) {
            if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
                mUrl = AppConfig.getInstance(this.getApplicationContext()).mainHost() + mUrl;
            }
            mUrl = this.appendDeviceInfoToUrl(mUrl);
            FlurryLogger.debug("webview url: " + mUrl);
        }
    }

    /**
     * 需要javascript的支持,所以需要打开js选项
     */
    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void createWebView() {
        // Runs before forceReload in onContinueCreate, so the settings and both clients are in
        // place before the first loadUrl.
        mWebView.clearView();
        setWebViewSettings(mWebView.getSettings());
        mWebView.setWebViewClient(mWebClient);
        mWebView.setWebChromeClient(new GarsavioWebChromeClient(this));
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
    }

    /**
     * 保证所有的view隐藏
     */
    private void hideView(final View... views) {
        for (final View v : views) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inserts the new view at index 0 of the old view's parent and then removes the old one, which
     * needs the old view to sit in a ViewGroup. When the old view is null, the new view is
     * returned but never added to any layout.
     */
    private View replaceView(final View oldView, final View newView) {
        if (oldView != newView && oldView != null) {
            ((ViewGroup) oldView.getParent()).addView(newView, 0);
            ((ViewGroup) oldView.getParent()).removeView(oldView);
        }
        return newView;
    }

    /**
     * 注册错误页的点击监听
     */
    private void setErrorListener() {
        if (mErrorView != null) {
            mErrorView.setOnClickListener(new ErrorReloadClickListener(this));
        }
    }

    @SuppressWarnings("deprecation")
    private void setWebViewSettings(final WebSettings settings) {
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);

        // html5的web storage
        settings.setDomStorageEnabled(true);
    }

    private void showView(final View... views) {
        for (final View v : views) {
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    protected String appendDeviceInfoToUrl(String url) {
        if (url.contains("garsavio.me") || url.contains("chunyuyisheng.com")) {
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url += AppConfig.getInstance(this).getStatInfo();
        }
        return url;
    }

    /**
     * Hook for subclasses that compute their own URL; it is read once, in appendUrl, and by
     * default it returns the intent extra.
     */
    protected String buildWapUrl() {
        return mUrl;
    }

    /**
     * Loads mUrl as stored, so it needs appendUrl to have run first, as onContinueCreate does.
     */
    protected void forceReload() {
        this.setStatus(LoadState.STATE_LOADING);
        mWebView.loadUrl(mUrl);
    }

    public View getErrorView() {
        return mErrorView;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.appendUrl();
        createWebView();
        setErrorListener();
        forceReload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this mWebView is null, so no code may use it once the activity is destroyed.
        mWebView.destroy();
        mWebView = null;
    }

    protected boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        return false;
    }

    protected void onPageFinished(final WebView view, final String url) {
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebView.stopLoading();
    }

    protected void openIntent(final Intent intent, final IntentTarget target) {
        startActivity(intent);
    }

    /**
     * Called just before openIntent with the same pair, so a subclass can change the intent before
     * it is started.
     */
    protected void processIntent(final Intent intent, final IntentTarget target) {
    }

    public void setErrorView(final int layoutId) {
        this.setErrorView(getLayoutInflater().inflate(layoutId, null));
    }

    public void setErrorView(final View errorView) {
        // The listener is set again because the click listener belongs to the old view that
        // replaceView removed.
        mErrorView = this.replaceView(mErrorView, errorView);
        this.setErrorListener();
    }

    public void setLoadingView(final int layoutId) {
        this.setLoadingView(getLayoutInflater().inflate(layoutId, null));
    }

    public void setLoadingView(final View loadingView) {
        mLoadingView = this.replaceView(mLoadingView, loadingView);
    }

    protected void setStatus(int status) {
        mStatus = status;
        switch (mStatus) {
            case LoadState.STATE_IDLE:
                this.hideView(mErrorView, mLoadingView);
                break;
            case LoadState.STATE_LOADING:
                this.showView(mLoadingView);
                this.hideView(mErrorView);
                break;
            case LoadState.STATE_ERROR:
                this.showView(mErrorView);
                this.hideView(mLoadingView);
                break;
        }
    }

    /**
     * The checks run in order and the first match wins. tel: links are swallowed, the
     * DOMContentLoaded marker hides the loading fragment, .mp4 goes to the video player, a share
     * link runs getShareContent() through a JS alert, and image links are downloaded. Next come
     * resolver intents and become_vip for logged-out users, and any other link is rebuilt by
     * adapt2UrlScheme. False comes back only when adapt2UrlScheme throws, which leaves that link
     * to the WebView.
     */
    protected boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url.startsWith("tel:")) {
            return true;
        }

        if (Pattern.compile("garsavio://DOMContentLoaded").matcher(url).find()) {
            this.getLoadingFragment().hide();
            return true;
        }

        if (url.endsWith(".mp4")) {
            MarketUtils.openVideo(this, url);
            return true;
        }

        if (Pattern.compile("/api/news/share").matcher(url).find()) {
            view.loadUrl("javascript:alert(getShareContent())");
            return true;
        }

        if (Pattern.compile("/media/image").matcher(url).find()) {
            this.viewImage(url);
            return true;
        }

        final Pair<IntentTarget, Intent> pair = UrlIntentResolver.getIntentFromURL(this, url);
        if (pair != null) {
            processIntent(pair.second, pair.first);
            openIntent(pair.second, pair.first);
            return true;
        } else if (url.contains("/webapp/become_vip") && !User.getUser(this).isLoggedIn()) {
            NV.o(this, RegisterSelectionActivity.class);
            return true;
        }

        if (adapt2UrlScheme(url)) {
            return true;
        }
        return false;
    }

    protected void viewImage(String url) {
        this.showDialog("正在下载图片", "downloading");
        final GarsavioImageDownloadCallback callback = new GarsavioImageDownloadCallback(this, url);
        // The download runnable starts 50 ms later on the main looper, after the "downloading"
        // dialog has been shown.
        new Handler(this.getMainLooper()).postDelayed(new GarsavioImageDownloadRunnable(this, url, callback), 50);
    }
}
