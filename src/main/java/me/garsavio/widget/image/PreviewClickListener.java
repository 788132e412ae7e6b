/*
 * Forwards a click to MultiPhotoSelectActivity.onPreview with the clicked view, and holds the
 * processor and activity it was built with.
 */
package me.garsavio.widget.image;

import android.view.View;

final class PreviewClickListener implements View.OnClickListener {

    final MultiPhotoSelectActivity$$Processor processor;
    final MultiPhotoSelectActivity activity;

    PreviewClickListener(MultiPhotoSelectActivity$$Processor processor,
                         MultiPhotoSelectActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPreview(view);
    }
}
