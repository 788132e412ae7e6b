/*
 * Receives a JavaScript evaluation result and stores it as the share description.
 */
package me.garsavio.base.activity;

import android.webkit.ValueCallback;

final class DescCallback implements ValueCallback {
    final CommonWebViewActivity activity;

    DescCallback(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    private void setShareDesc(final String mDesc) {
        this.activity.mShareContent.mDesc = mDesc;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        // The result is stored unchanged with no quote trimming, and a non-String value would fail
        // this cast.
        final String mDesc = (String)o;
        this.activity.mShareContent.mDesc = mDesc;
    }
}
