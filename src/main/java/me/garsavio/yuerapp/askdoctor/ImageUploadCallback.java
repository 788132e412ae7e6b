/*
 * Completion handler for one image upload through the Qiniu storage SDK: on success it records the
 * returned URL in the service, on failure it queues a size report.
 */
package me.garsavio.yuerapp.askdoctor;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;

/**
 * 上传图片成功及失败回调
 */
final class ImageUploadCallback implements com.qiniu.android.storage.UpCompletionHandler {

	final UploadImageForStartAskService service;
	final ImageObject2 task;

	ImageUploadCallback(UploadImageForStartAskService service,
			ImageObject2 task) {
		this.service = service;
		this.task = task;
	}

	@Override
	public final void complete(String key, com.qiniu.android.http.ResponseInfo responseInfo,
			JSONObject response) {

		if (responseInfo.isOK()) {
			String url = response.optString("img_url");
			// A success response without img_url leaves the task without a URL and reports
			// nothing.
			if (!TextUtils.isEmpty(url)) {
				service.mUrlList.add(url);

				service.mUploadFinishUrlMap.put(task.mLocalPath, url);// 添加到已上传列表
				task.mUrl = url;
				new StringBuilder("image上传成功，Url--->").append(Uri
						.parse(task.mLocalPath).toString());
			}
		} else {
			// The report is handed to the service's failure executor, so this callback returns
			// without rebuilding the bitmap.
			service.mESForFail.submit(new RecordUploadFailRunnable(this));// 向服务器记录上传失败
		}
	}
}
