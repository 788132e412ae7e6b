/*
 * Routes a click to SettingsActivity.updateInquirePush with the clicked view. The
 * SettingsActivity$$Processor passed in is stored next to the activity, but onClick uses only the
 * activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SettingsInquirePushClickListener implements View.OnClickListener {
    final SettingsActivity$$Processor processor;
    final SettingsActivity activity;

    SettingsInquirePushClickListener(SettingsActivity$$Processor processor, SettingsActivity settingsActivity) {
        this.processor = processor;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.updateInquirePush(v);
    }
}
