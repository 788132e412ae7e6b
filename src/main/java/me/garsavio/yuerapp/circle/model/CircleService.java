/*
 * Serializable Gson model for a service linked from a topic through CircleTopic.service. It keeps
 * a reference to its owning topic, which only the constructor sets, and getTypeStr turns the type
 * code into display text.
 */
package me.garsavio.yuerapp.circle.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CircleService implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("url")
    public String url;

    @SerializedName("type")
    public String type;

    @SerializedName("price")
    public String price;

    @SerializedName("name")
    public String name;

    @SerializedName("first_image")
    public String firstImage;

    @SerializedName("short_introduction")
    public String shortIntroduction;

    final CircleTopic topic;
    public CircleService(CircleTopic topic) {
        this.topic = topic;
    }

    /**
     * Maps "online" to 线上服务 and "offline" to 线下服务. A null, empty or any other type gives an empty
     * string, so callers never get null.
     */
    public final String getTypeStr() {
        if (TextUtils.isEmpty(this.type)) {
            return "";
        }
        switch (this.type) {
            case "online" : return "线上服务";
            case "offline" : return "线下服务";
        }
        return "";
    }
}
