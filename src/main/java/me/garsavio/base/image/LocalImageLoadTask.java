/*
 * Decodes a local image file off the main thread at a reduced sample size and sets it on a
 * RoundedImageView. doInBackground reads the file's bounds, derives a sample size from the
 * requested width and height, and decodes. onPostExecute sets the bitmap only when decoding
 * produced one.
 */
package me.garsavio.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

final class LocalImageLoadTask
  extends AsyncTask
{
  final RoundedImageView view;
  final String path;
  final int reqWidth;
  final int reqHeight;

  LocalImageLoadTask(RoundedImageView view, String path, int width, int height){
    super();
    this.view = view;
    this.path = path;
    this.reqWidth = width;
    this.reqHeight = height;
  }

  private Bitmap decodeSampled() {
    Bitmap bitmap = null;
    if (!TextUtils.isEmpty(this.path)) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // The first pass reads only the image dimensions into options and allocates no pixels.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(this.path, options);
      int sw = options.outWidth;
      int sh = options.outHeight;
      // The sample size is the larger of the width and height ratios, truncated: a 4000x3000 file
      // for a 1000x1000 request gives max(4.0, 3.0) = 4. Ratios below 1 truncate to 0, so
      // inSampleSize is set only when the value is positive.
      int tsh = (int) Math.max(1.0f * sw / reqWidth, 1.0f * sh / reqHeight);
      options.inJustDecodeBounds = false;
      if (tsh > 0) {
        options.inSampleSize = tsh;
      }
      // The second pass decodes the pixels; BitmapFactory returns null when the file cannot be
      // decoded.
      bitmap = BitmapFactory.decodeFile(this.path, options);

    }
    return bitmap;
  }

  private void showBitmap(Bitmap bitmap) {
   if(bitmap!=null)
     this.view.setImageBitmap(bitmap);
  }


  @Override
  protected final Object doInBackground(Object[] params) {
    return decodeSampled();
  }

  @Override
  protected final void onPostExecute(Object o) {
    Bitmap bmp = (Bitmap) o;
    if (bmp != null)
      this.view.setImageBitmap(bmp);
  }
}
