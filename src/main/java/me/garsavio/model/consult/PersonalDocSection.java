/*
 * Wraps the PersonalDocItem list read from vertical_list; ServiceItem holds this type under its
 * extra_info key.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PersonalDocSection extends JsonModel {
    @PrefBinding(key = "vertical_list")
    public ArrayList<PersonalDocItem> mPersonalDocItems;
}
