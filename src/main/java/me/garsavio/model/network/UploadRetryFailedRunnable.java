/*
 * Posted once retries are exhausted; tells the listener, if one is set, with a
 * RetryExhaustedException.
 */
package me.garsavio.model.network;

final class UploadRetryFailedRunnable
  implements Runnable
{
  final MediaUploader uploader;

  UploadRetryFailedRunnable(MediaUploader uploader)
  {
    this.uploader = uploader;
  }

  public final void run() {
    if (this.uploader.mListener != null)
      this.uploader.mListener.onUploadReturn(this.uploader.mTasksList, new RetryExhaustedException());
  }
}
