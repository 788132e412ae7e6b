/*
 * Sends a click on a photo cell to the adapter, which toggles that photo's checked state within
 * the pick limit.
 */
package me.garsavio.widget.image;

import android.view.View;

final class PhotoCheckClickListener implements View.OnClickListener {
    final MultiPhotoSelectAdapter adapter;

    PhotoCheckClickListener(MultiPhotoSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onPhotoCheckedChanged(view);
    }
}
