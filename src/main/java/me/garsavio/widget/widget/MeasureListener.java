/*
 * Callback that receives an HTML5WebView2 through onMeasure.
 */
package me.garsavio.widget.widget;

public interface MeasureListener {
	public void onMeasure (HTML5WebView2 webview);
}
