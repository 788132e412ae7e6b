/*
 * Handles the picker dialog's cancel button by dismissing the dialog and clearing the activity's
 * dialog and picker references. The stored setting is left unchanged.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.content.DialogInterface;

final class TimePickerCancelListener implements DialogInterface.OnClickListener {
    final ChanjianSetTimeActivity activity;

    TimePickerCancelListener(ChanjianSetTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.mTimePickerDialog.dismiss();
        activity.mTimePickerDialog = null;
        activity.mTimePicker = null;
        
    }
}
