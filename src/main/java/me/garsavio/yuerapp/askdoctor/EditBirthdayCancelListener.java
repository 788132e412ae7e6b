/*
 * Cancel handler for the edit screen's birthday picker: it puts the birthday field back to its
 * placeholder prompt in gray, replacing any date text shown.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;

final class EditBirthdayCancelListener
	implements DialogInterface.OnCancelListener
{
	final EditBirthdayDatePickerDialog dialog;

	EditBirthdayCancelListener(EditBirthdayDatePickerDialog editBirthdayDatePickerDialog)
	{
		this.dialog = editBirthdayDatePickerDialog;
	}

	public final void onCancel(DialogInterface dialogInterface)
	{
		dialog.activity.mBirthdayTextView.setText(dialog.activity.getResources().getString(R.string.patient_manage_add_birthday));
		dialog.activity.mBirthdayTextView.setTextColor(dialog.activity.getResources().getColor(R.color.text_gray));
	}
}
