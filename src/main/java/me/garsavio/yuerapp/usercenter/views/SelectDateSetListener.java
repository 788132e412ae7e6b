/*
 * Turns the date confirmed in the picker into two strings on YuchanqiSelectFragment:
 * mUniversalDate in yyyy-MM-dd form, and a display form that is set on mBirthView.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

final class SelectDateSetListener implements DatePickerDialog.OnDateSetListener {
    final YuchanqiSelectFragment fragment;

    SelectDateSetListener(YuchanqiSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.app.DatePickerDialog$OnDateSetListener
    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as Calendar expects, so 2020, 0, 5 becomes 2020-01-05.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat universalFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.fragment.mUniversalDate = universalFormat.format(calendar.getTime());
        // The same date, with fixed literal characters after each field.
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy\u5E74MM\u6708dd\u65E5");
        this.fragment.mBirthView.setText(displayFormat.format(calendar.getTime()));
    }
}
