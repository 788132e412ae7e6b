/*
 * Shows web pages inside a fragment, with a loading overlay fragment stacked over the page.
 * onCreateView builds the layout once and caches it: a configured web view fills the root, and a
 * container above it holds the loading fragment, which gets this fragment as its retry callback.
 * loadUrl first copies the main host's stored cookies into the web view's cookie manager, then
 * clears the error flag and loads the URL. onRetryClicked shows the loading state and reloads. The
 * two static helpers work on any web view and need no fragment instance.
 */
package me.garsavio.base.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7CookieStore;
import me.garsavio.widget.widget.HTML5WebView2;

public class CommonWebViewFragment extends G7Fragment implements RetryCallback {

    HTML5WebView2 mWebView = null;

    private GarsavioLoadingFragment mLoadingFragment = null;

    WebViewEventHandler mWebClientHandler = null;

    boolean isLoadPageError = false;

    protected WebViewClient mWebClient = new CommonWebViewClient(this);

    public CommonWebViewFragment() {
    }

    /**
     * Applies the web client, the app's custom headers and page settings, with JavaScript and DOM
     * storage on and zoom off.
     */
    public static void createWebView(HTML5WebView2 webView, WebViewClient webClient, Context context) {
        webView.setWebViewClient(webClient);
        webView.setCustomHeaders(me.garsavio.model.app.AppConfig.getInstance(context).getCustomHeader());
        webView.setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
        webView.setFadingEdgeLength(0);
        WebSettings s = webView.getSettings();
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setSaveFormData(true);
        s.setJavaScriptEnabled(true);
        s.setSupportZoom(false);
        s.setDisplayZoomControls(false);

        // 开启localstorage
        s.setDomStorageEnabled(true);

        // The app's agent is appended after a space, so the web view's default agent string stays
        // first.
        s.setUserAgentString(s.getUserAgentString() + " " + me.garsavio.model.app.AppConfig.getUserAgent());

        // The mixed content mode is looked up and set through reflection; any reflection failure
        // is only printed, and the settings made above stay in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mixedContentTypeField = WebSettings.class
                        .getDeclaredField("MIXED_CONTENT_COMPATIBILITY_MODE");
                Method setMixedContentModeMethod = s.getClass().getDeclaredMethod("setMixedContentMode", int.class);
                mixedContentTypeField.setAccessible(true);
                setMixedContentModeMethod.setAccessible(true);
                setMixedContentModeMethod.invoke(s, mixedContentTypeField.get(null));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the main host's stored cookies onto the page's host, one cookie per setCookie call.
     * This happens only for URLs that contain "garsavio" and whose host is the main host or one of
     * its subdomains; any other URL is left alone.
     */
    public static void syncWapCookie(String url, Context context) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host) && url.contains("garsavio")) {
                List<HttpCookie> cookies;
                try {
                    // A main host that isn't a valid URI is printed and skips the sync, and so
                    // does one with no host part.
                    URI mainUri = new URI(me.garsavio.model.app.AppConfig.getInstance(context.getApplicationContext()).mainHost());
                    String mainHostName = mainUri.getHost();
                    // The suffix test includes the leading dot, so a host that merely ends with
                    // the same letters as the main host, without a dot before them, is rejected.
                    if (mainHostName == null || !(host.equalsIgnoreCase(mainHostName)
                            || host.toLowerCase().endsWith("." + mainHostName.toLowerCase()))) {
                        return;
                    }
                    cookies = new G7CookieStore(context).get(mainUri);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // The joined text serves only as an emptiness test; an empty cookie list yields ""
                // and nothing is written.
                String cookie = TextUtils.join(";", cookies);
                if (!TextUtils.isEmpty(cookie)) {
                    CookieManager cm = CookieManager.getInstance();
                    cm.setAcceptCookie(true);
                    for (HttpCookie c : cookies) {
                        cm.setCookie(host, c.toString());
                    }
                    // Asks the sync manager, when one is available, to persist the cookies just
                    // set.
                    CookieSyncManager csm = CookieSyncManager.getInstance();
                    if (csm != null) {
                        csm.sync();
                    }
                }
            }
        }
    }
    
    
    /**
     * Created once and reused, so onCreateView, showLoading and onRetryClicked all act on the same
     * overlay.
     */
    public GarsavioLoadingFragment getLoadingFragment() {
        
        if(mLoadingFragment == null)
            mLoadingFragment = new GarsavioLoadingFragment();
        
        return mLoadingFragment;
    }

    public HTML5WebView2 getWebView() {
        return mWebView;
    }

    /**
     * mWebView exists only after onCreateView, so this must run once the view is created; cookies
     * are copied before the load so the request can carry them.
     */
    public void loadUrl(String url) {
        syncWapCookie(url, getAppContext());
        isLoadPageError = false;
        mWebView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view cached by an earlier call is returned unchanged, keeping the same web view
        // instead of building a new one.
        View view = getCachedContentView();
        if (view == null) {
            RelativeLayout rootView = new RelativeLayout(getActivity());
            view = rootView;
            rootView.setBackgroundColor(getResources().getColor(R.color.text_white));
            
            mWebView = new HTML5WebView2(getActivity());
            createWebView(mWebView, mWebClient, getAppContext());
            mWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.addView(mWebView);

            // Added after the web view, so the RelativeLayout draws it on top and the loading
            // fragment covers the page.
            RelativeLayout webViewContainerLayout = new RelativeLayout(getActivity());
            webViewContainerLayout.setId(R.id.layout_webview_container);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webViewContainerLayout.setLayoutParams(layoutParams);
            rootView.addView(webViewContainerLayout);

            FragmentTransaction trans = getFragmentManager().beginTransaction();
            trans.replace(webViewContainerLayout.getId(), getLoadingFragment());
            // Allowing state loss keeps the commit from throwing when the state has already been
            // saved.
            trans.commitAllowingStateLoss();
            
            cacheContentView(view);
            getLoadingFragment().setCallback(this);
        }
        return view;
    }

    /**
     * Ignored until onCreateView has created the web view.
     */
    @Override
    public void onRetryClicked() {
        if (mWebView != null) {
            isLoadPageError = false;            
            getLoadingFragment().showLoading();            
            mWebView.reload();
        }
    }

    public void setWebClientHandler(WebViewEventHandler webClientHandler) {
        this.mWebClientHandler = webClientHandler;
    }

    /**
     * Any exception from the overlay's show or hide transaction is printed and not rethrown.
     */
    public void showLoading(boolean show) {
        try {
            if (show) {
                getLoadingFragment().show();
            } else {
                getLoadingFragment().hide();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }

    }
}
