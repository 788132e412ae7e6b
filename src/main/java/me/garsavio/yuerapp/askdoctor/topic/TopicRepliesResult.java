/*
 * Parsed response of a topic replies load: replies under comment_list, the user's support flag
 * under supported, and the topic under topic.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class TopicRepliesResult extends JsonModel {
    @PrefBinding(key = "comment_list")
    public ArrayList<TopicReply> replyList;
    @PrefBinding(key = "supported")
    public boolean supported;
    @PrefBinding(key = "topic")
    public TopicDetail topic;
}
