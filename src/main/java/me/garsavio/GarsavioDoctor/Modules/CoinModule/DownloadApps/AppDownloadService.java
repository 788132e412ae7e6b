/*
 * Runs a queue of APK downloads, one at a time, and reports progress and state changes through
 * local broadcasts keyed by package name. Start and cancel intents arrive through onStartCommand,
 * which either enqueues a task or cancels one. The task at index 0 of the static list is the one
 * that startNewDownload runs. A static list is shared with static callers such as getStatus, which
 * read status without binding to the service. Downloads go through a lazily created
 * OperationScheduler, and the listeners for each download are given the service and their task.
 */
package me.garsavio.GarsavioDoctor.Modules.CoinModule.DownloadApps;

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

import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.GarsavioDoctor.net.request.FileDownloadOperation;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "download_app")
public class AppDownloadService extends Service {

    /**
     * 开始下载
     */
    public static final String ACTION_START = "me.garsavio.Common.Modules.CoinModule.DownloadApps.START";

    /**
     * 发出消息: 进度更新
     */
    public static final String ACTION_PROGRESS = "me.garsavio.Common.Modules.CoinModule.DownloadApps.PROGRESS";

    /**
     * 发出消息: 完成下载
     */
    public static final String ACTION_FINISH = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH";

    /**
     * 发出消息: 下载失败
     */
    public static final String ACTION_FAIL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FAIL";

    /**
     * 发出消息: 取消下载
     */
    public static final String ACTION_CANCEL = "me.garsavio.Common.Modules.CoinModule.DownloadApps.CANCEL";

    /**
     * 发出消息: 等待下载
     */
    public static final String ACTION_WAIT = "me.garsavio.Common.Modules.CoinModule.DownloadApps.ACTION_WAIT";

    /**
     * These keys name extras in incoming start/cancel intents and in outgoing broadcasts. Every
     * broadcast this class sends carries KEY_PACKAGE_NAME.
     */
    public static final String KEY_PACKAGE_NAME = "pkg";

    public static final String KEY_URL = "url";

    public static final String KEY_PROGRESS = "progress";

    public static final String KEY_NAME = "name";

    public static final String KEY_PATH = "path";

    /**
     * WAITING, DOWNLOADING and TO_CANCEL are set on queued tasks. DOWNLOADED and INVALID come only
     * from getStatus when no task matches, depending on whether the APK file exists.
     */
    public static final int STATUS_DOWNLOADING = 1;

    public static final int STATUS_WAITING = 2;

    public static final int STATUS_INVALID = 3;

    public static final int STATUS_TO_CANCEL = 4;

    public static final int STATUS_DOWNLOADED = 5;

    /**
     * Queue shared by every instance and by the static methods. The head entry is the one being
     * downloaded.
     */
    static ArrayList<DownloadTask> sTasksList = new ArrayList<DownloadTask>();

    /**
     * 下载任务
     */
    static class DownloadTask {
        String url;
        String packageName;
        String name;
        int status;
        int operationId;
        WeakReference<FileDownloadOperation> operationRef;
    }

    /**
     * The file name is the package name plus ".apk", placed in the temp download directory. For
     * example, "com.example.app" becomes <dir>/com.example.app.apk. startNewDownload saves to this
     * path.
     */
    public static String getFilePath(final String pkgName) {
        File dir = FileUtils.getTempDownloadPath();
        File file = new File(dir, pkgName + ".apk");
        return file.getAbsolutePath();
    }

    /**
     * For example, "com.example.app" gives <dir>/com.example.app.apk.temp.
     */
    public static String getTempFilePath(final String pkgName) {
        return getFilePath(pkgName) + ".temp";
    }

    public static boolean fileExists(final String pkgName) {
        File file = new File(getFilePath(pkgName));
        return file.exists();
    }

    /**
     * 返回下载状态
     */
    public static int getStatus(final String pkgName) {
        // The first queued task with this package wins, whatever its status.
        for (DownloadTask task : sTasksList) {
            if (task.packageName.equals(pkgName)) {
                return task.status;
            }
        }
        return fileExists(pkgName) ? STATUS_DOWNLOADED : STATUS_INVALID;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 兼容系统kill，无参数启动
        if (intent != null) {
            final Bundle extra = intent.getExtras();
            if (extra != null) {
                if (extra.containsKey(KEY_PACKAGE_NAME)) {
                    String pkg = extra.getString(KEY_PACKAGE_NAME);
                    String name = extra.getString(KEY_NAME);
                    if (!TextUtils.isEmpty(pkg)) {
                        // A start is ignored while a task for the package is still live (not
                        // TO_CANCEL), or when the URL is missing or empty. A cancel needs only the
                        // package.
                        if (ACTION_START.equals(intent.getAction())
                                && !taskExists(pkg)) {
                            if (extra.containsKey(KEY_URL)) {
                                String url = extra.getString(KEY_URL);
                                if (!TextUtils.isEmpty(url)) {
                                    addTask(pkg, name, url);
                                }
                            }
                        } else if (ACTION_CANCEL.equals(intent.getAction())) {
                            cancelTask(pkg);
                        }
                    }
                }
            }
        }

        // START_STICKY lets the system restart the service after a kill, which is why a null
        // intent must be tolerated above.
        return START_STICKY;
    }

