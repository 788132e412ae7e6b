/*
 * On each broadcast, while the fragment is attached, its activity is not finishing and the network
 * reports connected, every local item in ERROR is set to UPLOADING and sent to the uploader again.
 */
package me.garsavio.widget.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.garsavio.model.network.NetworkUtils;

final class RetryUploadReceiver extends BroadcastReceiver
{
	final ImageGridFragment fragment;
	
	RetryUploadReceiver(ImageGridFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (fragment.getActivity() != null) {
			if (!fragment.getActivity().isFinishing()) {
				boolean isConnecting = NetworkUtils.getNetworkState(context);
				if (isConnecting) {
					List<ImageItem> list = fragment.mImageGridAdapter.getData();
					for (ImageItem item : list) {
						if ((item.isLocal) && (item.state == UploadState.ERROR)) {
							item.state = UploadState.UPLOADING;
							fragment.mImageUploader.upload(item.localUri);
						}
					}
				}
			}
		}
	}
}
