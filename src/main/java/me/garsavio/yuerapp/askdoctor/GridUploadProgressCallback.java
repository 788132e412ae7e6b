package me.garsavio.yuerapp.askdoctor;

import android.net.Uri;

import me.garsavio.widget.image.UploadCallback;
import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.askdoctor.doctor.ImageState;

final class GridUploadProgressCallback implements UploadCallback {
	final UploadImageGridViewFragment fragment;

	GridUploadProgressCallback(UploadImageGridViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCallback(Uri uri, String url, int progress) {
		ImageState state;
		if (url != null) {
			state = ImageState.OK;
		} else if (progress == -1) {
			state = ImageState.ERROR;
			// A progress of -1 shows as 0 in the grid.
			progress = 0;
		} else {
			state = ImageState.UPLOADING;
		}
		// The grid's image for this uri takes the state, so a failed upload shows as failed, and
		// the remote url, so an uploaded one counts in getRemoteUrlList and isAllImageUploaded.
		for (ImageObject2 image : this.fragment.mImageGridViewAdapter.getImageList()) {
			if (uri.toString().equals(image.mLocalPath)) {
				image.mState = state;
				image.mUrl = url;
			}
		}
		this.fragment.mImageGridViewAdapter
				.setProcessBean(new UploadImageBean(uri.toString(), progress));
		this.fragment.mImageGridViewAdapter.notifyDataSetChanged();
	}
}
