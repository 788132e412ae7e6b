/*
 * Keeps the Weixin share arguments while a remote image downloads, then shares the downloaded
 * bitmap through WeixinHelper.shareToWeiXin.
 */
package me.garsavio.share;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import me.garsavio.share.callback.BitmapDownloadCallback;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.weixinhelper.WeixinHelper;

final class WeixinBitmapCallback implements BitmapDownloadCallback {
    final FragmentActivity activity;
    final String title;
    final String content;
    final String targetUrl;
    final ShareCallback callback;

    WeixinBitmapCallback(FragmentActivity activity, String title, String content, String targetUrl, ShareCallback shareCallback) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.callback = shareCallback;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String imagePath) {
        // The bitmap comes straight from the download task and is null when the URL was empty,
        // already in flight, or failed to fetch or decode; a new listener from
        // ShareHelper.getWeixinCallback reports the outcome.
        WeixinHelper.shareToWeiXin(this.activity, this.title, this.content, bitmap, this.targetUrl, ShareHelper.getWeixinCallback(this.activity, this.callback));
    }
}
