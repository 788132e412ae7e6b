/*
 * Runnable that calls the activity's uploadOnlyImage when run, so the call can be posted or
 * scheduled.
 */
package me.garsavio.yuerapp.askdoctor;

/**
 * 仅上传图片
 */
final class UploadOnlyImageRunnable implements Runnable {

	final StartAskActivity activity;

	UploadOnlyImageRunnable(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.uploadOnlyImage();
	}
}
