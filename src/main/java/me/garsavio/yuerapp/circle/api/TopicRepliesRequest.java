/*
 * Builds a GET request for the replies of a topic. The topic id is not in the path; setParams adds
 * it as topic_id, so setParams has to be called before sending.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;

/**
 * 帖子id查看这个id下帖子的回复的内容
 * 
 */
public final class TopicRepliesRequest extends ApiRequest<ArrayList<CircleReply>> {

    public TopicRepliesRequest() {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/topics/replies/");
    }

    /**
     * 设置话题id
     * 
     */
    public final TopicRepliesRequest setParams(String topicId) {
        addParams("topic_id", topicId);

        return this;
    }
}
