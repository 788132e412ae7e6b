/*
 * Live room record parsed from JSON, with its status, title, price, sales count, provider account
 * and creator. Several Java names differ from their keys: status maps to liveStatus, title to
 * liveTitle, and created_by to liveCreator.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import me.garsavio.yuerapp.live.model.LiveUser;

public final class LiveRoom {

    @SerializedName("id")
    public int id;

    @SerializedName("status")
    public String liveStatus;

    @SerializedName("name")
    public String name;

    @SerializedName("first_image")
    public String firstImage;

    @SerializedName("title")
    public String liveTitle;

    @SerializedName("provider")
    public AccountBrief provider;

    /**
     * Parsed as a double, unlike the string sum_price of orders.
     */
    @SerializedName("price")
    public double price;

    @SerializedName("short_introduction")
    public String shortIntroduction;

    @SerializedName("introduction")
    public String introduction;

    @SerializedName("created_by")
    public LiveUser liveCreator;

    @SerializedName("sold_count")
    public int soldCount;

}
