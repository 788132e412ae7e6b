/*
 * Date picker for YuchanqiCalculateFragment that shares the fragment's mYear, mMonth and mDay. The
 * private constructor opens on the stored date and has no set-listener. The public one first
 * writes its given date into those fields. After that, picker changes update only this dialog's
 * own copy.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

final class CalculateDatePickerDialog extends DatePickerDialog {
    final YuchanqiCalculateFragment fragment;
    private int year;
    private int month;
    private int day;

    private CalculateDatePickerDialog(YuchanqiCalculateFragment fragment, Context context) {
        super(context, null, fragment.mYear, fragment.mMonth, fragment.mDay);
        this.fragment = fragment;
        this.year = fragment.mYear;
        this.month = fragment.mMonth;
        this.day = fragment.mDay;
    }

    /**
     * From construction on, the fragment's fields hold this initial date, whether or not the user
     * confirms.
     */
    public CalculateDatePickerDialog(YuchanqiCalculateFragment fragment, Context context, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.fragment = fragment;
        fragment.mYear = year;
        fragment.mMonth = monthOfYear;
        fragment.mDay = dayOfMonth;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
    }

    @Override  // android.widget.DatePicker$OnDateChangedListener
    public void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // The fragment's fields are not touched here and change only through the constructor.
        super.onDateChanged(picker, year, monthOfYear, dayOfMonth);
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }
}
