/*
 * Holds one topic entry as Gson fills it from JSON, keeping the creation time as raw text and
 * turning it into a Date only when ensureCreatedTime is called. Callers must call that method
 * before reading createdTime, which is otherwise null.
 */
package me.garsavio.yuerapp.usercenter.model;

import java.text.ParseException;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class TopicSummary {
    @SerializedName("topic_id")
    public String topic_id;

    @SerializedName("topic_url")
    public String topic_url;

    @SerializedName("created_by")
    public CircleUser author;

    @SerializedName("created_time")
    public String created_time_text;

    public Date createdTime;

    public void ensureCreatedTime() {
        if (this.createdTime == null) {
            try {
                this.createdTime = DateHelper.defaultDateTimeFormat.get().parse(this.created_time_text);
            } catch (ParseException e) {
                e.printStackTrace();
                // Falling back to the current time leaves createdTime non-null, so a string that
                // cannot be parsed is logged once and later calls do not retry the parse.
                this.createdTime = new Date();
            }
        }
    }

}
