/*
 * Singleton that runs the app's self-update. checkUpdate sends a version request. Its response
 * listener either shows the install dialog for an APK already fully downloaded or starts a
 * background download over Wi-Fi only. Progress is kept in the update SharedPreferences (version,
 * downloaded flag, last install prompt time) next to update.apk in the app's files directory.
 * getInstance must run before anything that uses the static mPreferences or apkPath.
 */
package me.garsavio.yuerapp.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.File;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.widget.dialog.AlertEditDialog;
import me.garsavio.yuerapp.update.model.UpdateResponse;
import me.garsavio.yuerapp.update.request.VersionUpdateRequest;

public final class UpdateManager {
    public static final String APK_DOWNLOADED = "apk_downloaded";
    public static final String APK_FILE_NAME = "update.apk";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604800000 ms, one week.
     */
    public static final long A_WEEK = 604800000;
    public static final String PREF_NAME = "update";
    public static final String SHOW_INSTALL_TIME = "show_install_time";
    public static final String UPDATE_VERSION = "update_version";
    private static String apkPath;
    private static UpdateManager mInstance;
    /**
     * Static and package-visible so the listener classes can write it directly.
     */
    static SharedPreferences mPreferences;
    /**
     * The install dialog now on screen, or null; it is dismissed and cleared before a new one is
     * shown or after a button click.
     */
    AlertEditDialog mDialog;
    private ApkDownloadTask mDownloadTask;
    private DownloadListener mDownloadTaskListener;

    /**
     * The first call creates the instance and sets the statics from the application context;
     * apkPath becomes <files dir>/update.apk.
     */
    public static UpdateManager getInstance() {
        if (mInstance == null) {
            mInstance = new UpdateManager();
            mPreferences = GarsavioApp.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            apkPath = GarsavioApp.getAppContext().getFilesDir() + File.separator + APK_FILE_NAME;
        }
        return mInstance;
    }

    final void install() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens the APK with the package-archive MIME type; FLAG_ACTIVITY_NEW_TASK is required
        // because this starts an activity from the application context.
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        GarsavioApp.getAppContext().startActivity(intent);
    }

    public final void checkUpdate(Context context) {
        new VersionUpdateRequest().setParams(AppConfig.Vendor).setListener(new UpdateResponseListener(this)).setErrorListener(new UpdateErrorListener(this)).send(context, this);
    }

    /**
     * Resets the three keys: no version, not downloaded, and -1, which showInstallDialog treats as
     * never shown. It then deletes the APK file if present.
     */
    public final void clear() {
        mPreferences.edit().putString(UPDATE_VERSION, null).commit();
        mPreferences.edit().putBoolean(APK_DOWNLOADED, false).commit();
        mPreferences.edit().putLong(SHOW_INSTALL_TIME, -1).commit();
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }
    }

    public final String getApkPath() {
        return apkPath;
    }

    public final int getNetWorkType() {
        android.net.NetworkInfo networkInfo = ((ConnectivityManager) GarsavioApp.getAppContext().getSystemService("connectivity")).getActiveNetworkInfo();
        // Returns -1 when there is no active network, so isWiFi is false offline.
        return networkInfo == null ? -1 : networkInfo.getType();
    }

    /**
     * True only when the version is non-empty, matches the stored one, the downloaded flag is set
     * and the file exists. Stored 3.0, flag true and file present give true for 3.0 and false for
     * 3.1.
     */
    public final boolean isApkComplete(String latestVersion) {
        boolean complete = false;
        if (!TextUtils.isEmpty(latestVersion)) {
            String version = mPreferences.getString(UPDATE_VERSION, null);
            boolean sameVersion = version != null && version.equals(latestVersion);
            boolean downloaded = mPreferences.getBoolean(APK_DOWNLOADED, false);
            boolean exists = new File(apkPath).exists();
            if (sameVersion && downloaded && exists) {
                complete = true;
            }
        }
        return complete;
    }

    public final boolean isWiFi() {
        return getNetWorkType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Records the version before downloading and resets the flag, which only endDownloading sets
     * true; updateResponse.data must be non-null here.
     */
    public final void saveUpdateInfo(UpdateResponse updateResponse) {
        if (updateResponse != null) {
            mPreferences.edit().putString(UPDATE_VERSION, updateResponse.data.version).commit();
            mPreferences.edit().putBoolean(APK_DOWNLOADED, false).commit();
        }
    }

    public final void showInstallDialog() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
            this.mDialog = null;
        }
        long lastShownTime = mPreferences.getLong(SHOW_INSTALL_TIME, -1);
        long currentTimeMillis = System.currentTimeMillis();
        // Shows the dialog when the time is -1, or when it is positive and more than a week old.
        // Dismissed at T, a call at T plus 3 days shows nothing, and one at T plus 8 days shows
        // it.
        if (lastShownTime == -1 || (lastShownTime > 0 && currentTimeMillis - lastShownTime > A_WEEK)) {
            this.mDialog = new AlertEditDialog(GarsavioApp.getAppContext()).setTitle("升级提示").setMessage("发现新版本，是否立刻升级？").setButtons("马上升级", "以后再说").setOnButtonClickListener(new InstallDialogClickListener(this, currentTimeMillis));
            // A system alert window lets the dialog appear from the application context without an
            // activity window.
            this.mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            this.mDialog.show();
        }
    }

    /**
     * Does nothing unless on Wi-Fi. A running task for the same version is left alone. One for a
     * different version is stopped and replaced. An idle task is reused. Each accepted call starts
     * a new thread.
     */
    public final void startDownloading(UpdateResponse updateResponse) {
        if (isWiFi()) {
            if (this.mDownloadTask == null) {
                this.mDownloadTask = new ApkDownloadTask();
            }
            if (this.mDownloadTask.isDownloading()) {
                if (this.mDownloadTask.needForceStop(updateResponse)) {
                    // Detaching the listener first keeps the abandoned task silent, so only the
                    // new task's events change stored state.
                    this.mDownloadTask.setListener(null);
                    this.mDownloadTask.forceStop();
                    this.mDownloadTask = new ApkDownloadTask();
                } else {
                    return;
                }
            }
            this.mDownloadTask.setUpdateInfo(updateResponse);
            if (this.mDownloadTaskListener == null) {
                this.mDownloadTaskListener = new UpdateDownloadListener(this);
            }
            this.mDownloadTask.setListener(this.mDownloadTaskListener);
            new Thread(this.mDownloadTask).start();
        }
    }
}
