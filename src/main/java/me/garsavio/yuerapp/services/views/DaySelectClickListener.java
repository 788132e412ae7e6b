/*
 * Click handler for a day cell in the service time picker; the clicked view's tag must hold that
 * day's DateSchedule.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.DateSchedule;

final class DaySelectClickListener implements View.OnClickListener {
    final SetServiceTimeActivity activity;

    DaySelectClickListener(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }

    public final void onClick(View v) {
        // A null tag is passed on as null.
        this.activity.resetSelecteddDay((DateSchedule) v.getTag());
    }
}
