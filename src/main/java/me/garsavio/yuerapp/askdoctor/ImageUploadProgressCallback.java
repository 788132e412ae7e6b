/*
 * Upload progress handler that throttles the SDK's progress updates into code 0 messages, each
 * carrying an UploadImageBean with a percentage, sent through the service's handler.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Message;

import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;

/**
 * 上传图片进度回调
 */
final class ImageUploadProgressCallback implements com.qiniu.android.storage.UpProgressHandler {

	final UploadImageForStartAskService service;
	final ImageObject2 task;
	double lastProgress = 0.0D;

	ImageUploadProgressCallback(UploadImageForStartAskService service,
			ImageObject2 task) {
		this.service = service;
		this.task = task;
	}

	@Override
	public final void progress(String key, double progress) {

		// 进度增长不足0.1且未完成时不通知
		if ((progress - this.lastProgress < 0.1D) && (progress != 1.0D)) {
			return;
		}
		// E.g. after 0.12 was sent, 0.2 is skipped and 0.25 goes out as 25.0; 1.0 always goes out.
		Message message = new Message();
		message.what = 0;
		message.obj = new UploadImageBean(task.mLocalPath,
				progress * 100.0D);
		service.mHandler.sendMessage(message);
		lastProgress = progress;
	}
}
