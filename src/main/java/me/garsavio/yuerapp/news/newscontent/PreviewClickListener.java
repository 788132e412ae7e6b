/*
 * Click handler on the picture-select screen that forwards the tapped view to previewPic; it keeps
 * the processor that created it alongside the activity.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

final class PreviewClickListener implements View.OnClickListener {
    final CommunityPictureSelectActivity$$Processor processor;
    final CommunityPictureSelectActivity activity;

    PreviewClickListener(final CommunityPictureSelectActivity$$Processor processor,
            final CommunityPictureSelectActivity act) {
        this.processor = processor;
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        this.activity.previewPic(v);
    }
}
