/*
 * Gson model of a doctor's name, good_at, image, level_title, id and title, all read as strings;
 * MessageExtraInfo nests it under the doctor key.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

public final class Doctor {
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "good_at")
    public String goodAt;
    @SerializedName(value = "image")
    public String image;
    @SerializedName(value = "level_title")
    public String level_title;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "title")
    public String title;
}
