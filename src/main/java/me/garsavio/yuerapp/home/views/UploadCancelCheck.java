/*
 * Cancellation signal for the photo upload that always returns false, so this check never cancels
 * an upload it is attached to.
 */
package me.garsavio.yuerapp.home.views;

final class UploadCancelCheck implements com.qiniu.android.storage.UpCancellationSignal {
    final BabyStatusFragment2_4_0 fragment;

    UploadCancelCheck(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
