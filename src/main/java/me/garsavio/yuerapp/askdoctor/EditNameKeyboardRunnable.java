/*
 * Task that opens the soft keyboard for the name field of PatientProfileEditActivity; because it
 * is a Runnable, it can be posted to run later.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.cyutil.os.SystemUtils;

final class EditNameKeyboardRunnable
	implements Runnable
{
	final PatientProfileEditActivity activity;

	EditNameKeyboardRunnable(PatientProfileEditActivity patientProfileEditActivity)
	{
		this.activity = patientProfileEditActivity;
	}

	public final void run()
	{
		SystemUtils.showSoftKeyBoard(this.activity, this.activity.mNameView);
	}
}
