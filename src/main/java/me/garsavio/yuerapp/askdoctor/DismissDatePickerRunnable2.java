/*
 * Delayed task that dismisses the date picker dialog held by the activity behind a
 * BirthdayClickListener2.
 */
package me.garsavio.yuerapp.askdoctor;

final class DismissDatePickerRunnable2
	implements Runnable
{
	final BirthdayClickListener2 listener;

	DismissDatePickerRunnable2(BirthdayClickListener2 birthdayClickListener2)
	{
		listener = birthdayClickListener2;
	}

	public final void run()
	{
		this.listener.activity.mDatePickerDialog.dismiss();
	}
}
