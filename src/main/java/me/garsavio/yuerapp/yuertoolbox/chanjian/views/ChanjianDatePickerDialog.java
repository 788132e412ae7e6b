/*
 * Date-picker dialog tied to the time list activity, whose mYear, mMonth and mDay hold the last
 * start date: the public constructor writes them, and the private one reads them to reopen at that
 * date.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

final class ChanjianDatePickerDialog extends DatePickerDialog {
    final ChanjianTimeListActivity activity;
    /**
     * Tracks the picker's latest date as it changes; month is zero-based as in DatePicker.
     */
    private int day;
    private int month;
    private int year;

    private ChanjianDatePickerDialog(ChanjianTimeListActivity activity, Context context) {
        super(context, (DatePickerDialog.OnDateSetListener) null, activity.mYear, activity.mMonth, activity.mDay);
        this.activity = activity;
        this.year = activity.mYear;
        this.month = activity.mMonth;
        this.day = activity.mDay;
    }

    // also stores the initial date on the activity
    public ChanjianDatePickerDialog(ChanjianTimeListActivity activity, Context context, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.activity = activity;
        activity.mYear = year;
        activity.mMonth = monthOfYear;
        activity.mDay = dayOfMonth;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        super.onClick(dialog, whichButton);
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        // The superclass runs first so the dialog keeps its own handling, then the new date is
        // recorded.
        super.onDateChanged(datePicker, year, month, day);
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
