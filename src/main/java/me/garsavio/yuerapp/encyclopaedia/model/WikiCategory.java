/*
 * Gson model of one wiki category: a name, a normal and a selected icon, and two entry lists,
 * symptoms and diseases, that fill the two lists of the encyclopaedia screen.
 */
package me.garsavio.yuerapp.encyclopaedia.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class WikiCategory {
    @SerializedName(value = "disease")
    public ArrayList<WikiEntry> disease;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "selected_icon")
    public String selectedIcon;
    @SerializedName(value = "symptom")
    public ArrayList<WikiEntry> symptom;
}
