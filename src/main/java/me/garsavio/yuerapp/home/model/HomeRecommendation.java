/*
 * Serializable recommendation entry whose link, icon, name, id, image and title come from JSON
 * keys.
 */
package me.garsavio.yuerapp.home.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HomeRecommendation implements Serializable {
    @SerializedName(value = "action_url")
    public String actionUrl;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "icon_name")
    public String iconName;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "image_url")
    public String imageUrl;
    @SerializedName(value = "title")
    public String title;

    /**
     * The HomeData this entry belongs to, set once by the constructor and given no SerializedName
     * key.
     */
    final HomeData homeData;

    public HomeRecommendation(HomeData homeData) {
        this.homeData = homeData;
    }
}
