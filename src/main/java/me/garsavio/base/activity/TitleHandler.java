/*
 * Handler that applies the activity's stored title when it receives a message. The title is read
 * at handling time, so the latest value of mTitle is used even if it changed after sending.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Message;

import me.garsavio.G7Annotation.OS.SafeHandler;

final class TitleHandler extends SafeHandler {
    final CommonWebViewActivity activity;

    TitleHandler(final CommonWebViewActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // what == 1 is sent when the JS side reports a new title
        if (message.what == 1)
            activity.setTitle(activity.mTitle);
    }
}
