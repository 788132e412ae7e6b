/*
 * Passes a dialog cancel on to the fragment's own cancel listener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

final class ImageDialogCancelListener implements DialogInterface.OnCancelListener
{
  final UploadImageGridViewFragment fragment;

  ImageDialogCancelListener(UploadImageGridViewFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    // The fragment's listener is optional; when it is null the cancel is simply ignored.
    if (this.fragment.mOnCancelListener != null)
      this.fragment.mOnCancelListener.onCancel(dialog);
  }
}
