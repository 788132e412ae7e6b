/*
 * Builds a GET request for one topic by putting its string id into the path. The reply is parsed
 * as a single CircleTopic.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

/**
 * 话题详情Request
 * 
 */
public final class TopicDetailRequest extends ApiRequest<CircleTopic> {

    public TopicDetailRequest(String topicId) {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/topics/%s/", topicId);
    }
}
