/*
 * A bookable hour within a DateSchedule: show_time fills hour, valid fills enable, and the
 * unannotated selected starts false.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class TimeSlot {
    @SerializedName("show_time")
    public String hour;
    @SerializedName("valid")
    public boolean enable;

    public boolean selected;

    public TimeSlot(String hour) {
        this.hour = hour;
    }
}
