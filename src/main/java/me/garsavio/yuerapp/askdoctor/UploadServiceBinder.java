/*
 * Binder that a bound client casts to reach the upload service object directly, as
 * UploadServiceConnection does.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Binder;

/**
 * 异步上传图片,绑定回调
 */
public final class UploadServiceBinder extends Binder {

	final UploadImageForStartAskService service;

	public UploadServiceBinder(
			UploadImageForStartAskService service) {
		this.service = service;
	}

	public final UploadImageForStartAskService getService() {
		return this.service;
	}
}
