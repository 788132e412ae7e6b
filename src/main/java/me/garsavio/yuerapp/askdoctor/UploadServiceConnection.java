/*
 * Connection that binds the upload service to the grid fragment: once connected, the fragment
 * keeps the service and gives it the fragment's handler and activity.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class UploadServiceConnection implements ServiceConnection
{
  final UploadImageGridViewFragment fragment;

  UploadServiceConnection(UploadImageGridViewFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder)
  {
    this.fragment.mService = ((UploadServiceBinder)binder).getService();
    // The handler is handed over so that progress messages sent by the service reach the
    // fragment's grid.
    this.fragment.mService.setHandler(this.fragment.mHandler);
    this.fragment.mService.setActivity(this.fragment.getActivity());
  }

  @Override
  public final void onServiceDisconnected(ComponentName name)
  {
  }
}
