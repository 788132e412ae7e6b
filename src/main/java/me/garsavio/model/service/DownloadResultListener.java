/*
 * Ends the active download: it sends a finish or fail broadcast, removes index 0 of the shared
 * queue and starts the next task. Success is checked again on disk, so a request that reports
 * success without an apk at the final path is still broadcast as a fail. The finish broadcast adds
 * the absolute file path under "path".
 */
package me.garsavio.model.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class DownloadResultListener implements OperationCallback {
    final AppDownloadService service;
    final DownloadTask task;

    DownloadResultListener(AppDownloadService appDownloadService, DownloadTask downloadTask) {
        this.service = appDownloadService;
        this.task = downloadTask;
    }

    @Override // me.garsavio.model.network.OperationCallback
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exc) {
        Intent intent = new Intent(AppDownloadService.ACTION_FAIL);
        intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, this.task.packageName);
        LocalBroadcastManager.getInstance(this.service).sendBroadcast(intent);
        // Assumes the failed task is still the queue head, since startNewDownload only ever runs
        // index 0.
        AppDownloadService.sTasksList.remove(0);
        this.service.startNewDownload();
    }

    @Override // me.garsavio.model.network.OperationCallback
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        // Checks the same final path that was given to the request, rather than trusting the
        // reported result alone.
        File file = new File(AppDownloadService.getFilePath(this.task.packageName));
        if (file.exists()) {
            Intent intent = new Intent(AppDownloadService.ACTION_FINISH);
            intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, this.task.packageName);
            intent.putExtra("path", file.getAbsolutePath());
            LocalBroadcastManager.getInstance(this.service).sendBroadcast(intent);
        } else {
            Intent intent = new Intent(AppDownloadService.ACTION_FAIL);
            intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, this.task.packageName);
            LocalBroadcastManager.getInstance(this.service).sendBroadcast(intent);
        }
        AppDownloadService.sTasksList.remove(0);
        this.service.startNewDownload();
    }
}
