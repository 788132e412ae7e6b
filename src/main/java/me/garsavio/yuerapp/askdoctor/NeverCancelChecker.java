/*
 * Cancellation signal for uploads that always answers not cancelled, so an upload started with it
 * runs until it completes or fails.
 */
package me.garsavio.yuerapp.askdoctor;

/**
 * 上传永不取消
 */
final class NeverCancelChecker implements com.qiniu.android.storage.UpCancellationSignal {
	final UploadImageForStartAskService service;

	NeverCancelChecker(UploadImageForStartAskService service) {
		this.service = service;
	}

	@Override
	public final boolean isCancelled() {
		return false;
	}
}
