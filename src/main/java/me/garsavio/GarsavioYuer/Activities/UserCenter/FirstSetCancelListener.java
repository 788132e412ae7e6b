package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.content.DialogInterface;

import java.util.Calendar;

/**
 * On the first entry the tabs need a date to count from, so cancelling keeps the date the picker
 * shows (today).
 */
final class FirstSetCancelListener implements DialogInterface.OnClickListener {
    final YuerUserCenterFakeActivity activity;

    FirstSetCancelListener(YuerUserCenterFakeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Calendar shown = YuerUserCenterFakeActivity.mCalendar;
        activity.resultReturn(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
    }
}
