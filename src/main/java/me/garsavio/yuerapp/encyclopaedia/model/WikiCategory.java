package me.garsavio.yuerapp.encyclopaedia.model;

import java.util.ArrayList;

import com.a.a.a.c_2;

/**
 * One category from the wiki list, with its own symptom and disease entries.
 */
public final class WikiCategory {
    @c_2(a = "disease")
    public ArrayList<WikiEntry> disease;
    @c_2(a = "icon")
    public String icon;
    @c_2(a = "name")
    public String name;
    @c_2(a = "selected_icon")
    public String selectedIcon;
    @c_2(a = "symptom")
    public ArrayList<WikiEntry> symptom;
}
