/*
 * Home-screen ad config with an action URL and an image URL, cached in a static field after the
 * first load.
 */
package me.garsavio.yuerapp.home.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import me.garsavio.yuerapp.global.BaseConfig;

public class HomeAd extends BaseConfig {

    private static HomeAd instance = null;

    private HomeAd() {
    }

    /**
     * Loads from file only while nothing is cached; saveToFile writes through BaseConfig but
     * leaves the cached object unchanged, so new JSON is not picked up here.
     */
    public static HomeAd getInstance(Context context) {
        if (instance == null) {
            instance = loadFromFile(context);
        }
        return instance;
    }

    public static HomeAd loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, HomeAd.class);
    }

    public static void saveToFile(Context context, String configJson) {
        BaseConfig.saveToFile(context, configJson, HomeAd.class);
    }


    @SerializedName(value = "action_url")
    public String actionUrl;

    @SerializedName(value = "image_url")
    public String adImgUrl;


}
