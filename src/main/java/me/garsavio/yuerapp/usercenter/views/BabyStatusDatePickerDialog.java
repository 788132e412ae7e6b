/*
 * Date picker dialog for the baby-status screen that behaves as the platform DatePickerDialog. It
 * also keeps its own copy of the shown date, which the constructor arguments seed and each picker
 * change refreshes.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

final class BabyStatusDatePickerDialog extends DatePickerDialog {
    final BabyStatusSelectActivity activity;
    private int year;
    private int month;
    private int day;

    /**
     * The month follows DatePickerDialog's zero-based convention, so 0 means January.
     */
    public BabyStatusDatePickerDialog(BabyStatusSelectActivity activity, Context context, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.activity = activity;
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
    }

    @Override  // android.widget.DatePicker$OnDateChangedListener
    public void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // Super runs first, so the platform's own date tracking is kept before the local copy is
        // updated.
        super.onDateChanged(picker, year, monthOfYear, dayOfMonth);
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }
}
