/*
 * A review or reply with author, addressee, star count and time. replies holds nested Review
 * objects, so a thread forms a tree that Gson fills recursively.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class Review {

    @SerializedName("id")
    public String id;

    @SerializedName("content")
    public String content;

    @SerializedName("stars")
    public int stars;

    @SerializedName("reply_to")
    public AccountBrief replyTo;

    @SerializedName("created_by")
    public AccountBrief creator;

    @SerializedName("created_time")
    public String createdTime;

    @SerializedName("replies")
    public ArrayList<Review> replies;

}
