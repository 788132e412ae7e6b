/*
 * Defers a call to the upload service's addUploadTask for one image, so adding the task can be
 * posted and run later.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;

/**
 * 上传图片任务
 */
final class AddUploadTaskRunnable implements Runnable {

	final UploadImageForStartAskService service;
	final ImageObject2 task;

	AddUploadTaskRunnable(UploadImageForStartAskService service,
			ImageObject2 task) {
		this.service = service;
		this.task = task;
	}

	@Override
	public final void run() {
		this.service.addUploadTask(this.task);
	}
}
