package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.content.DialogInterface;

/**
 * Giving up (which 0) cancels the quick call; the other button keeps waiting.
 */
final class GiveupDialogListener implements DialogInterface.OnClickListener {
    final EmergencyCallWaitingActivity activity;

    GiveupDialogListener(EmergencyCallWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.sendGiveupAndFinish();
        }
    }
}
