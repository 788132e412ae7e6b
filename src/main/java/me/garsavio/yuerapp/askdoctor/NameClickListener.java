/*
 * Click handler that opens the name window of PatientProfileEditOldActivity40 through
 * showNameWindow, ignoring which view was clicked.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class NameClickListener
	implements View.OnClickListener
{
	final PatientProfileEditOldActivity40 activity;

	NameClickListener(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onClick(View view)
	{
		this.activity.showNameWindow();
	}
}
