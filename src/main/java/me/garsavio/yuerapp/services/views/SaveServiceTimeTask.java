/*
 * Saves the picked day and hour, returns them to the caller as the service_time result, and closes
 * the time picker.
 */
package me.garsavio.yuerapp.services.views;

import android.app.Activity;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.TimeSlot;

final class SaveServiceTimeTask implements Runnable {
    final SetServiceTimeActivity activity;

    SaveServiceTimeTask(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }

    public final void run() {
        // get throws if mSelectedHourIndex is out of range; the null check only covers a null
        // element.
        TimeSlot hourGroup = this.activity.hourListData.get(this.activity.mSelectedHourIndex);
        if (hourGroup != null) {
            // The returned value joins date and hour with a space and the saved value joins them
            // with '#'; for example, date D and hour H give "D H" and "D#H".
            String serviceTime = this.activity.mData.get(this.activity.mSelectedDayIndex).date + " " + hourGroup.hour;
            String dateTime = this.activity.mData.get(this.activity.mSelectedDayIndex).date + "#" + hourGroup.hour;
            // commit writes synchronously, so the saved time is stored before finish.
            this.activity.mSharedPreferences.edit().putString("saved_service_time", dateTime).commit();
            IntentEx intent = new IntentEx();
            intent.putKeyValueExtras("service_time", serviceTime);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
