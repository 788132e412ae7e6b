/*
 * Picasso callback for the photo viewer. A failed load shows a toast and closes the screen. A
 * successful load attaches a new zoom attacher, set to fit-centre, to the filled image view.
 */
package me.garsavio.base.activity;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import uk.co.senab.photoview.PhotoViewAttacher;

final class PhotoLoadCallback implements Callback {

	final ViewPhotoActivity activity;
	
	PhotoLoadCallback(ViewPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError() {
		activity.showToast("无效的图片");
		activity.finish();
	}

	@Override
	public final void onSuccess() {
		activity.mPhotoViewAttacher = new PhotoViewAttacher(activity.imageView);
		activity.mPhotoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
	
}
