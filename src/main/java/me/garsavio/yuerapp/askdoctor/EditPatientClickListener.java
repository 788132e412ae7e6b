/*
 * Edit-button handler on a patient row: it takes the PatientInfo from the clicked view's tag and
 * passes it to NV.or, together with the activity, 144, PatientProfileEditActivity.class and the
 * key "z13".
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.consult.PatientInfo;

final class EditPatientClickListener
	implements View.OnClickListener
{
	final PatientProfileInfoActivity activity;

	EditPatientClickListener(PatientProfileInfoActivity patientProfileInfoActivity)
	{
		this.activity = patientProfileInfoActivity;
	}

	public final void onClick(View view)
	{
		PatientInfo patientInfo = (PatientInfo)view.getTag();
		NV.or(this.activity, 144, PatientProfileEditActivity.class, "z13", patientInfo);
	}
}
