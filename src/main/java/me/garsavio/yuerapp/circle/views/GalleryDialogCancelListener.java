/*
 * Dismisses the gallery's choice dialog when it is cancelled. It closes the ChoiceDialogFragment
 * held from construction, not the DialogInterface passed in.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.ChoiceDialogFragment;

final class GalleryDialogCancelListener implements DialogInterface.OnCancelListener {
    final GalleryLongClickListener parent;
    final ChoiceDialogFragment dialog;

    GalleryDialogCancelListener(GalleryLongClickListener parent, ChoiceDialogFragment dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.dialog.dismiss();
    }
}
