/*
 * Name-popup entry that clears the selection: it closes the popup, sets the current profile to
 * null and redraws the activity from that empty state.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ClearProfileClickListener
	implements View.OnClickListener
{
	final PatientProfileEditOldActivity40 activity;

	ClearProfileClickListener(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onClick(View view)
	{
		this.activity.mNamePopWindow.dismiss();
		this.activity.mCurrentProfileInfo = null;
		this.activity.updateView();
	}
}
