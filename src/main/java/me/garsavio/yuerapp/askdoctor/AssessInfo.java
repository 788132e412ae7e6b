/*
 * JSON model of an assessment: a list of tag strings under "tag_list" and a level string under
 * "level".
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AssessInfo extends JsonModel {
    @PrefBinding(key = "tag_list")
    public ArrayList<String> assessTagList;
    @PrefBinding(key = "level")
    public String level;
}
