/*
 * One day of a booking schedule parsed from JSON: its date labels and that day's list of TimeSlot
 * entries.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DateSchedule {
    @SerializedName("date")
    public String date;
    @SerializedName("weekday")
    public String weekday;
    @SerializedName("show_date")
    public String showDate;
    @SerializedName("time_table")
    public ArrayList<TimeSlot> timeTable;
    /**
     * selected and time carry no key annotation, unlike the fields above.
     */
    public boolean selected;
    public long time;
}
