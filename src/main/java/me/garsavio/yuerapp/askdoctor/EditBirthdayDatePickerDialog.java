/*
 * Date picker for PatientProfileEditActivity that tracks the latest date the user scrolls to. On
 * each change it also retitles the activity's mDatePickerDialog and installs an
 * EditBirthdayCancelListener on it, while the chosen date reaches the activity through the
 * listener passed to the constructor.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import me.garsavio.GarsavioYuer.R;

final class EditBirthdayDatePickerDialog extends DatePickerDialog
{
    private int year;
    private int month;
    private int day;
    final PatientProfileEditActivity activity;
    
    public EditBirthdayDatePickerDialog(PatientProfileEditActivity patientProfileEditActivity, Context context, DatePickerDialog.OnDateSetListener listener, int year, int month, int day)
    {
        super(context, listener, year, month, day);
        this.activity = patientProfileEditActivity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final void onClick(DialogInterface dialog, int i)
    {
        super.onClick(dialog, i);
    }

    public final void onDateChanged(DatePicker datePicker, int year, int month, int day)
    {
        // The superclass runs first, so the picker's own update happens before the title and
        // cancel listener are set.
        super.onDateChanged(datePicker, year, month, day);
        this.activity.mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);
        this.activity.mDatePickerDialog.setOnCancelListener(new EditBirthdayCancelListener(this));
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Left empty, which replaces the superclass onStop so that none of its stop-time work runs.
     */
    protected final void onStop()
    {
    }
}
