package me.garsavio.yuerapp.hospital.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import com.a.a.a.c_2;

public final class HospitalReview {
    @c_2(a = "created_time")
    public String createdTime = "";

    @c_2(a = "content")
    public String content;

    @c_2(a = "images")
    public List<String> images = new ArrayList<String>(0);

    @c_2(a = "id")
    public String id;

    @c_2(a = "content_summary")
    public String contentSummary;

    @c_2(a = "created_by")
    public ReviewAuthor reviewer;

    @c_2(a = "review_tags")
    public List<String> reviewTagStrings;

    @c_2(a = "thumbs")
    public List<String> thumbs;

    /**
     * Returns the text before the first space, so "A B" gives "A". With no space it returns the
     * whole string, and "" gives "". createdTime must not be null.
     */
    public final String getCreatedDate() {
        String[] split = this.createdTime.split(" ");
        return split[0];
    }

    /**
     * One Uri per image string, in the same order. images must not be null; it starts as an empty
     * list.
     */
    public final List<Uri> getImageUris() {
        List<Uri> list = new ArrayList<Uri>(images.size());
        for (String str : images) {
            list.add((Uri.parse(str)));
        }
        return list;
    }
}
