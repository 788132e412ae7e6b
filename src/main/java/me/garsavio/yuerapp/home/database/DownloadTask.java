/*
 * Runnable that refreshes the tip database off the calling thread: it downloads the file through
 * the shared manager, then records the configured version as the local one.
 */
package me.garsavio.yuerapp.home.database;

import android.content.Context;

final class DownloadTask implements Runnable {
    final WeeklyTipDbManager manager;
    final String downloadUrl;
    final Context context;

    DownloadTask(WeeklyTipDbManager dbManager, String downloadUrl, Context context) {
        this.manager = dbManager;
        this.downloadUrl = downloadUrl;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manager.downloadDB(this.downloadUrl, this.context);
        this.manager.updateDBVersion(this.context);
    }
}
