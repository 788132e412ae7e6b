/*
 * WebView set up for HTML5 pages, like HTML5WebView but without looking up or joining any Activity
 * layout, so any Context works. Each constructor installs a CustomChromeClient built around this
 * view and enables zoom, wide viewport, JavaScript, geolocation and DOM storage. Back walks page
 * history, and each measure pass is reported to an optional callback.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class HTML5WebView2 extends WebView {

	Context mContext;
	private OnMeasureCallback mOnMeasureListener;
	private CustomChromeClient mWebChromeClient;
	private WebChromeClient.CustomViewCallback mCustomViewCallback;

	@SuppressLint("SetJavaScriptEnabled")
	private void init(Context context) {
		mContext = context;
		
		mWebChromeClient = new CustomChromeClient(this);
		setWebChromeClient(mWebChromeClient);
			
		final WebSettings s = getSettings();
		s.setBuiltInZoomControls(true);
		s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		s.setUseWideViewPort(true);
		s.setLoadWithOverviewMode(true);
		s.setSavePassword(true);
		s.setSaveFormData(true);
		s.setJavaScriptEnabled(true);
		
		// enable navigator.geolocation 
		s.setGeolocationEnabled(true);
		s.setGeolocationDatabasePath("/data/data/html5webview/databases/");
		
		// enable Web Storage: localStorage, sessionStorage
		s.setDomStorageEnabled(true);
	}
	
	public HTML5WebView2(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init(context);
	}
	
	public HTML5WebView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public HTML5WebView2(Context context) {
		super(context);
		init(context);
	}
	
	public OnMeasureCallback getOnMeasureListener() {
		return mOnMeasureListener;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Back is consumed only when there is history; on the first page the default handling
			// runs, which can close the screen.
			if (canGoBack()) {
				goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The callback fires after super.onMeasure, once the measured size is set and readable.
		if (mOnMeasureListener != null) {
			mOnMeasureListener.onMeasure(this);
		}
	}
	
	public void setOnMeasureListener(OnMeasureCallback onMeasureListener) {
		mOnMeasureListener = onMeasureListener;
	}
}
