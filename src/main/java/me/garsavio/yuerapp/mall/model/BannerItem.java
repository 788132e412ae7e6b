/*
 * Gson-mapped banner entry; each field also accepts a shorter alternate JSON key, "image" or
 * "url".
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public final class BannerItem {

    @SerializedName(value = "image_url", alternate = "image")
    public String imageUrl;
    @SerializedName(value = "action_url", alternate = "url")
    public String actionUrl;
}
