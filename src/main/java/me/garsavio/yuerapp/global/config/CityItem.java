/*
 * Gson model of a selectable city or tag, nesting child items in subItems.
 */
package me.garsavio.yuerapp.global.config;

import java.io.Serializable;
import java.util.ArrayList;

import me.garsavio.libs.ItemTextSource;

public class CityItem implements Serializable, ItemTextSource {
    @com.google.gson.annotations.SerializedName(value = "alias")
    public String alias;
    @com.google.gson.annotations.SerializedName(value = "name", alternate = "city")
    public String name;
    /**
     * Starts as an empty list, so an item parsed without sub_type or sub_tags still has a list.
     */
    @com.google.gson.annotations.SerializedName(value = "sub_type", alternate = "sub_tags")
    public ArrayList<CityItem> subItems = new ArrayList();

    @Override
    public String getItemText() {
        return this.name;
    }

    /**
     * toString yields the alias, while getItemText yields the name.
     */
    @Override
    public String toString() {
        return value();
    }

    public String value() {
        return this.alias;
    }
}
