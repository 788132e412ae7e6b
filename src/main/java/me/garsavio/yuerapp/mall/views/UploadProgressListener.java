/*
 * Receives upload progress from the storage library and ignores both the key and the progress
 * value.
 */
package me.garsavio.yuerapp.mall.views;

class UploadProgressListener implements com.qiniu.android.storage.UpProgressHandler {
    final MallUploadIdActivity activity;

    UploadProgressListener(MallUploadIdActivity mallUploadIdActivity) {
        this.activity = mallUploadIdActivity;
    }

    @Override
    public void progress(String key, double progress) {
    }
}
