package me.garsavio.GarsavioDoctor.Widget;

/**
 * Told each time the web view has been measured.
 */
public interface OnMeasureListener {
    void onMeasure(HTML5WebView webView);
}
