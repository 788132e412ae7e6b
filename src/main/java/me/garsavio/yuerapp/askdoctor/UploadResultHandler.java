/*
 * Handler for the upload grid's messages: code 0 carries an UploadImageBean that refreshes the
 * adapter's progress, code 1 shows the duplicate-picture toast, and other codes are ignored.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;

final class UploadResultHandler extends Handler
{
  final UploadImageGridViewFragment fragment;

  UploadResultHandler(UploadImageGridViewFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void handleMessage(Message message)
  {
    super.handleMessage(message);
    switch (message.what)
    {
    default:
      return;
    case 1:
      Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.start_ask_select_same_picture_error), Toast.LENGTH_SHORT).show();
      return;
    // Case 0 falls out of the switch into the refresh below; it is the only case that reaches it.
    case 0:
    }
    this.fragment.mImageGridViewAdapter.setProcessBean((UploadImageBean)message.obj);
    this.fragment.mImageGridViewAdapter.notifyDataSetChanged();
  }
}
