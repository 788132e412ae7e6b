/*
 * Forwards any click on its view to the activity's back-press handling, as if back were pressed.
 */
package me.garsavio.widget.image;

import android.view.View;

final class BackClickListener implements View.OnClickListener
{
	final ImageGalleryActivity activity;
	
	BackClickListener(ImageGalleryActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.onBackPressed();
	}
}
