/*
 * Picasso callback for a remote gallery page: once the image has loaded it attaches zoom handling
 * capped at 2x and lets the activity configure it; on error no zoom is attached.
 */
package me.garsavio.widget.image;

import me.garsavio.yuerapp.circle.views.LoadingImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

final class ThumbnailLoadCallback implements com.squareup.picasso.Callback {
	
	final LoadingImageView view;
	final ImagePagerAdapter adapter;
	
	ThumbnailLoadCallback(ImagePagerAdapter adapter, LoadingImageView view)
	{
		this.adapter = adapter;
		this.view = view;
	}
	
	@Override
	public final void onError() {
	}

	@Override
	public final void onSuccess() {
		PhotoViewAttacher photoView = new PhotoViewAttacher(view.mImageView);
		photoView.setMaximumScale(2F);
		photoView.setZoomable(true);
		adapter.activity.setUpPhotoViewAttacher(photoView);
	}
}
