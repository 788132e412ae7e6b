/*
 * Serializable summary of a topic's first reply, holding the content, time, brief author and
 * ancestor reply id. It keeps a reference to its owning topic, set in the constructor.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TopicFirstReply implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("content")
    public String content;

    @SerializedName("created_time")
    public String createdTime;

    @SerializedName("created_by")
    public CircleUserBrief createdBy;

    /**
     * An int, while CircleReply.ancestorId is a String.
     */
    @SerializedName("ancestor_reply_id")
    public int ancestorReplyId;

    final CircleTopic topic;

    public TopicFirstReply(CircleTopic topic) {
        this.topic = topic;
    }
}
