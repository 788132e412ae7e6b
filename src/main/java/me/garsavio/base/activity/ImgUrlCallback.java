package me.garsavio.base.activity;

import android.webkit.ValueCallback;

/**
 * Stores a JavaScript string result as the share image URL.
 */
final class ImgUrlCallback implements ValueCallback {
    final CommonWebViewActivity activity;

    ImgUrlCallback(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    private void setImgUrl(final String s) {
        String substring = s;
        if (s.startsWith("\"")) {
            substring = s.substring(1);
        }
        String substring2 = substring;
        if (substring.endsWith("\"")) {
            substring2 = substring.substring(0, substring.length() - 1);
        }
        this.activity.mShareContent.mImgUrl = substring2;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final String s = (String)o;
        // strip the surrounding quotes of the JS string result
        String substring = s;
        if (s.startsWith("\"")) {
            substring = s.substring(1);
        }
        String substring2 = substring;
        if (substring.endsWith("\"")) {
            substring2 = substring.substring(0, substring.length() - 1);
        }
        this.activity.mShareContent.mImgUrl = substring2;
    }
}
