/*
 * Routes a click to SettingHelpActivity.onClickAddressManage with the clicked view. The
 * SettingHelpActivity$$Processor is stored next to the activity, but onClick uses only the
 * activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SettingHelpAddressClickListener implements View.OnClickListener {
    final SettingHelpActivity$$Processor processor;
    final SettingHelpActivity activity;

    SettingHelpAddressClickListener(SettingHelpActivity$$Processor processor, SettingHelpActivity settingHelpActivity) {
        this.processor = processor;
        this.activity = settingHelpActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onClickAddressManage(v);
    }
}
