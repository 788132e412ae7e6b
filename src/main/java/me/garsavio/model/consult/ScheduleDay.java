/*
 * One schedule day: weekday, display date and date strings, plus TimeSlot entries bound to the
 * hour key and returned by getPhoneTime.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ScheduleDay extends JsonModel {

    @PrefBinding(key = "weekday")
    private String mWeekday;

    @PrefBinding(key = "date_str")
    private String mDateStr;

    @PrefBinding(key = "date")
    private String mDate;

    /**
     * Starts as an empty list, so before any binding getPhoneTime returns an empty list rather
     * than null, and callers get this list itself.
     */
    @PrefBinding(key = "hour")
    private ArrayList<TimeSlot> mTimeList = new ArrayList<TimeSlot>();

    public final String getDate() {
        return mDate;
    }

    public final String getDateStr() {
        return mDateStr;
    }

    public final ArrayList<TimeSlot> getPhoneTime() {
        return mTimeList;
    }

    public final String getWeekday() {
        return mWeekday;
    }
}
