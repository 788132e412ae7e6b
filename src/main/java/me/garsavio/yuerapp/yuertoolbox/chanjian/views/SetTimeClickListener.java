/*
 * Opens the set-time screen's picker dialog by calling showTimePickerDialog when the setting row
 * is tapped.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.view.View;

final class SetTimeClickListener implements View.OnClickListener {
    final ChanjianSetTimeActivity activity;

    SetTimeClickListener(ChanjianSetTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showTimePickerDialog();
        
    }
}
