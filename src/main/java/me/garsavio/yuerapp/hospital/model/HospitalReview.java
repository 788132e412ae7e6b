/*
 * Gson model of one review, with two helpers that derive display values: the part of createdTime
 * before the first space, and the image strings parsed into Android Uris.
 */
package me.garsavio.yuerapp.hospital.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HospitalReview {
    @SerializedName(value = "created_time")
    public String createdTime = "";

    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "images")
    public List<String> images = new ArrayList<String>(0);

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "content_summary")
    public String contentSummary;

    @SerializedName(value = "created_by")
    public ReviewAuthor reviewer;

    @SerializedName(value = "review_tags")
    public List<String> reviewTagStrings;

    @SerializedName(value = "thumbs")
    public List<String> thumbs;

    /**
     * split(" ") returns the whole string when there is no space, so "abc" gives "abc"; an empty
     * createdTime gives the empty string, and a leading space also gives the empty string.
     */
    public final String getCreatedDate() {
        String[] split = this.createdTime.split(" ");
        return split[0];
    }

    /**
     * The result keeps the order and size of images; an empty images list gives an empty list.
     */
    public final List<Uri> getImageUris() {
        List<Uri> list = new ArrayList<Uri>(images.size());
        for (String image : images) {
            list.add(Uri.parse(image));
        }
        return list;
    }
}
