package me.garsavio.yuerapp.global.config;

import java.io.Serializable;
import java.util.ArrayList;

import me.garsavio.libs.ItemTextSource;

public class CityItem implements Serializable, ItemTextSource {
    @com.a.a.a.c_2(a = "alias")
    public String alias;
    @com.a.a.a.c_2(a = "name", b = "city")
    public String name;
    @com.a.a.a.c_2(a = "sub_type", b = "sub_tags")
    public ArrayList<CityItem> subItems = new ArrayList();

    @Override
    public String getItemText() {
        return this.name;
    }

    /**
     * toString gives the alias, not the name; getItemText supplies the display name.
     */
    @Override
    public String toString() {
        return value();
    }

    public String value() {
        return this.alias;
    }
}
