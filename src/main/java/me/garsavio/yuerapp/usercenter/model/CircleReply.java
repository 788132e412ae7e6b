/*
 * Gson model of a reply in a circle topic, with its author and the replied-to user as CircleUser
 * objects; the creation time arrives as text and is parsed into createdTime on demand.
 */
package me.garsavio.yuerapp.usercenter.model;

import java.text.ParseException;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class CircleReply {

    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "created_by")
    public CircleUser author;
    @SerializedName(value = "created_time")
    public String created_time_text;
    public Date createdTime;
    @SerializedName(value = "topic_id")
    public String topic_id;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "ancestor_reply_id")
    public String ancestorReplyId;
    @SerializedName(value = "topic_url")
    public String topic_url;
    @SerializedName(value = "reply_to")
    public CircleUser reply_to;
    @SerializedName(value = "reply_to_content")
    public String reply_to_content;



    /**
     * Parses created_time_text only while createdTime is null, so later calls keep the first
     * result; after a ParseException it prints the trace and uses the current time instead.
     */
    public void ensureCreatedTime() {
        if (createdTime == null) {
            try {
                createdTime = DateHelper.defaultDateTimeFormat.get().parse(created_time_text);
            } catch (ParseException e) {
                e.printStackTrace();
                createdTime = new Date();
            }
        }
    }

}
