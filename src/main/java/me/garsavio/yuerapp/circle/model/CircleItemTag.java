/*
 * Serializable Gson model for one tag attached to a CircleCollectionItem, holding its text, id and
 * type.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CircleItemTag implements Serializable {
    @SerializedName("tag")
    public String tag;

    @SerializedName("id")
    public String id;

    @SerializedName(value = "type")
    public String type;
}
