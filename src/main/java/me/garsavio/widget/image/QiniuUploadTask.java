/*
 * Runnable that uploads one uri through the uploader's qiniuUpload when run.
 */
package me.garsavio.widget.image;

import android.net.Uri;

final class QiniuUploadTask implements Runnable{
	final ImageUploader uploader;
	final Uri uri;
	
	QiniuUploadTask(ImageUploader uploader, Uri uri)
	{
		this.uploader = uploader;
		this.uri = uri;
	}

	@Override
	public final void run()
	{
		uploader.qiniuUpload(uri);
	}
}
