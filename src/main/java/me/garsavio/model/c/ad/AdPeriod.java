/*
 * Describes one ad image with its start and end times kept as raw strings, not parsed into dates
 * here.
 */
package me.garsavio.model.c.ad;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AdPeriod extends JsonModel {
    @PrefBinding(key = "end_time")
    public String endTime;
    @PrefBinding(key = "image")
    public String image;
    @PrefBinding(key = "start_time")
    public String startTime;
}
