/*
 * Failure report task for one upload: it rebuilds the task's upload bitmap, converts it to bytes
 * and sends that byte count through the service's fail log.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.cyutil.image.ImageUtils;

final class RecordUploadFailRunnable implements Runnable
{
  final ImageUploadCallback uploadCallback;

  RecordUploadFailRunnable(ImageUploadCallback uploadCallback)
  {
    this.uploadCallback = uploadCallback;
  }

  @Override
  public final void run()
  {
    ImageUploadCallback callback = this.uploadCallback;
    callback.service.recordUploadImageFail(ImageUtils.bitmapToBytes(callback.service.getUploadBitmap(callback.task)).length);
  }
}
