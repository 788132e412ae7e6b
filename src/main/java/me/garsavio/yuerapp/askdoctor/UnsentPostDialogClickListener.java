/*
 * Button handler for the unsent-post dialog on the problem detail screen.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.AlertDialogFragment;

final class UnsentPostDialogClickListener implements DialogInterface.OnClickListener {

    final MineProblemDetailActivity activity;
    final AlertDialogFragment dialog;

    UnsentPostDialogClickListener(MineProblemDetailActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Button index 1 closes the whole screen; any other button only dismisses the dialog.
        if (which == 1) {
            this.activity.finish();
        } else {
            this.dialog.dismiss();
        }
    }
}
