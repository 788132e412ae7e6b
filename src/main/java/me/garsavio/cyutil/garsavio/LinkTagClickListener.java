package me.garsavio.cyutil.garsavio;

/**
 * Told when a link made by HtmlSpanUtils.setURLSpan is clicked.
 */
public interface LinkTagClickListener {
    void onClickUrl(String url, String text);
}
