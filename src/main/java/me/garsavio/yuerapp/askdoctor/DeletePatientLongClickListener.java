/*
 * Long-press handler on a patient row: it reads the row's PatientInfo tag and asks for
 * confirmation, and the confirm button passes that patient's id on to
 * ConfirmDeletePatientClickListener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.AlertDialog;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.PatientInfo;

final class DeletePatientLongClickListener
	implements View.OnLongClickListener
{
	final PatientProfileInfoActivity activity;

	DeletePatientLongClickListener(PatientProfileInfoActivity patientProfileInfoActivity)
	{
		this.activity = patientProfileInfoActivity;
	}

	public final boolean onLongClick(View view)
	{
		// Every row given this listener must carry a PatientInfo tag, or the cast fails.
		PatientInfo patientInfo = (PatientInfo)view.getTag();
		// Cancel has no listener, so it only closes the dialog.
		new AlertDialog.Builder(this.activity).setTitle(R.string.patientprofile_delete_confirm).setPositiveButton(R.string.confirm, new ConfirmDeletePatientClickListener(this, patientInfo.getPatientId())).setNegativeButton(R.string.cancel, null).show();
		return true;
	}
}
