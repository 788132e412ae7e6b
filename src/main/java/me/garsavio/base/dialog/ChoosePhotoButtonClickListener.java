package me.garsavio.base.dialog;

import android.content.DialogInterface;

/**
 * The dialog's buttons in addButton order: 0 takes a photo, 1 picks one from the gallery.
 */
final class ChoosePhotoButtonClickListener implements DialogInterface.OnClickListener {
    final ChoosePhotoDialogFragment fragment;

    ChoosePhotoButtonClickListener(ChoosePhotoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                fragment.takePhoto();
                break;
            case 1:
                fragment.selectPhoto();
                break;
            default:
                break;
        }
    }
}
