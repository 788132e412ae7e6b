/*
 * Pairs a category string with the list of names filed under it.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DoctorCategory extends JsonModel {
    @PrefBinding(key = "category")
    public String category;
    @PrefBinding(key = "name_list")
    public ArrayList<String> nameList;
}
