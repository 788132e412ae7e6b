/*
 * Reports a stopped pass to the uploader's listener, if one is set, with the full task list and
 * the exception that ended it.
 */
package me.garsavio.model.network;

final class UploadReturnRunnable
  implements Runnable
{
  final Exception exception;
  final MediaUploader uploader;

  UploadReturnRunnable(MediaUploader uploader, Exception exception)
  {
    this.uploader = uploader;
    this.exception = exception;
  }

  public final void run() {
    if (this.uploader.mListener != null)
      this.uploader.mListener.onUploadReturn(this.uploader.mTasksList, this.exception);
  }
}
