/*
 * Name-popup row handler bound to one stored profile: a click closes the popup, makes that profile
 * current and redraws the activity, so each row needs its own instance.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.model.consult.PatientInfo;

final class SelectPatientClickListener
	implements View.OnClickListener
{
	final PatientProfileEditOldActivity40 activity;
	final PatientInfo profile;

	SelectPatientClickListener(PatientProfileEditOldActivity40 patientProfileEditOldActivity40, PatientInfo patientInfo)
	{
		this.activity = patientProfileEditOldActivity40;
		this.profile = patientInfo;
	}

	public final void onClick(View view)
	{
		this.activity.mNamePopWindow.dismiss();
		this.activity.mCurrentProfileInfo = profile;
		this.activity.updateView();
	}
}
