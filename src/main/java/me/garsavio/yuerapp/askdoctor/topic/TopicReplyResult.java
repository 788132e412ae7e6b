/*
 * Server response to a posted reply, read by key into the new reply's id and the id of its topic.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class TopicReplyResult extends JsonModel {
    @PrefBinding(key = "id")
    public int replyId;

    @PrefBinding(key = "topic_id")
    public int topicId;
}
