/*
 * Birthday-field click handler: it opens the activity's birthday dialog, unless the date picker is
 * already showing, in which case it closes that picker shortly afterwards.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Handler;
import android.view.View;

final class BirthdayClickListener2
	implements View.OnClickListener
{
	final PatientProfileEditOldActivity40 activity;

	BirthdayClickListener2(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onClick(View view)
	{
		if ((this.activity.mDatePickerDialog != null) && (this.activity.mDatePickerDialog.isShowing()))
		{
			// The dismissal runs 100 ms later on this thread's looper, and
			// DismissDatePickerRunnable2 reads mDatePickerDialog again at that moment.
			new Handler().postDelayed(new DismissDatePickerRunnable2(this), 100L);
			return;
		}
		this.activity.showSelectBirthdayDialog();
	}
}
