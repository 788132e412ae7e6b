/*
 * Shows a ProgressDialogFragment under the tag web_loading when a request starts. When the request
 * returns or is cancelled, it dismisses whatever fragment holds that tag. Nothing is shown for a
 * null or empty title. An IllegalStateException from dismiss, which the support library throws
 * after fragment state is saved, is logged instead of crashing.
 */
package me.garsavio.model.network;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.request.RequestCallback;
import me.garsavio.request.RequestResult;

final class ProgressDialogListener
  implements RequestCallback
{
  final FragmentActivity activity;
  final String loadingTitle;
  final OperationScheduler owner;
  String tag;

  ProgressDialogListener(OperationScheduler owner, String loadingTitle, FragmentActivity activity)
  {
    this.owner = owner;
    this.loadingTitle = loadingTitle;
    this.activity = activity;
    this.tag = "web_loading";
  }

  public final void onRequestCancelled(RequestResult result) {
    // The dialog is looked up by tag rather than kept as a reference, so any fragment under that
    // tag is dismissed.
    DialogFragment fragment = (DialogFragment)activity.getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null)
      try {
        fragment.dismiss();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
  }

  public final void onRequestProgress(Integer[] arrayOfInteger)
  {
  }

  public final void onRequestReturn(RequestResult result) {
    DialogFragment fragment = (DialogFragment)activity.getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null)
      try {
        fragment.dismiss();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
  }

  public final void onRequestStart() {
    // Only the exact empty string counts as blank here, so a title made of spaces still shows a
    // dialog.
    if ((loadingTitle != null) && (!"".equalsIgnoreCase(this.loadingTitle))) {
      ProgressDialogFragment progressDialog = new ProgressDialogFragment().setTitle(this.loadingTitle);
      try {
        progressDialog.show(activity.getSupportFragmentManager(), tag);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
