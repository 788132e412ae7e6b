/*
 * Routes a click to SettingsActivity.updatePushInfo2 with the clicked view. The
 * SettingsActivity$$Processor it receives is kept as a field, while onClick uses only the
 * activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SettingsPushInfo2ClickListener implements View.OnClickListener {
    final SettingsActivity$$Processor processor;
    final SettingsActivity activity;

    SettingsPushInfo2ClickListener(SettingsActivity$$Processor processor, SettingsActivity settingsActivity) {
        this.processor = processor;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.updatePushInfo2(v);
    }
}
