package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ClinicDialogKeyListener implements DialogInterface.OnKeyListener {
    final ClinicListDialogFragment fragment;
    ClinicDialogKeyListener(ClinicListDialogFragment fragment) { this.fragment = fragment; }

    // consumes the back key so the dialog is not dismissed by it
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
