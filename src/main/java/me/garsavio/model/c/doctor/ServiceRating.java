/*
 * One named rating with a hint, an integer rate and a trend flag, each tagged with a PrefBinding
 * key.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ServiceRating extends JsonModel {
    @PrefBinding(key = "hint")
    public String ratingHint;
    @PrefBinding(key = "name")
    public String ratingName;
    @PrefBinding(key = "rate")
    public int recommendRate;
    @PrefBinding(key = "trend")
    public boolean trend;
}
