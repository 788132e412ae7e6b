/*
 * Click handler that opens the upload image fragment's choose-image dialog through the activity
 * that holds it.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ChooseImageClickListener implements View.OnClickListener {
	final StartAskActivity activity;

	ChooseImageClickListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.mUploadImageFragment.showChooseImageDialog();
	}
}
