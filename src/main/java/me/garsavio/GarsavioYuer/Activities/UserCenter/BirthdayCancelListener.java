package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.content.DialogInterface;

/**
 * Cancelling a later change keeps the stored date and leaves the screen.
 */
final class BirthdayCancelListener implements DialogInterface.OnClickListener {
    final YuerUserCenterFakeActivity activity;

    BirthdayCancelListener(YuerUserCenterFakeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
