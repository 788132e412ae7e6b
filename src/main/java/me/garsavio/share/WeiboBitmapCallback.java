/*
 * Holds the Weibo share arguments while an image downloads, then shares using the downloaded
 * file's path.
 */
package me.garsavio.share;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import me.garsavio.share.callback.BitmapDownloadCallback;
import me.garsavio.weibohelper.WeiboHelper;

final class WeiboBitmapCallback implements BitmapDownloadCallback {
    final FragmentActivity activity;
    final String text;
    final String link;
    final com.sina.weibo.sdk.net.j listener;

    WeiboBitmapCallback(FragmentActivity activity, String text, String link, com.sina.weibo.sdk.net.j weiboShareListener) {
        this.activity = activity;
        this.text = text;
        this.link = link;
        this.listener = weiboShareListener;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String imagePath) {
        // The bitmap is ignored; WeiboHelper gets the path the download task reports, which is ""
        // after a failed download or null when the task skipped the URL.
        WeiboHelper.share(this.activity, this.text, this.link, imagePath, this.listener);
    }
}
