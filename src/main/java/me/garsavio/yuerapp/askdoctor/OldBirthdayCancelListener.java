/*
 * Cancel handler for the old profile screen's birthday picker: it resets the birthday field to its
 * placeholder prompt in gray text, replacing any date text shown before.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;

final class OldBirthdayCancelListener
	implements DialogInterface.OnCancelListener
{

	final OldBirthdayDatePickerDialog dialog;

	OldBirthdayCancelListener(
			OldBirthdayDatePickerDialog oldBirthdayDatePickerDialog) {
		this.dialog = oldBirthdayDatePickerDialog;
	}

	public final void onCancel(DialogInterface dialogInterface)
	{
		this.dialog.activity.mBirthdayTextView.setText(this.dialog.activity.getResources().getString(R.string.patient_manage_add_birthday));
		this.dialog.activity.mBirthdayTextView.setTextColor(this.dialog.activity.getResources().getColor(R.color.text_gray));
	}
}
