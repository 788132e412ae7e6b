/*
 * Handles a click on the upgrade prompt for a CYSupportActivity host: index 0 starts an APK
 * download, and any other index records a postponement.
 */
package me.garsavio.base.date;

import android.content.DialogInterface;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.model.local.AppPreferences;
import me.garsavio.model.utils.ApkDownloader;

final class SupportUpdateClickListener implements DialogInterface.OnClickListener {
    final CYSupportActivity activity;

    SupportUpdateClickListener(CYSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0: "马上升级"
        if (which == 0) {
            // The downloader gets the application context, while updateLater below is given the
            // activity itself.
            ApkDownloader apkDowlader = new ApkDownloader(activity.getApplicationContext());
            apkDowlader.download();
        } else {
            AppPreferences.getInstance(activity).updateLater();
        }
    }
}
