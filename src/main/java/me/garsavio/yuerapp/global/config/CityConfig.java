/*
 * Gson model of the hospital search configuration, holding lists of cities, rankings, service
 * cities, tags and hospital types, saved and loaded through BaseConfig. The user's chosen city is
 * kept apart from it, as JSON under the key "json" in the current_sel_city preferences.
 */
package me.garsavio.yuerapp.global.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import me.garsavio.yuerapp.global.BaseConfig;

public class CityConfig extends BaseConfig {
    public static final String CURRENT_CITY = "current_sel_city";
    @com.google.gson.annotations.SerializedName(value = "city")
    public List<CityItem> cities;
    @com.google.gson.annotations.SerializedName(value = "rank")
    public List<CityItem> ranks;
    @com.google.gson.annotations.SerializedName(value = "service_city")
    public List<CityItem> serviceCities;
    /**
     * The JSON key tag fills the field named services.
     */
    @com.google.gson.annotations.SerializedName(value = "tag")
    public List<CityItem> services;
    @com.google.gson.annotations.SerializedName(value = "hospital_type")
    public List<CityItem> types;

    /**
     * Reads the saved city. A missing or unparsable entry falls back to a new CityItem with alias
     * "4" and the name shown, so this never returns null.
     */
    public static CityItem loadCurrentCity(Context context) {
        CityItem address = null;
        SharedPreferences pref = context.getSharedPreferences(CURRENT_CITY, Context.MODE_PRIVATE);
        String preferenceJSON = pref.getString("json", null);
        if (preferenceJSON != null) {
            try {
                address = new Gson().fromJson(preferenceJSON, CityItem.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (address == null) {
            address = new CityItem();
            address.alias = "4";
            address.name = "北京市";
        }
        return address;
    }

    public static CityConfig loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, CityConfig.class);
    }

    public static void saveCurrentCity(Context context, CityItem addr) {
        // commit writes synchronously on the calling thread, unlike apply.
        context.getSharedPreferences(CURRENT_CITY, Context.MODE_PRIVATE).edit().putString("json", new Gson().toJson(addr)).commit();
    }

    public static void saveToFile(Context context, String jsonString) {
        BaseConfig.saveToFile(context, jsonString, CityConfig.class);
    }
}
