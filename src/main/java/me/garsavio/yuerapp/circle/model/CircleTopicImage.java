/*
 * Serializable image entry of a topic, holding the full image, a thumbnail read from "thumb" and a
 * description. The constructor sets all three, and toString prints them on one line under the
 * label TopicImage.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CircleTopicImage implements Serializable {
    @SerializedName("image")
    public String image;

    @SerializedName("thumb")
    public String imageThumb;

    @SerializedName("desc")
    public String desc;

    public CircleTopicImage(String image, String thumb, String desc) {
        this.image = image;
        this.imageThumb = thumb;
        this.desc = desc;
    }

    @Override
    public final String toString() {
        return "TopicImage [image=" + image + ", imageThumb=" + imageThumb + ", desc=" + desc + "]";
    }
}
