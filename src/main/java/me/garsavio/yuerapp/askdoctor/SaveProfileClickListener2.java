/*
 * Save-button handler that passes each click to saveProfile on PatientProfileEditOldActivity40,
 * without looking at the clicked view.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class SaveProfileClickListener2
	implements View.OnClickListener
{
	final PatientProfileEditOldActivity40 activity;

	SaveProfileClickListener2(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onClick(View view)
	{
		this.activity.saveProfile();
	}
}
