/*
 * Plain data holder for an ad's extra text and image fields, each tagged with the PrefBinding key
 * it is bound to.
 */
package me.garsavio.model.c.ad;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AdExtraInfo extends JsonModel {
    @PrefBinding(key = "desc")
    public String desc;
    @PrefBinding(key = "image")
    public String image;
    @PrefBinding(key = "info1")
    public String info1;
    @PrefBinding(key = "info2")
    public String info2;
    @PrefBinding(key = "title")
    public String title;
}
