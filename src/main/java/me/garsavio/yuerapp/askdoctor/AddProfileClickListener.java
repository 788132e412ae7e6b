/*
 * Click handler for a PatientProfileInfoActivity: each click is passed straight to the activity's
 * addProfile together with the clicked view, with no checks or state of its own.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class AddProfileClickListener
	implements View.OnClickListener
{
	final PatientProfileInfoActivity activity;
	final PatientProfileInfoActivity$$Processor processor;

	AddProfileClickListener(PatientProfileInfoActivity$$Processor processor, PatientProfileInfoActivity patientProfileInfoActivity)
	{
		this.processor = processor;
		this.activity = patientProfileInfoActivity;
	}

	public final void onClick(View view)
	{
		this.activity.addProfile(view);
	}
}
