/*
 * Birthday picker for PatientProfileEditOldActivity40 that writes the date itself: it tracks each
 * date the user scrolls to, and on the positive button it shows the last one as yyyy-MM-dd in
 * black in the birthday field. Each date change also retitles the activity's mDatePickerDialog and
 * gives it an OldBirthdayCancelListener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import me.garsavio.GarsavioYuer.R;

final class OldBirthdayDatePickerDialog extends DatePickerDialog
{

	final PatientProfileEditOldActivity40 activity;
	private int year;
	private int month;
	private int day;

	public OldBirthdayDatePickerDialog(PatientProfileEditOldActivity40 patientProfileEditOldActivity40, Context context, DatePickerDialog.OnDateSetListener listener, int year, int month, int day)
	{
		super(context, listener, year, month, day);
		this.activity = patientProfileEditOldActivity40;
		this.year=year;
		this.month=month;
		this.day=day;
	}

	/**
	 * The positive button writes the last tracked date; before any change that is the constructor's initial
	 * date.
	 */
	public final void onClick(DialogInterface dialog, int which)
	{
		// The superclass handles the button first, including any date-set listener for the
		// positive button; every other button stops here.
		super.onClick(dialog, which);
		if (which != DialogInterface.BUTTON_POSITIVE)
		{
			return;
		}
		// Month is zero-based, so month 0 with day 5 prints as ...-01-05.
		Calendar calendar = new GregorianCalendar(year, month, day);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String text = dateFormat.format(calendar.getTime());
		this.activity.mBirthdayTextView.setText(text);
		this.activity.mBirthdayTextView.setTextColor(this.activity.getResources().getColor(R.color.text_black));
	}

	public final void onDateChanged(DatePicker datePicker, int year, int month, int day)
	{
		super.onDateChanged(datePicker, year, month, day);
		this.activity.mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);
		DialogInterface.OnCancelListener cancelListener =new OldBirthdayCancelListener(this);
		this.activity.mDatePickerDialog.setOnCancelListener(cancelListener);
		this.year=year;
		this.month=month;
		this.day=day;
	}

	/**
	 * Empty, which replaces the superclass onStop so that none of its stop-time work runs.
	 */
	protected final void onStop()
	{
	}
}
