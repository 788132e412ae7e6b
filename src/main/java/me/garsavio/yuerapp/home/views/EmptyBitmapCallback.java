/*
 * Bitmap download callback with an empty completion method, so a finished download has no effect
 * on the welcome activity it holds.
 */
package me.garsavio.yuerapp.home.views;

import android.graphics.Bitmap;

import me.garsavio.share.callback.BitmapDownloadCallback;

final class EmptyBitmapCallback implements BitmapDownloadCallback {
    final WelcomeActivity activity;

    EmptyBitmapCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String imagePath) {
    }
}
