/*
 * Maps the dialog's button index to an action: 0 takes a photo and 1 opens the gallery. Both are
 * started from the dialog so results return to it, and other indexes do nothing.
 */
package me.garsavio.widget.image;

import android.content.DialogInterface;

final class PickTypeClickListener implements DialogInterface.OnClickListener {

    final PickImageDialog dialog;

    PickTypeClickListener(PickImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            dialog.takePhoto(dialog, dialog.getActivity().getApplicationContext());
        } else if (i == 1) {
            dialog.pickImageFromGallery(dialog);
        }
    }
}
