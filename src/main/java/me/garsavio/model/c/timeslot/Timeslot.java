/*
 * One schedule slot with an availability flag and a one-letter slot code.
 */
package me.garsavio.model.c.timeslot;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class Timeslot extends JsonModel {
    @PrefBinding(key = "available")
    public boolean mAvailable;
    @PrefBinding(key = "slot")
    public String mSlot;
    public static final String SLOT_AM = "a";
    public static final String SLOT_NIGHT = "n";
    public static final String SLOT_PM = "p";

    /**
     * Maps a slot code to its morning, afternoon or night label, so "p" gives the afternoon label.
     * Any other value, null included, gives an empty string.
     */
    public static String getSlotDesc(String s) {
        return "a".equals(s) ? "上午" : "p".equals(s) ? "下午" : "n".equals(s) ? "晚上" : "";
    }
}
