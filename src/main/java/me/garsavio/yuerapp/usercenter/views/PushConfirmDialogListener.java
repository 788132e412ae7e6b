/*
 * Handles a button of the push confirmation dialog shown by SettingsActivity. Any which value
 * other than 0 calls updatePushInfo with the view saved at construction, while 0 does nothing.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;
import android.view.View;

final class PushConfirmDialogListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;
    final View view;

    PushConfirmDialogListener(SettingsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != 0) {
            this.activity.updatePushInfo(this.view);
        }
    }
}
