/*
 * Runnable that destroys the WebView held by the activity's mWebViewFragment when run; the
 * fragment must still hold its view at that point.
 */
package me.garsavio.base.activity;

final class WebViewDestroyTask implements Runnable {
	
	final CommonWebViewActivity activity;
	
	 WebViewDestroyTask(CommonWebViewActivity activity) {
		this.activity = activity;
	}
	 
	@Override
	public final void run() {
		activity.mWebViewFragment.getWebView().destroy();
	}
	
}
