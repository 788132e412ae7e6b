/*
 * Holds an assessment level string and a list of tag strings, both public fields tagged with
 * PrefBinding keys.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AssessDetail extends JsonModel {

    @PrefBinding(key = "level")
    public String mLevel;

    @PrefBinding(key = "tags")
    public ArrayList<String> mTags;

}
