/*
 * Gson model for a message with a title, link and id. CircleHomeData lists these as topMessages.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

public final class CircleMessage {
    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    @SerializedName("id")
    public String id;
}
