/*
 * Token callback bound to one image task: when the token request succeeds, it hands that same task
 * to the service's uploadImage.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.global.TokenCallback;

/**
 * 获取token（异步）成功后，调用上传图片方法
 */
final class UploadTokenCallback implements TokenCallback {
	final UploadImageForStartAskService service;
	final ImageObject2 task;

	UploadTokenCallback(UploadImageForStartAskService service,
			ImageObject2 task) {
		this.service = service;
		this.task = task;
	}

	@Override
	public final void onTokenGetSucc() {
		this.service.uploadImage(this.task);
	}
}
