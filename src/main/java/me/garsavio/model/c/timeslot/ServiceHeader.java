/*
 * Holds a header and a subheader string, each tagged with its PrefBinding key.
 */
package me.garsavio.model.c.timeslot;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ServiceHeader extends JsonModel {
    @PrefBinding(key = "header")
    public String header;
    @PrefBinding(key = "subheader")
    public String subheader;
}
