/*
 * Routes a click to SettingsActivity.onVersionClicked with the clicked view. The
 * SettingsActivity$$Processor it receives is kept as a field, while onClick uses only the
 * activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SettingsVersionClickListener implements View.OnClickListener {
    final SettingsActivity$$Processor processor;
    final SettingsActivity activity;

    SettingsVersionClickListener(SettingsActivity$$Processor processor, SettingsActivity settingsActivity) {
        this.processor = processor;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onVersionClicked(v);
    }
}
