/*
 * Shows one image, loaded from a URL passed in the intent, full screen with pinch-zoom and
 * panning; tapping the mask view closes it.
 */
package me.garsavio.GarsavioYuer.Activities.BBS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.FullScreen;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

import uk.co.senab.photoview.PhotoViewAttacher;

@ContentView(id = R.layout.activity_image_click_bbs)
@FullScreen
public class BBSImageClickActivity extends CYDoctorActivity40 {
    @IntentArgs(key ="g8")
	private String mUrl;
	
	@ViewBinding(id = R.id.photo)
	private me.garsavio.base.image.WebImageView mImage;
	
	@ClickResponder(id=R.id.view_mask)
	protected void onClickReturn(View view) {
		finish();
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
	    // The URL is assigned before the attacher wraps the view, and the attacher then handles
	    // touch zooming on it.
	    mImage.setImageURL(mUrl, this);
		PhotoViewAttacher mAttacker = new PhotoViewAttacher(mImage);
		// CENTER_INSIDE fits the whole image within the screen at its starting zoom.
		mAttacker.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}
}
