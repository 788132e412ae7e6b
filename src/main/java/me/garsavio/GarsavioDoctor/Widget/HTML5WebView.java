/*
 * WebView set up for HTML5 pages that attaches itself to a container in its host Activity when
 * built. init casts the context to Activity and looks up two FrameLayouts by id. It then installs
 * a CustomWebChromeClient built around this view and enables zoom, wide viewport, JavaScript,
 * geolocation and DOM storage. Back walks page history unless a custom view is showing, and each
 * measure pass is reported to an optional listener.
 */
package me.garsavio.GarsavioDoctor.Widget;

import me.garsavio.widget.widget.HTML5WebView2;




import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import me.garsavio.GarsavioDoctor.IdRes;

@Deprecated
public class HTML5WebView extends WebView {

	Context mContext;
	FrameLayout mCustomViewContainer;
	private FrameLayout mContentView;
	private FrameLayout mLayout;
	View mCustomView;
	WebChromeClient.CustomViewCallback mCustomViewCallback;
	private OnMeasureListener mOnMeasureListener;
	private CustomWebChromeClient mWebChromeClient;

	@SuppressLint("SetJavaScriptEnabled")
	private void init(Context context) {
		mContext = context;
		// The context must be an Activity whose content already holds the web_view container;
		// otherwise the cast or the later addView call fails.
		Activity a = (Activity) mContext;
		mLayout = new FrameLayout(context);
		
		// Configure the webview
		mContentView = (FrameLayout)a.findViewById(IdRes.web_view);
		
		mCustomViewContainer = (FrameLayout)a.findViewById(IdRes.fullscreen_custom_content);
		mWebChromeClient = new CustomWebChromeClient(this);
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

		// The view places itself in the web_view container instead of waiting for a parent to add
		// it.
		mContentView.addView(this);
	}
	
	public HTML5WebView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init(context);
	}
	
	public HTML5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public HTML5WebView(Context context) {
		super(context);
		init(context);
	}
	
	public FrameLayout getLayout() {
		return mLayout;
	}
	
	public OnMeasureListener getOnMeasureListener() {
		return mOnMeasureListener;
	}
	
	public void hideCustomView() {
		mWebChromeClient.onHideCustomView();
	}
	
	public boolean inCustomView() {
		return (mCustomView != null);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back goes to the previous page only while no custom view is shown and history
			// exists; otherwise the default key handling runs.
			if (mCustomView == null && canGoBack()) {
				goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The listener runs after super has set the measured size, so it can read getMeasuredWidth
		// and getMeasuredHeight.
		if (mOnMeasureListener != null) {
			mOnMeasureListener.onMeasure(this);
		}
	}
	
	public void setOnMeasureListener(OnMeasureListener onMeasureListener) {
		mOnMeasureListener = onMeasureListener;
	}
	
}
