/*
 * Holds two image strings for an ad, each tagged with its PrefBinding key, and has no logic of its
 * own.
 */
package me.garsavio.model.c.ad;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AdImageInfo extends JsonModel {
    @PrefBinding(key = "drug_image")
    public String drugImage;
    @PrefBinding(key = "start_image")
    public String startImage;
}
