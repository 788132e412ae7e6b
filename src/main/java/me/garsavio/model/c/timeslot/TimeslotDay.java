/*
 * One date, kept as a raw string, with its list of Timeslot entries; the list stays null until it
 * is set.
 */
package me.garsavio.model.c.timeslot;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class TimeslotDay extends JsonModel {
    @PrefBinding(key = "date")
    public String mDate;
    @PrefBinding(key = "timeslots")
    public ArrayList<Timeslot> mTimeslots;
}
