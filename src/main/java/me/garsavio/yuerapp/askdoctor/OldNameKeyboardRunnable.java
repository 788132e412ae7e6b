/*
 * Task that opens the soft keyboard on the name field of PatientProfileEditOldActivity40; because
 * it is a Runnable, it can be posted to run after a delay.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.cyutil.os.SystemUtils;

final class OldNameKeyboardRunnable
	implements Runnable
{
	final PatientProfileEditOldActivity40 activity;

	OldNameKeyboardRunnable(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void run()
	{
		SystemUtils.showSoftKeyBoard(this.activity, this.activity.mNameView);
	}
}
