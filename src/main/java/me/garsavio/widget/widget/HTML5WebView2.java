/*
 * A WebView that attaches stored custom headers to each one-argument loadUrl call. It lets the
 * Back key walk the page history and calls a MeasureListener after each measure. Headers and
 * listener are set by their setters and read on the next load or measure.
 */
package me.garsavio.widget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Map;

public class HTML5WebView2 extends WebView {
    private Context mContext;
    private CustomWebChromeClient mWebChromeClient;
    private Map<String, String> mCustomHeaders;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private MeasureListener mOnMeasureListener;


    public HTML5WebView2(Context context) {
        super(context);
        init(context);
    }

    public HTML5WebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HTML5WebView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        mContext = context;
    }

    public MeasureListener getOnMeasureListener() {
        return mOnMeasureListener;
    }

    @Override
    public void loadUrl(String url) {
        // A null or empty header map falls back to a plain load.
        if (mCustomHeaders != null && mCustomHeaders.size() > 0) {
            loadUrl(url, mCustomHeaders);
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        new StringBuilder("loadUrl: ").append(url).append(", headers: ").append(additionalHttpHeaders);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back is consumed only while there is page history; otherwise default key handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after the superclass measure, so the listener sees the new measured size.
        if (mOnMeasureListener != null) {
            mOnMeasureListener.onMeasure(this);
        }
    }

    public void setCustomHeaders(Map<String, String> customHeaders) {
        // The map is kept by reference, so later changes to it apply to the next load.
        this.mCustomHeaders = customHeaders;
    }

    public void setOnMeasureListener(MeasureListener onMeasureListener) {
        mOnMeasureListener = onMeasureListener;
    }


}
