package me.garsavio.GarsavioDoctor.Dialog;

import android.content.DialogInterface;

/**
 * Closes the forgotten-PIN message.
 */
final class ForgetPinClickListener implements DialogInterface.OnClickListener {
    final PinCodeDialogFragment fragment;

    ForgetPinClickListener(PinCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
