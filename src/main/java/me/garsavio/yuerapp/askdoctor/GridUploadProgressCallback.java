package me.garsavio.yuerapp.askdoctor;

import android.net.Uri;

import me.garsavio.widget.image.UploadCallback;
import me.garsavio.widget.image.UploadState;

final class GridUploadProgressCallback implements UploadCallback {
	final UploadImageGridViewFragment fragment;

	GridUploadProgressCallback(UploadImageGridViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCallback(Uri uri, String url, int progress) {
		if (url != null) {
			UploadState state = UploadState.OK;
		} else if (progress == -1) {
			UploadState state = UploadState.ERROR;
			// A progress of -1 shows as 0 in the grid.
			progress = 0;
		} else {
			UploadState state = UploadState.UPLOADING;
		}
		this.fragment.mImageGridViewAdapter
				.setProcessBean(new UploadImageBean(uri.toString(), progress));
		this.fragment.mImageGridViewAdapter.notifyDataSetChanged();
	}
}
