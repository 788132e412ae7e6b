/*
 * Throttles progress reports: a fraction is forwarded as a percent only after rising at least
 * mProgressStep since the last report, e.g. step 0.1 reports 0.1 as 10, then nothing until 0.2.
 */
package me.garsavio.widget.image;

import android.net.Uri;

final class UploadProgressCallback implements com.qiniu.android.storage.UpProgressHandler {
	final ImageUploader uploader;
	final Uri uri;
	
	double lastProgress;
	
	UploadProgressCallback(ImageUploader uploader, Uri uri)
	{
		this.uploader = uploader;
		this.uri = uri;
		lastProgress = 0;
	}
	
	@Override
	public final void progress(String key, double progress) {
		if (progress - lastProgress >= uploader.mProgressStep) {
			uploader.mCallback.onCallback(uri, null, (int) (progress * 100));
			lastProgress = progress;
		}
	}
}
