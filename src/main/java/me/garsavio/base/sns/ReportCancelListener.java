/*
 * Dismisses the report choice fragment when that dialog is cancelled; the stored share dialog
 * reference is not used on this path.
 */
package me.garsavio.base.sns;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.ChoiceDialogFragment;

final class ReportCancelListener implements DialogInterface.OnCancelListener {
    final ChoiceDialogFragment fragment;
    final GarsavioShareDialog dialog;

    ReportCancelListener(GarsavioShareDialog dialog, ChoiceDialogFragment dialogFragment) {
        this.dialog = dialog;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.dismiss();
    }
}
