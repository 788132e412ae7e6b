/*
 * Handles the install dialog buttons. Button index 0 starts the install. Any other index stores
 * the time the dialog was built, so it stays hidden for a week. Both paths dismiss the dialog and
 * clear the manager's reference.
 */
package me.garsavio.yuerapp.update;

import android.content.DialogInterface;

final class InstallDialogClickListener implements DialogInterface.OnClickListener {
    final UpdateManager manager;
    final long showTime;

    InstallDialogClickListener(UpdateManager updateManager, long time) {
        this.manager = updateManager;
        this.showTime = time;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            this.manager.install();
            this.manager.mDialog.dismiss();
            this.manager.mDialog = null;
        } else {
            // showInstallDialog reads this time and shows the dialog again only after more than
            // A_WEEK has passed.
            UpdateManager.mPreferences.edit().putLong(UpdateManager.SHOW_INSTALL_TIME, this.showTime).commit();
            this.manager.mDialog.dismiss();
            this.manager.mDialog = null;
        }
    }
}
