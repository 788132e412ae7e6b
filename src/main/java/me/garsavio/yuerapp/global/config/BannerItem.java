/*
 * Gson model of one banner; each field also reads an alternate JSON key, url or image.
 */
package me.garsavio.yuerapp.global.config;

public final class BannerItem {
    @com.google.gson.annotations.SerializedName(value = "action_url", alternate = "url")
    public String actionUrl;
    @com.google.gson.annotations.SerializedName(value = "image_url", alternate = "image")
    public String imageUrl;
}
