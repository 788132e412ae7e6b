/*
 * Stores a JavaScript evaluation result as the share title.
 */
package me.garsavio.base.activity;

import android.webkit.ValueCallback;

final class TitleCallback implements ValueCallback {
    final CommonWebViewActivity activity;

    TitleCallback(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    private void setShareTitle(final String mTitle) {
        this.activity.mShareContent.mTitle = mTitle;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        // The result is stored as received with no quote trimming, and a non-String value would
        // fail this cast.
        final String mTitle = (String)o;
        this.activity.mShareContent.mTitle = mTitle;
    }
}
