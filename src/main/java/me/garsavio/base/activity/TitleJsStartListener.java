/*
 * When page JS starts, it reports a title. The listener stores that title on the activity and
 * sends message 1 so TitleHandler applies it.
 */
package me.garsavio.base.activity;

import android.os.Message;

import me.garsavio.base.jsbridge.JsStartListener;

final class TitleJsStartListener implements JsStartListener {
    final CommonWebViewActivity activity;

    TitleJsStartListener(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsStart(final String mTitle) {
        this.activity.mTitle = mTitle;
        final Message message = new Message();
        message.what = 1;
        this.activity.mTitleHandler.sendMessage(message);
    }
}
