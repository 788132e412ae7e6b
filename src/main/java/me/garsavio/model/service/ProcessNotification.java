package me.garsavio.model.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A notification that follows one long task (a download): shown with an indeterminate bar, then
 * updated with the percent done, and finally marked finished or failed, or removed.
 */
final class ProcessNotification {
    private static final AtomicInteger sNextId = new AtomicInteger(1);

    private final Context mContext;
    private final NotificationManager mManager;
    private final NotificationCompat.Builder mBuilder;
    private final int mId;

    ProcessNotification(Context context, int iconResId) {
        this.mContext = context;
        this.mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.mBuilder = new NotificationCompat.Builder(context).setSmallIcon(iconResId).setOngoing(true)
                .setProgress(100, 0, true);
        this.mId = sNextId.getAndIncrement();
    }

    void cancel() {
        mManager.cancel(mId);
    }

    void fail() {
        mBuilder.setOngoing(false).setAutoCancel(true).setProgress(0, 0, false).setContentText("下载失败");
        mManager.notify(mId, mBuilder.build());
    }

    void finish() {
        mBuilder.setOngoing(false).setAutoCancel(true).setProgress(0, 0, false).setContentText("下载完成");
        mManager.notify(mId, mBuilder.build());
    }

    ProcessNotification setContentText(String text) {
        mBuilder.setContentText(text);
        return this;
    }

    ProcessNotification setContentTitle(String title) {
        mBuilder.setContentTitle(title);
        mManager.notify(mId, mBuilder.build());
        return this;
    }

    /**
     * A tap on the notification starts this intent's activity.
     */
    void setIntent(Intent intent) {
        mBuilder.setContentIntent(PendingIntent.getActivity(mContext, mId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    void show() {
        mManager.notify(mId, mBuilder.build());
    }

    /**
     * percent from 0 to 100.
     */
    void update(int percent) {
        mBuilder.setProgress(100, percent, false);
        mManager.notify(mId, mBuilder.build());
    }
}
