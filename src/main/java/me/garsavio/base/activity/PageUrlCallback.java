/*
 * Stores a JavaScript evaluation result as the share page URL after removing at most one double
 * quote from each end.
 */
package me.garsavio.base.activity;

import android.webkit.ValueCallback;

final class PageUrlCallback implements ValueCallback {
    final CommonWebViewActivity activity;

    PageUrlCallback(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    private void setPageUrl(final String s) {
        String text = s;
        if (s.startsWith("\"")) {
            text = s.substring(1);
        }
        String pageUrl = text;
        if (text.endsWith("\"")) {
            pageUrl = text.substring(0, text.length() - 1);
        }
        this.activity.mShareContent.mPageUrl = pageUrl;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final String s = (String)o;
        // strip the surrounding quotes of the JS string result
        String text = s;
        if (s.startsWith("\"")) {
            text = s.substring(1);
        }
        // Each end is checked separately. So "a gives a, "a" gives a, and a value without quotes
        // is kept as it is.
        String pageUrl = text;
        if (text.endsWith("\"")) {
            pageUrl = text.substring(0, text.length() - 1);
        }
        this.activity.mShareContent.mPageUrl = pageUrl;
    }
}
