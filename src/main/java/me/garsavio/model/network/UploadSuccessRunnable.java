/*
 * Posted when no task is pending; tells the listener, if one is set, with the task list and a null
 * exception.
 */
package me.garsavio.model.network;

final class UploadSuccessRunnable
  implements Runnable
{
  final MediaUploader uploader;

  UploadSuccessRunnable(MediaUploader uploader)
  {
    this.uploader = uploader;
  }

  public final void run() {
    if (this.uploader.mListener != null)
      this.uploader.mListener.onUploadReturn(this.uploader.mTasksList, null);
  }
}
