/*
 * Turns uploader callbacks into grid item states: a non-null url means done (OK, with the url
 * stored on the item), progress -1 means failure (ERROR, progress reset to 0), and anything else
 * is UPLOADING at that percent.
 */
package me.garsavio.widget.image;

import android.net.Uri;

final class GridUploadCallback implements UploadCallback
{
	final ImageGridFragment fragment;
	
	GridUploadCallback(ImageGridFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onCallback(Uri uri, String url, int progress)
	{
    	UploadState state;
        if (url != null) {
        	state = UploadState.OK;
        	ImageItem item = fragment.mImageGridAdapter.getImageInfo(uri);
        	if (item == null) {
        		return;
        	}
            item.remoteUrl = url;
        } else if (progress == -1) {
        	state = UploadState.ERROR;
        	progress = 0;
        } else {
        	state = UploadState.UPLOADING;
        }
        fragment.mImageGridAdapter.updateProgress(uri, state, progress);
	}
}
