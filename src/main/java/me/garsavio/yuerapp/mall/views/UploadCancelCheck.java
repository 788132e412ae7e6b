/*
 * A cancellation signal for storage uploads that always answers false, so no upload is ever
 * cancelled through it.
 */
package me.garsavio.yuerapp.mall.views;

class UploadCancelCheck implements com.qiniu.android.storage.UpCancellationSignal {
    final MallUploadIdActivity activity;

    UploadCancelCheck(MallUploadIdActivity mallUploadIdActivity) {
        this.activity = mallUploadIdActivity;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
