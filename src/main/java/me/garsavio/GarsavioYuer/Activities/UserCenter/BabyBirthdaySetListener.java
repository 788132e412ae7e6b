package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class BabyBirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    final YuerUserCenterFakeActivity activity;

    BabyBirthdaySetListener(YuerUserCenterFakeActivity activity) {
        this.activity = activity;
    }

    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.resultReturn(year, monthOfYear, dayOfMonth);
    }
}
