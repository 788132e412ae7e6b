/*
 * Date-set listener for PatientProfileEditOldActivity40 whose onDateSet does nothing, so picking a
 * date has no effect through this listener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class NoOpDateSetListener
	implements DatePickerDialog.OnDateSetListener
{
	final PatientProfileEditOldActivity40 activity;

	NoOpDateSetListener(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onDateSet(DatePicker datePicker, int year, int month, int day)
	{
	}
}
