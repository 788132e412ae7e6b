package me.garsavio.model.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;

/**
 * Downloads the latest app package with the system DownloadManager, from the app's server (the
 * path of GarsavioApp.APP_DOWNLOAD_URL on AppConfig's main host); DownloadCompleteReceiver starts
 * the install when it is done.
 */
public final class ApkDownloader {
    final Context mContext;
    final DownloadManager mDownloadManager;
    long mDownloadId = -1;
    private DownloadCompleteReceiver mReceiver = null;

    public ApkDownloader(Context context) {
        this.mContext = context.getApplicationContext();
        this.mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Stops listening for the download; called once the install was started.
     */
    void destroyArgs() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public void download() {
        String url = AppConfig.getInstance(mContext).mainHost() + Uri.parse(GarsavioApp.APP_DOWNLOAD_URL).getPath();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS,
                mContext.getPackageName() + ".apk");
        if (mReceiver == null) {
            mReceiver = new DownloadCompleteReceiver(this);
            mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        mDownloadId = mDownloadManager.enqueue(request);
    }
}
