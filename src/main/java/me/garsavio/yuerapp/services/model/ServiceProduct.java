/*
 * Leaner service record with image, name, introductions, provider, price and sales count. It
 * shares these keys with ServiceItem but has no type, contact or location fields, so the
 * ServiceItem getters have no counterpart here.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class ServiceProduct {

    @SerializedName("id")
    public int id;

    @SerializedName("first_image")
    public String firstImage;

    @SerializedName("sold_count")
    public int soldCount;

    @SerializedName("name")
    public String name;

    @SerializedName("short_introduction")
    public String shortIntroduction;

    @SerializedName("introduction")
    public String introduction;

    @SerializedName("provider")
    public AccountBrief provider;

    @SerializedName("price")
    public double price;

}
