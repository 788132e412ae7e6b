package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.content.DialogInterface;

/**
 * Confirmed (which 0) with no doctor online, the quick call is made anyway.
 */
final class CreateCallConfirmListener implements DialogInterface.OnClickListener {
    final EmergencyCallPublishActivity activity;

    CreateCallConfirmListener(EmergencyCallPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.createEmergencyCall();
        }
    }
}
