/*
 * Receives upload progress callbacks from the Qiniu storage SDK and holds the
 * IndexBabyStatusFragment it was built for; each progress report is discarded.
 */
package me.garsavio.yuerapp.usercenter.views;

final class BabyPortraitUploadProgressListener implements com.qiniu.android.storage.UpProgressHandler {
    final IndexBabyStatusFragment fragment;

    BabyPortraitUploadProgressListener(IndexBabyStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void progress(String key, double value) {
    }
}
