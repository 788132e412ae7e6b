/*
 * Forwards a click on the adapter's camera cell to the adapter's current PhotoSelectListener, and
 * does nothing when no listener is set.
 */
package me.garsavio.widget.image;

import android.view.View;

final class CameraClickListener implements View.OnClickListener {

    final MultiPhotoSelectAdapter adapter;

    CameraClickListener(MultiPhotoSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.mOnItemClick != null) {
            adapter.mOnItemClick.onClickCamera();
        }
    }
}
