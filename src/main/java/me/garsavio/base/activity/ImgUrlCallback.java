/*
 * Stores a JavaScript evaluation result as the share image URL after removing at most one double
 * quote from each end.
 */
package me.garsavio.base.activity;

import android.webkit.ValueCallback;

final class ImgUrlCallback implements ValueCallback {
    final CommonWebViewActivity activity;

    ImgUrlCallback(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    private void setImgUrl(final String s) {
        String text = s;
        if (s.startsWith("\"")) {
            text = s.substring(1);
        }
        String imgUrl = text;
        if (text.endsWith("\"")) {
            imgUrl = text.substring(0, text.length() - 1);
        }
        this.activity.mShareContent.mImgUrl = imgUrl;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final String s = (String)o;
        // strip the surrounding quotes of the JS string result
        String text = s;
        if (s.startsWith("\"")) {
            text = s.substring(1);
        }
        // The end quote is checked on the already trimmed text. So "a" becomes a, ""a"" becomes
        // "a", and a value that is a single quote becomes an empty string.
        String imgUrl = text;
        if (text.endsWith("\"")) {
            imgUrl = text.substring(0, text.length() - 1);
        }
        this.activity.mShareContent.mImgUrl = imgUrl;
    }
}
