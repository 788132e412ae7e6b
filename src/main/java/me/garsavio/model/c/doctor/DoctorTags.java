/*
 * Three lists of tag strings for a doctor, each tagged with a PrefBinding key; none is created
 * here, so each list stays null until set.
 */
package me.garsavio.model.c.doctor;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DoctorTags extends JsonModel {
    @PrefBinding(key = "top_list")
    public ArrayList<String> mTopList;
    @PrefBinding(key = "good_at_list")
    public ArrayList<String> mGoodAtList;
    @PrefBinding(key = "impression_list")
    public ArrayList<String> mImpressionList;
}
