package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The picked day becomes the child's birthday.
 */
final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final HealthProgramSubscribeActivity activity;

    BirthdayDateSetListener(HealthProgramSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.mCalendar.set(Calendar.YEAR, year);
        activity.mCalendar.set(Calendar.MONTH, month);
        activity.mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.updateBirthdayView();
    }
}
