/*
 * Photo picker result handler for the upload grid: it rejects a picture already in the grid and
 * otherwise adds it as uploading and starts its upload.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;
import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.askdoctor.doctor.ImageState;

final class ImageUriDialogCallback extends PhotoResultCallback {

	final UploadImageGridViewFragment fragment;

	ImageUriDialogCallback(UploadImageGridViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected final void onSuccess(Uri uri, Context context) {
		if (this.fragment.mImageGridViewAdapter.containsLocalPath(uri
				.toString())) {
			this.fragment.mHandler.sendEmptyMessage(1);// 已包含该图片
		} else {
			// The image is added before the upload starts so progress callbacks, which match grid
			// images by local path, find it.
			ImageObject2 image = new ImageObject2(uri.toString(),
					true, ImageState.UPLOADING);
			this.fragment.addImagePath(image);// 添加图片上传
			this.fragment.mImageUploader.upload(uri);
		}
	}
}
