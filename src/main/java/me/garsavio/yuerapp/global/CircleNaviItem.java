package me.garsavio.yuerapp.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the circle index navigation: an icon and its name.
 */
public class CircleNaviItem implements Serializable {
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
}
