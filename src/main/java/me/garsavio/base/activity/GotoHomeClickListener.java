/*
 * Handles the button on the last intro page. It marks the intro as shown, then opens the
 * activity's next URL and closes the intro.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

final class GotoHomeClickListener implements View.OnClickListener {
	
	final IntroduceActivity activity;
	
	GotoHomeClickListener(IntroduceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// The flag is stored before navigating, so it is already saved when the next screen
		// starts.
		PreferenceUtils.set(activity.getApplicationContext(), IntroduceActivity.GUIDANCE_SHOWED, true);
		
		Intent mainIntent = new Intent();
		mainIntent.setData(Uri.parse(activity.getNextURL()));
		// Limiting the intent to this package means the URL resolves only to this app's own
		// activities.
		mainIntent.setPackage(activity.getPackageName());
		activity.startActivity(mainIntent);
		activity.finish();
	}

}
