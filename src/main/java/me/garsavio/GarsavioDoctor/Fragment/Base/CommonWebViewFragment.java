/*
 * Shows web content in an HTML5WebView2 with a loading fragment stacked above it. Both fill a
 * RelativeLayout that is built once and cached. Pages are opened through loadUrl, and the web view
 * uses mWebClient, a CommonWebViewClient built with this fragment.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import me.garsavio.widget.widget.HTML5WebView2;
import me.garsavio.G7Annotation.Fragment.G7Fragment;

/**
 * 用于显示Web的Fragment
 */
public class CommonWebViewFragment extends G7Fragment {

    WebViewClient mOutViewClient = null;

    /**
     * Null until onCreateView first runs, so loadUrl before then throws a NullPointerException.
     */
    HTML5WebView2 mWebView = null;

    private GarsavioLoadingFragment mLoadingFragment = null;
    /**
     * Set at construction, so it already exists when createWebView attaches it.
     */
    protected WebViewClient mWebClient = new CommonWebViewClient(this);

    private void createWebView() {
        mWebView = new HTML5WebView2(getActivity());
        mWebView.setWebViewClient(mWebClient);
    }

    protected GarsavioLoadingFragment getLoadingFragment() {
        if (mLoadingFragment == null) {
            // One instance per fragment, so the cached layout and later callers share the same
            // loading fragment.
            mLoadingFragment = new GarsavioLoadingFragment();
        }

        return mLoadingFragment;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached view means the layout, the transaction and the web view are created
        // only once per fragment.
        if (getCachedContentView() == null) {
            RelativeLayout layout = new RelativeLayout(getActivity());
            RelativeLayout webLayout = new RelativeLayout(getActivity());
            webLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout loadingLayout = new RelativeLayout(getActivity());
            loadingLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            layout.addView(webLayout);
            // Added after webLayout, so the loading layer draws on top of the web page.
            layout.addView(loadingLayout);
            // A container needs an id before a fragment transaction can target it, and the id is
            // set here.
            loadingLayout.setId(0x1234);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(loadingLayout.getId(), getLoadingFragment());
            // Allowing state loss lets the commit run even after state was saved, but the change
            // is not kept if state is restored.
            ft.commitAllowingStateLoss();

            createWebView();
            webLayout.addView(mWebView);
            cacheContentView(layout);
        }
        return getCachedContentView();
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        mOutViewClient = webViewClient;
    }

}
