/*
 * Runs another uploadMedia pass once the 500 ms delay posted by retryPost has passed, on the
 * handler's thread.
 */
package me.garsavio.model.network;

import android.content.Context;

final class UploadRetryRunnable
  implements Runnable
{
  final MediaUploader uploader;
  final Context context;

  UploadRetryRunnable(MediaUploader uploader, Context context)
  {
    this.uploader = uploader;
    this.context = context;
  }

  public final void run() {
    this.uploader.uploadMedia(this.context.getApplicationContext());
  }
}
