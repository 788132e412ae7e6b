/*
 * One list entry with an image and a title, each bound from the JSON key of the same name.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PersonalDocItem extends JsonModel {
    @PrefBinding(key = "image")
    public String mImage;
    @PrefBinding(key = "title")
    public String mTitle;
}
