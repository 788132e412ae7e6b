/*
 * Reacts to a finished bitmap download by closing the gallery activity's progress dialog and
 * showing a short toast.
 */
package me.garsavio.yuerapp.circle.views;

import android.graphics.Bitmap;
import android.widget.Toast;

import me.garsavio.share.callback.BitmapDownloadCallback;

/**
 * 下载成功之后的监听
 */
final class BitmapDownloadListener implements BitmapDownloadCallback {

    final CircleGalleryActivity activity;

    BitmapDownloadListener(CircleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String msg) {
        activity.dismissProgressDialog();
        // msg is shown as is after a fixed prefix; the bitmap argument is not read here.
        Toast.makeText(activity, "图片已保存在" + msg, Toast.LENGTH_SHORT).show();
    }
}
