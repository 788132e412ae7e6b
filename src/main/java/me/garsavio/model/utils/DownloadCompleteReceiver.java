/*
 * Reacts to download-finished broadcasts for one ApkDownloader. When the broadcast's download id
 * matches the owner's mDownloadId, it gets that download's Uri from the owner's DownloadManager,
 * passes it to MarketUtils.installApp with the owner's context, and then calls destroyArgs on the
 * owner.
 */
package me.garsavio.model.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.garsavio.cyutil.os.MarketUtils;

final class DownloadCompleteReceiver extends BroadcastReceiver {

    final ApkDownloader owner;

    DownloadCompleteReceiver(ApkDownloader apkDownloader) {
        this.owner = apkDownloader;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the extra yields -1, which matches only if mDownloadId is also -1;
        // broadcasts for other downloads are ignored.
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadApkId == this.owner.mDownloadId) {
            Uri uri = this.owner.mDownloadManager.getUriForDownloadedFile(downloadApkId);
            MarketUtils.installApp(this.owner.mContext, uri);
            this.owner.destroyArgs();
        }
    }
}
