/*
 * Lists Q&A topics related to a user as CircleTopic items; create it, call setParams with the user
 * ID, then send.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

/**
 * 相关用户的问答话题列表
 */
public final class QaTopicListRequest extends ApiRequest<List<CircleTopic>> {

    public QaTopicListRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/qa_topics/list/");
    }

    /**
     * Returns this so the call chains into setListener and send.
     */
    public final QaTopicListRequest setParams(int relatedUserId) {
        addParams("related_user_id", relatedUserId);
        return this;
    }
}
