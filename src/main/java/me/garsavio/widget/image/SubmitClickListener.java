/*
 * On click, passes the Uri strings of every checked photo in the activity's adapter, in list
 * order, to the activity's onSubmit.
 */
package me.garsavio.widget.image;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

    final MultiPhotoSelectActivity activity;

    SubmitClickListener(MultiPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmit(activity.mAdapter.getSelectImageUris());
    }
}
