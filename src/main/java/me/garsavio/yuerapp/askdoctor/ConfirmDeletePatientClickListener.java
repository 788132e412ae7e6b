/*
 * Positive-button handler of the delete confirmation: it holds the patient id captured at
 * long-press time and asks the profile activity to delete that patient.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

final class ConfirmDeletePatientClickListener
	implements DialogInterface.OnClickListener
{
	final DeletePatientLongClickListener listener;

	ConfirmDeletePatientClickListener(DeletePatientLongClickListener listener, int patientId)
	{
		this.listener = listener;
		this.patientId = patientId;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		listener.activity.deletePatientProfileInfo(this.patientId);
	}

	final int patientId;
}