    /**
     * Tasks marked TO_CANCEL do not count, so a package being cancelled may be queued again.
     */
    private static boolean taskExists(String pkgName) {
        for (DownloadTask task : sTasksList) {
            if (task.packageName.equals(pkgName) && task.status != STATUS_TO_CANCEL) {
                return true;
            }
        }
        return false;
    }

    private void addTask(String pkgName, String name, String url) {
        DownloadTask task = new DownloadTask();
        task.packageName = pkgName;
        task.name = name;
        task.status = STATUS_WAITING;
        task.url = url;
        sTasksList.add(task);

        // A size of 1 means this task is the only entry, so nothing else is running and it starts
        // at once. Otherwise it waits behind the head, and listeners are told with ACTION_WAIT.
        if (sTasksList.size() == 1) {
            startNewDownload();
        } else {
            Intent intent = new Intent(ACTION_WAIT);
            intent.putExtra(KEY_PACKAGE_NAME, pkgName);
            LocalBroadcastManager.getInstance(AppDownloadService.this).sendBroadcast(intent);
        }
    }

    /**
     * 取消任务
     */
    private void cancelTask(String pkgName) {
        // Only the first task whose package matches is handled.
        for (DownloadTask task : sTasksList) {
            if (task.packageName.equals(pkgName)) {
                // Removing inside the for-each loop is followed by break, so the iterator is never
                // advanced after the change.
                sTasksList.remove(task);

                // The in-flight cancel happens only while the weak reference still holds the
                // operation. If the operation has been collected, the task is just removed and the
                // cancel broadcast is still sent.
                if (task.operationRef != null && task.operationRef.get() != null) {
                    task.status = STATUS_TO_CANCEL;
                    // 取消正在下载的
                    task.operationRef.get().cancel();
                    getWebOperationScheduler(getApplicationContext()).cancelOperation(task.operationId);
                    // The cancelled task is already out of the list, so this starts whichever task
                    // is now at index 0, if any.
                    startNewDownload();
                }
                Intent intent = new Intent(ACTION_CANCEL);
                intent.putExtra(KEY_PACKAGE_NAME, task.packageName);
                LocalBroadcastManager.getInstance(AppDownloadService.this).sendBroadcast(intent);
                break;
            }
        }
    }

    /**
     * Created on first use and reused afterwards, so cancelOperation reaches the same scheduler
     * that issued the operation id.
     */
    protected OperationScheduler getWebOperationScheduler(Context context) {
        if (mScheduler == null) {
            mScheduler = new OperationScheduler(context);
        }
        return mScheduler;
    }

    private OperationScheduler mScheduler = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final void startNewDownload() {
        if (sTasksList.size() > 0) {
            // The head of the queue is always the task started. addTask and cancelTask rely on
            // this.
            DownloadTask task = sTasksList.get(0);
            task.status = STATUS_DOWNLOADING;

            String saveAt = getFilePath(task.packageName);

            // The file is written straight to the final .apk path from getFilePath. The status
            // listener receives progress for this task.
            FileDownloadOperation opt = new FileDownloadOperation(task.url, saveAt, 2,
                    new DownloadStatusListener(AppDownloadService.this, task));
            // Stores both a weak reference and the scheduler id, so cancelTask can stop the
            // operation and also remove it from the scheduler.
            task.operationRef = new WeakReference<FileDownloadOperation>(opt);
            task.operationId = getWebOperationScheduler(getApplicationContext())
                    .sendOperation(opt, new DownloadResultListener(AppDownloadService.this, task));
        }
    }

    /**
     * The values are sent as one Integer array under KEY_PROGRESS, together with the package name.
     */
    final void sendProgress(final String pkgName, final Integer... params) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(KEY_PROGRESS, params);
        intent.putExtra(KEY_PACKAGE_NAME, pkgName);
        LocalBroadcastManager.getInstance(AppDownloadService.this).sendBroadcast(intent);
    }
}
