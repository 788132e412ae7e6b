/*
 * Takes a date picked in a date dialog, stores it on the fragment in two formats, shows it, and
 * refreshes the estimate.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

final class LastYuejingDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final YuchanqiCalculateFragment fragment;

    LastYuejingDateSetListener(YuchanqiCalculateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as GregorianCalendar expects, so a March pick arrives as 2
        // and passes straight through.
        Calendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        fragment.mLastYuejing = fragment.mFormatYYYYMMDD.format(date.getTime());
        fragment.mLastYuejingText = fragment.mFormatDateText.format(date.getTime());

        fragment.mLastYuejingTV.setText(fragment.mLastYuejingText);

        // This runs last so the estimate reads the newly stored date fields.
        fragment.updateEstimatedYuchanqi();
    }
}
