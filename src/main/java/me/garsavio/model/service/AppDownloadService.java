/*
 * Runs a download queue for app packages that downloads one package at a time, driven by start and
 * cancel intents. The static sTasksList is the queue, with index 0 as the running task.
 * startNewDownload hands the head to a lazily created OperationScheduler; DownloadResultListener
 * removes index 0 when that download ends and calls startNewDownload again, so tasks run in order.
 * State changes go out as local broadcasts keyed by package name, and the static getStatus and
 * path helpers let callers query state without the service.
 */
package me.garsavio.model.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.G7Annotation.Service.ServiceRegister;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.f.request.FileDownloadRequest;
import me.garsavio.model.network.OperationScheduler;

@ServiceRegister(id = "download_app")
@Deprecated
public class AppDownloadService extends Service {
    public static final String ACTION_CANCEL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.CANCEL";
    public static final String ACTION_FAIL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FAIL";
    public static final String ACTION_FINISH = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH";
    public static final String ACTION_PROGRESS = "me.garsavio.Common.Modules.CoinModule.DownloadApps.PROGRESS";
    public static final String ACTION_START = "me.garsavio.Common.Modules.CoinModule.DownloadApps.START";
    public static final String ACTION_WAIT = "me.garsavio.Common.Modules.CoinModule.DownloadApps.ACTION_WAIT";
    public static final String KEY_NAME = "name";
    public static final String KEY_PACKAGE_NAME = "pkg";
    public static final String KEY_PATH = "path";
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_URL = "url";
    /**
     * Values of DownloadTask.status. The code writes the literals directly, e.g. 2 in addTask and
     * 4 in cancelTask.
     */
    public static final int STATUS_DOWNLOADED = 5;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_INVALID = 3;
    public static final int STATUS_TO_CANCEL = 4;
    public static final int STATUS_WAITING = 2;
    /**
     * Shared with DownloadResultListener, which removes index 0 when a download ends, so the head
     * is taken to be the active task.
     */
    static ArrayList<DownloadTask> sTasksList = new ArrayList<>();
    private OperationScheduler mScheduler = null;

    public AppDownloadService() {
    }

    /**
     * A size of 1 after adding means the queue was empty, so the task starts at once; otherwise it
     * waits and a wait broadcast goes out. Example: with one download running, a second add makes
     * the size 2, so it only broadcasts.
     */
    private void addTask(String packageName, String appName, String url) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.packageName = packageName;
        downloadTask.appName = appName;
        downloadTask.status = 2;
        downloadTask.url = url;
        sTasksList.add(downloadTask);
        if (sTasksList.size() == 1) {
            startNewDownload();
        } else {
            Intent intent = new Intent("me.garsavio.Common.Modules.CoinModule.DownloadApps.ACTION_WAIT");
            intent.putExtra(KEY_PACKAGE_NAME, packageName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * startNewDownload sets request only on the head. So only a started task whose request is
     * still reachable is marked 4, cancelled in both the request and the scheduler, and followed
     * by starting the new head. A waiting task is just dropped. The cancel broadcast goes out
     * either way, and a package with no task does nothing.
     */
    private void cancelTask(String packageName) {
        Iterator<DownloadTask> it = sTasksList.iterator();
        while (it.hasNext()) {
            DownloadTask next = it.next();
            if (next.packageName.equals(packageName)) {
                sTasksList.remove(next);
                if (next.request != null && next.request.get() != null) {
                    next.status = 4;
                    next.request.get().cancel();
                    getWebOperationScheduler(getApplicationContext()).cancelOperation(next.operationId);
                    startNewDownload();
                }
                Intent intent = new Intent("me.garsavio.Common.Modules.CoinModule.DownloadApps.CANCEL");
                intent.putExtra(KEY_PACKAGE_NAME, next.packageName);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                // Returning right after the list was modified keeps the iterator from advancing,
                // which would throw ConcurrentModificationException.
                return;
            }
        }
    }

    public static boolean fileExists(String packageName) {
        return new File(getFilePath(packageName)).exists();
    }

    /**
     * Example: package a.b maps to a.b.apk in the temp download directory. The download writes
     * here, and the success check reads the same path.
     */
    public static String getFilePath(String packageName) {
        return new File(FileUtils.getTempDownloadPath(), packageName + ".apk").getAbsolutePath();
    }

    /**
     * A queued task wins over the disk; otherwise the status is 5 if the apk exists, else 3.
     */
    public static int getStatus(String packageName) {
        Iterator<DownloadTask> it = sTasksList.iterator();
        while (it.hasNext()) {
            DownloadTask next = it.next();
            if (next.packageName.equals(packageName)) {
                return next.status;
            }
        }
        return fileExists(packageName) ? 5 : 3;
    }

    public static String getTempFilePath(String packageName) {
        return getFilePath(packageName) + ".temp";
    }

    final void sendProgress(String packageName, Integer... progress) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(KEY_PROGRESS, progress);
        intent.putExtra(KEY_PACKAGE_NAME, packageName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Unlike getStatus, this skips tasks marked 4, so such a task does not block a new start for
     * its package.
     */
    private static boolean taskExists(String packageName) {
        Iterator<DownloadTask> it = sTasksList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            DownloadTask next = it.next();
            if (next.packageName.equals(packageName) && next.status != 4) {
                return true;
            }
        }
    }

    /**
     * One scheduler per service instance, so ids from sendOperation are cancelled on the scheduler
     * that issued them.
     */
    protected OperationScheduler getWebOperationScheduler(Context context) {
        if (this.mScheduler == null) {
            this.mScheduler = new OperationScheduler(context);
        }
        return this.mScheduler;
    }

    /**
     * Does nothing on an empty queue. The request is held only weakly, so cancelTask checks it
     * before use. The operation id is kept for cancelling through the scheduler.
     */
    final void startNewDownload() {
        if (sTasksList.size() > 0) {
            DownloadTask downloadTask = sTasksList.get(0);
            downloadTask.status = 1;
            FileDownloadRequest fileDownloadRequest = new FileDownloadRequest(downloadTask.url, getFilePath(downloadTask.packageName), 2, new DownloadResultListener(this, downloadTask));
            downloadTask.request = new WeakReference<>(fileDownloadRequest);
            downloadTask.operationId = getWebOperationScheduler(getApplicationContext()).sendOperation(fileDownloadRequest, new DownloadProgressListener(this, downloadTask));
        }
    }

    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only intents carrying a non-empty package are acted on. A start is dropped if the package is
     * already queued or the url is empty. START_STICKY means a restart may deliver a null intent,
     * which the null check covers.
     */
    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey(KEY_PACKAGE_NAME)) {
                String packageName = extras.getString(KEY_PACKAGE_NAME);
                String appName = extras.getString(KEY_NAME);
                if (!TextUtils.isEmpty(packageName)) {
                    if (ACTION_START.equals(intent.getAction()) && !taskExists(packageName)) {
                        if (extras.containsKey(KEY_URL) && !TextUtils.isEmpty(url = extras.getString(KEY_URL))) {
                            addTask(packageName, appName, url);
                        }
                    } else if (ACTION_CANCEL.equals(intent.getAction())) {
                        cancelTask(packageName);
                    }
                }
            }
        }
        return Service.START_STICKY;
    }
}
