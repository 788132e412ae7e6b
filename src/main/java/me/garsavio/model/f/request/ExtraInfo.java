/*
 * One name and value pair, bound by @PrefBinding to the JSON keys name and value.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ExtraInfo extends JsonModel {
    @PrefBinding(key = "name")
    public String name;
    @PrefBinding(key = "value")
    public String value;
}
