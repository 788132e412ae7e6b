package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.content.DialogInterface;

/**
 * Cancelling the wait for the invite code leaves the screen.
 */
final class SoftwaresClickListener implements DialogInterface.OnCancelListener {
    final InviteActivity activity;

    SoftwaresClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
