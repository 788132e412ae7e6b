/*
 * Routes a click to SettingHelpActivity.onClickLogout with the clicked view. The
 * SettingHelpActivity$$Processor passed in is stored next to the activity, but onClick uses only
 * the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SettingHelpLogoutClickListener implements View.OnClickListener {
    final SettingHelpActivity$$Processor processor;
    final SettingHelpActivity activity;

    SettingHelpLogoutClickListener(SettingHelpActivity$$Processor processor, SettingHelpActivity settingHelpActivity) {
        this.processor = processor;
        this.activity = settingHelpActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onClickLogout(v);
    }
}
