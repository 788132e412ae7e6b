package me.garsavio.share.callback;

import android.graphics.Bitmap;

/**
 * Gets the downloaded image and the path of its local copy (null bitmap when the download failed).
 */
public interface BitmapDownloadCallback {
    void onBitmapDownloadComplete(Bitmap bitmap, String imagePath);
}
