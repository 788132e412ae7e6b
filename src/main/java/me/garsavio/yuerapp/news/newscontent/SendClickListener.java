/*
 * Forwards a tap to CommunityPictureSelectActivity.onSend with the tapped view, the same call
 * SendButtonClickListener makes, so either control triggers the same send.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    final CommunityPictureSelectActivity$$Processor processor;
    final CommunityPictureSelectActivity activity;

    SendClickListener(final CommunityPictureSelectActivity$$Processor processor,
            final CommunityPictureSelectActivity act) {
        this.processor = processor;
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onSend(v);
    }
}
