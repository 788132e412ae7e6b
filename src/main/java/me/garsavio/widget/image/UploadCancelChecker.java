/*
 * Upload cancellation check that always answers false, so no upload is cancelled through it.
 */
package me.garsavio.widget.image;

final class UploadCancelChecker implements com.qiniu.android.storage.UpCancellationSignal
{
	final ImageUploader uploader;
	
	UploadCancelChecker(ImageUploader uploader)
	{
		this.uploader = uploader;
	}
	
	@Override
	public final boolean isCancelled() {
		return false;
	}
}
