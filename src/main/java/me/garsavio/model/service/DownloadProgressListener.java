/*
 * Reports one download's progress through local broadcasts and a status-bar notification.
 * onRequestStart must run first, because it creates the notification that the progress, return and
 * cancel callbacks use. Progress updates are throttled and turned into a size or percent title.
 */
package me.garsavio.model.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.request.RequestCallback;
import me.garsavio.request.RequestResult;

final class DownloadProgressListener implements RequestCallback {
    ProcessNotification notification;
    final AppDownloadService service;
    final DownloadTask task;
    /**
     * Counts progress callbacks. Only every 30th one (counts 0, 30, 60, ...) is reported.
     */
    int updateCount;

    DownloadProgressListener(AppDownloadService appDownloadService, DownloadTask downloadTask) {
        this.service = appDownloadService;
        this.task = downloadTask;
        this.updateCount = 0;
    }

    @Override // me.garsavio.request.RequestCallback
    public final void onRequestCancelled(RequestResult requestResult) {
        this.notification.cancel();
    }

    /**
     * With exactly two values, the second is a total and a percent is shown; otherwise the first
     * value is shown as a size. Example: 1,572,864 alone is at least 1,048,576, so it shows 1.5M.
     * 512 of 2048 gives bar 25 and a title of 25.0％.
     */
    @Override // me.garsavio.request.RequestCallback
    public final void onRequestProgress(Integer... numArr) {
        if (this.updateCount % 30 == 0) {
            this.service.sendProgress(this.task.packageName, numArr);
            int intValue = numArr.length > 0 ? numArr[0].intValue() : -1;
            int intValue2 = numArr.length == 2 ? numArr[1].intValue() : -1;
            if (intValue2 == -1) {
                if (intValue < 1048576) {
                    this.notification.setContentTitle(this.task.appName + String.format("（%.1fK）", Double.valueOf((float) intValue / 1024.0)));
                } else if (intValue < 1073741824) {
                    this.notification.setContentTitle(this.task.appName + String.format("（%.1fM）", Double.valueOf((float) intValue / 1024.0 / 1024.0)));
                } else {
                    this.notification.setContentTitle(this.task.appName + String.format("（%.1fG）", Double.valueOf((float) intValue / 1024.0 / 1024.0 / 1024.0)));
                }
            } else {
                // Multiplying by 100L widens to long, so counts above about 21 million do not
                // overflow int before the division.
                this.notification.update((int) ((intValue * 100L) / intValue2));
                this.notification.setContentTitle(this.task.appName + String.format(Locale.getDefault(), "（%.1f％）", Float.valueOf((100.0f * intValue) / intValue2)));
            }
        }
        this.updateCount++;
    }

    @Override // me.garsavio.request.RequestCallback
    public final void onRequestReturn(RequestResult requestResult) {
        // Drops the size or percent suffix before marking the notification finished or failed.
        this.notification.setContentTitle(this.task.appName);
        if (requestResult.isSuccess()) {
            this.notification.finish();
        } else {
            this.notification.fail();
        }
    }

    @Override // me.garsavio.request.RequestCallback
    public final void onRequestStart() {
        Intent intent = new Intent(AppDownloadService.ACTION_START);
        intent.putExtra(AppDownloadService.KEY_PACKAGE_NAME, this.task.packageName);
        LocalBroadcastManager.getInstance(this.service).sendBroadcast(intent);
        this.notification = new ProcessNotification(this.service.getApplicationContext(), R.drawable.notification);
        this.notification.setContentTitle(this.task.appName).setContentText("正在下载");
        this.notification.setIntent(new Intent("me.garsavio.GarsavioYuerIntent.ACTION_VIEW_APP_DOWNLOAD"));
        this.notification.show();
    }
}
