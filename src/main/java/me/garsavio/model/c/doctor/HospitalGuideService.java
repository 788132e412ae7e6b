/*
 * A ServiceBase offer that adds one text field, bound to the text key.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class HospitalGuideService extends ServiceBase {
    @PrefBinding(key = "text")
    public String mIntroInfo;
}
