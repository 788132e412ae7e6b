/*
 * Upload cancellation signal tied to a baby status fragment. It always reports not cancelled, so
 * an upload that uses it is never cancelled through this signal.
 */
package me.garsavio.yuerapp.usercenter.views;

final class BabyPortraitUploadCancelChecker implements com.qiniu.android.storage.UpCancellationSignal {
    final IndexBabyStatusFragment fragment;

    BabyPortraitUploadCancelChecker(IndexBabyStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
