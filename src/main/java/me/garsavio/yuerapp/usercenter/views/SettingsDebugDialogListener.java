/*
 * Handles the dialog that turns H5 debug mode on or off from settings. For choice 0 it checks the
 * typed code, requires a debug build, flips the flag kept by DebugHelper, and loads the remote
 * inject script only when switching it on. The activity's version click counter is then reset on
 * every path except the non-debug return.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;
import android.widget.EditText;

import me.garsavio.base.debug.DebugHelper;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class SettingsDebugDialogListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;
    final AlertDialogFragment fragment;

    SettingsDebugDialogListener(SettingsActivity activity, AlertDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            EditText editText = this.fragment.getEditTextView();
            // A null EditText, or any text other than the expected code, counts as a wrong code
            // and only shows a toast.
            if ((editText != null) && ("768".equals(editText.getText().toString()))) {

                // Returning here skips the reset at the end, so mVersionClickedCount keeps its
                // value on this path.
                if (!GarsavioApp.DEBUG) {
                    this.activity.showToast("对不起，您使用的包不支持H5DEBUG功能，请换用DEBUG后继续测试");
                    return;
                }

                boolean isShowDebug;
                DebugHelper helper = DebugHelper.getInstance(activity.getApplicationContext());

                isShowDebug = helper.isShowDebug();

                // The current flag is inverted, so on becomes off and off becomes on.
                isShowDebug = !isShowDebug;
                if (isShowDebug) {
                    this.activity.showToast("成功开启H5 DEBUG模式");
                    // The script is loaded only when enabling; disabling just shows a toast.
                    helper.loadRemoteInjectJS(activity);
                } else {
                    this.activity.showToast("成功关闭H5 DEBUG模式");
                }

                // The new state is saved after the toast and any script load.
                helper.setShowDebug(isShowDebug);
            } else {
                activity.showToast("密码错误");
            }
        }

        // Runs for any which value, not only 0, so the next count starts again from zero.
        activity.mVersionClickedCount = 0;
    }
}
