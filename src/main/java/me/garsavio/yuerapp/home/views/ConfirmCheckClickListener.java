/*
 * Dialog button handler on the welcome screen. If the checkbox is ticked, it stores true in
 * preferences under a key scoped to WelcomeActivity. Either way it then calls delayToInit, so the
 * activity continues.
 */
package me.garsavio.yuerapp.home.views;

import android.content.DialogInterface;
import android.widget.CheckBox;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

final class ConfirmCheckClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;
    final CheckBox checkBox;

    ConfirmCheckClickListener(WelcomeActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.checkBox.isChecked()) {
            PreferenceUtils.set(this.activity.getApplicationContext(), "me.garsavio.yuerapp.home.views.WelcomeActivity.YUZHUANG", true);
        }
        this.activity.delayToInit();
    }
}
