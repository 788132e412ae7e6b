/*
 * Applies a date chosen for a row: moves the record's examine date and alarm to that day,
 * refreshes the row's text, saves the record and reschedules its alarm.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.yuertoolbox.chanjian.alarm.AlarmScheduler;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class ExamineDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ChanjianTimeListActivity activity;
    final int position;
    final View view;

    ExamineDateSetListener(ChanjianTimeListActivity activity, int position, View view) {
        this.activity = activity;
        this.position = position;
        this.view = view;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        ChanjianData data = this.activity.mDatas.get(this.position);
        try {
            // The current alarm is parsed first because it supplies the time of day to keep; a
            // ParseException leaves examineTime, examineTimeDisplay and alarmTime unchanged.
            Date date = DateHelper.defaultDateTimeFormat.get().parse(data.alarmTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // keep the alarm's hour and minute while moving it to the new date
            int alarmHour = calendar.get(Calendar.HOUR_OF_DAY);
            int alarmMinute = calendar.get(Calendar.MINUTE);
            // monthOfYear is zero-based like Calendar's month, so 0 means January.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // examineTime holds only the date, and examineTimeDisplay is derived from it through
            // getWeekDay.
            data.examineTime = DateHelper.defaultDateFormat.get().format(calendar.getTime());
            data.examineTimeDisplay = this.activity.getWeekDay(data.examineTime);
            calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
            calendar.set(Calendar.MINUTE, alarmMinute);
            // Example: an alarm set for 08:30 still fires at 08:30, now on the picked day.
            data.alarmTime = DateHelper.defaultDateTimeFormat.get().format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a TextView can show the new text; failures here are logged and do not stop the
        // save.
        if (this.view != null && (this.view instanceof TextView)) {
            try {
                ((TextView) this.view).setText(data.examineTimeDisplay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Saving and rescheduling run after both try blocks, so they happen even if parsing
        // failed.
        this.activity.mDBManager.updateChanjianInfo(data);
        AlarmScheduler.getInstance().setAlarm(data);
    }
}
