package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;

/**
 * A low rating with no comment: the user goes back to write one, or submits on to the blacklist
 * question.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final ProblemAssessActivity activity;
    final AlertDialogFragment textAlertDialog;
    final AlertDialogFragment blacklistDialog;

    ConfirmDialogListener(ProblemAssessActivity activity, AlertDialogFragment textAlertDialog, AlertDialogFragment blacklistDialog) {
        this.activity = activity;
        this.textAlertDialog = textAlertDialog;
        this.blacklistDialog = blacklistDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.mCommentText.requestFocus();
        } else {
            activity.showDialog(blacklistDialog, "");
        }
    }
}
