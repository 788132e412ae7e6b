/*
 * Date-set handler for the edit screen: it formats the picked date as yyyy-MM-dd and shows it in
 * black in the birthday field.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import me.garsavio.GarsavioYuer.R;

final class EditBirthdayPickerListener implements DatePickerDialog.OnDateSetListener
{
    final PatientProfileEditActivity activity;

    EditBirthdayPickerListener(PatientProfileEditActivity patientProfileEditActivity)
	{
		this.activity = patientProfileEditActivity;
	}

    public final void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        // Month arrives zero-based, as Calendar expects, so month 0 with day 5 formats as
        // ...-01-05; the pattern uses the default locale.
        Calendar calendar=new GregorianCalendar(year, month, day);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String text=dateFormat.format(calendar.getTime());
        this.activity.mBirthdayTextView.setText(text);
        this.activity.mBirthdayTextView.setTextColor(this.activity.getResources().getColor(R.color.text_black));
    }
}
