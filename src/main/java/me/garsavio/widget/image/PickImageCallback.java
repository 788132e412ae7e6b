/*
 * Handles images picked in the multi-select dialog: each uri already present as a local grid item
 * triggers a duplicate-image toast, and every new one is handed to the fragment's uploadImage.
 */
package me.garsavio.widget.image;

import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

final class PickImageCallback extends ImagePickCallback
{
	final PickImageRunnable owner;
	PickImageCallback(PickImageRunnable owner)
	{
		this.owner = owner;
	}
	
	@Override
	protected final void onPickMultiImageSuccess(List<Uri> uris)
	{
		Iterator<Uri> i = uris.iterator();
		while (i.hasNext()) {
			Uri uri = i.next();
			ImageItem item = owner.fragment.mImageGridAdapter.getLocalImageInfo(uri);
			if (item != null)
				Toast.makeText(owner.fragment.getActivity(), R.string.select_same_image_err, Toast.LENGTH_SHORT).show();
			else
				owner.fragment.uploadImage(uri);
		}
	}
}
