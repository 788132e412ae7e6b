/*
 * Serializable Gson model for one circle topic, plus praise state kept on the device. Gson fills
 * only the raw createdTimeText, and ensureCreatedTime must run before getTopicTimeStr, which
 * formats the parsed createdTime. Praise flags live in a private SharedPreferences file named
 * after the runtime class and keyed by topic id. isPraised, togglePraise and savePraise all use
 * that file, so the flag survives restarts but never comes from the JSON.
 */
package me.garsavio.yuerapp.circle.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import me.garsavio.base.date.DateHelper;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.yuerapp.global.TagItem;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CircleTopic implements Serializable {
    public static final String CONTENT_TYPE_TEXT = "text";
    public static final String CONTENT_TYPE_HTML = "html";
    public static final String CONTENT_TYPE_QA = "qa";

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("content")
    public String content;

    @SerializedName("thumbs")
    public ArrayList<String> thumbs;

    @SerializedName("images")
    public ArrayList<String> images;

    @SerializedName("related_service")
    public CircleService service;

    @SerializedName("created_by")
    public CircleUser author;

    /**
     * The time of the topic created.
     */
    @SerializedName("created_time")
    public String createdTimeText;

    /**
     * Filled by ensureCreatedTime from createdTimeText, and read by getTopicTimeStr.
     */
    public Date createdTime;

    @SerializedName("praise_count")
    public int praiseCount;

    @SerializedName("reply_count")
    public int replyCount;

    @SerializedName("is_excellent")
    public boolean is_excellent;

    @SerializedName("share_title")
    public String share_title;

    @SerializedName("first_reply")
    public TopicFirstReply firstReply;

    @SerializedName("share_url")
    public String share_url;

    // related user id
    @SerializedName("related_user")
    public int relatedUserId;

    @SerializedName("all_tags")
    public ArrayList<TagItem> mTagItems;

    @SerializedName("is_hot")
    public boolean is_hot;

    @SerializedName("has_collected")
    public boolean hasCollected;

    @SerializedName("click_count")
    public int clickCount;

    @SerializedName("created_place")
    public String location;

    @SerializedName("circle_images")
    public List<CircleTopicImage> circleImages;

    public boolean shownHtml = false;

    /**
     * Returns false when no flag has been stored yet for this id.
     */
    public boolean isPraised(Context ctx) {
        return ctx.getSharedPreferences(getPraisePrefName(), Context.MODE_PRIVATE).getBoolean(this.id, false);
    }

    public void ensureCreatedTime() {
        // Parses only once, keeping any createdTime that is already set. If the text fails to
        // parse, the current time is used instead, so the topic shows as just created rather than
        // leaving the field null.
        if (this.createdTime == null) {
            try {
                this.createdTime = DateHelper.defaultDateTimeFormat.get().parse(this.createdTimeText);
            } catch (ParseException e) {
                e.printStackTrace();
                this.createdTime = new Date(); //current time.
            }
        }
    }

    public String getTopicTimeStr() {
        // Call ensureCreatedTime first, or createdTime may still be null when it reaches the
        // formatter.
        return DateTimeUtil.getCircleTimeStr(this.createdTime);
    }

    /**
     * Reads the stored flag (false if the id was never saved), flips it, writes it back with
     * apply() and returns the new value. apply() writes to disk in the background, but the
     * in-memory preferences already hold the new value, so the next isPraised call sees it.
     */
    public boolean togglePraise(Context ctx) {
        SharedPreferences pf = ctx.getSharedPreferences(getPraisePrefName(), Context.MODE_PRIVATE);
        boolean isPraised = pf.getBoolean(this.id, false);

        isPraised = !isPraised;

        pf.edit().putBoolean(this.id, isPraised).apply();
        return isPraised;
    }

    /**
     * Overwrites the flag with the given value instead of flipping it. Calling it twice with true
     * leaves true, whereas togglePraise would end at false.
     */
    public void savePraise(Context ctx, boolean isPraised) {
        SharedPreferences pf = ctx.getSharedPreferences(getPraisePrefName(), Context.MODE_PRIVATE);
        pf.edit().putBoolean(this.id, isPraised).apply();
    }

    /**
     * For example, "me.garsavio.yuerapp.circle.model.CircleTopic.praise" for a plain CircleTopic.
     */
    private String getPraisePrefName() {
        // Uses getClass(), so a subclass of CircleTopic gets its own file and does not see flags
        // saved by a plain CircleTopic.
        return this.getClass().getName() + ".praise";
    }
}
