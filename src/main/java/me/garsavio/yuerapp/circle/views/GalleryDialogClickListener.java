/*
 * Handles a button press in the gallery's choice dialog and then dismisses the dialog, whichever
 * button was pressed.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.ChoiceDialogFragment;

final class GalleryDialogClickListener implements DialogInterface.OnClickListener {
    final GalleryLongClickListener parent;
    final ChoiceDialogFragment dialog;

    GalleryDialogClickListener(GalleryLongClickListener parent, ChoiceDialogFragment dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (which) {
            // Index 0 is the first and only button added by GalleryLongClickListener, the save
            // option. It saves through the activity reached via the parent.
            case 0:
                this.parent.activity.saveImgFile();
                break;
            default:
                break;
        }

        this.dialog.dismiss();
    }
}
