/*
 * Body of the thread started by startUpload: runs the first uploadMedia pass off the caller's
 * thread with the application context.
 */
package me.garsavio.model.network;

import android.content.Context;

final class UploadStartRunnable
  implements Runnable
{
  final MediaUploader uploader;
  final Context context;

  UploadStartRunnable(MediaUploader uploader, Context context)
  {
    this.uploader = uploader;
    this.context = context;
  }

  public final void run() {
    this.uploader.uploadMedia(this.context.getApplicationContext());
  }
}
