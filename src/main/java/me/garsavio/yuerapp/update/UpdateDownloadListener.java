/*
 * Ties download events to UpdateManager's stored state. A start clears old state and records the
 * new version as not yet downloaded. A finish marks it downloaded and shows the install dialog on
 * the main thread. An error or forced stop clears everything, including the partial APK.
 */
package me.garsavio.yuerapp.update;

import android.os.Handler;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.update.model.UpdateResponse;

final class UpdateDownloadListener implements DownloadListener {
    final UpdateManager manager;

    UpdateDownloadListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override // me.garsavio.yuerapp.update.DownloadListener
    public final void downloadingError() {
        this.manager.clear();
    }

    @Override // me.garsavio.yuerapp.update.DownloadListener
    public final void endDownloading(UpdateResponse updateResponse) {
        UpdateManager.mPreferences.edit().putBoolean(UpdateManager.APK_DOWNLOADED, true).commit();
        // endDownloading runs on the download thread, so dialog creation is posted to the
        // application's main looper.
        new Handler(GarsavioApp.getAppContext().getMainLooper()).post(new ShowInstallDialogTask(this));
    }

    @Override // me.garsavio.yuerapp.update.DownloadListener
    public final void forceStop() {
        this.manager.clear();
    }

    @Override // me.garsavio.yuerapp.update.DownloadListener
    public final void startDownloading(UpdateResponse updateResponse) {
        // clear deletes any earlier APK and resets the flags before the new version is recorded.
        this.manager.clear();
        this.manager.saveUpdateInfo(updateResponse);
    }
}
