/*
 * Serializable Gson model for one image, holding the full image, its thumbnail and a description
 * read from "desc".
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CircleImageInfo implements Serializable {
    @SerializedName("desc")
    public String description;

    @SerializedName("image")
    public String image;

    @SerializedName("thumb")
    public String thumb;
}
