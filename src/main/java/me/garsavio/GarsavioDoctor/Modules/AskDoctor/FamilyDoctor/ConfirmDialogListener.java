package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;

/**
 * The confirm button (which 0) of the booking dialog books the call.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final FamilyDoctorStartPhoneAskActivity activity;
    final AlertDialogFragment dialog;

    ConfirmDialogListener(FamilyDoctorStartPhoneAskActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            activity.sendSubmitOperation();
        }
    }
}
