/*
 * Upload progress handler for the baby photo with an empty progress method, so no progress is
 * reported during the upload.
 */
package me.garsavio.yuerapp.home.views;

final class ProgressIgnoringListener implements com.qiniu.android.storage.UpProgressHandler {
    final BabyStatusFragment2_4_0 fragment;

    ProgressIgnoringListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final void progress(String key, double progress) {
    }
}
