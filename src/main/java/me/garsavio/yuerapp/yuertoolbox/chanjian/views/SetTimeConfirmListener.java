/*
 * Confirm button handler for the set-time dialog: saves the picker's setting-time string through
 * the activity, then shows the picker's display form in mSettedTimeView.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.content.DialogInterface;

final class SetTimeConfirmListener implements DialogInterface.OnClickListener {
    final ChanjianSetTimeActivity activity;

    SetTimeConfirmListener(ChanjianSetTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String settingTime = this.activity.mTimePicker.getSettingTime();
        this.activity.saveSettingTime(settingTime);
        this.activity.mSettedTimeView.setText(this.activity.mTimePicker.getDisplaySettingTime());
    }
}
