/*
 * Posts a reply to the topic whose id is in the path. setParams always sends the content, and when
 * answering another reply it also says whom and what is being answered.
 */
package me.garsavio.yuerapp.circle.api;

import android.text.TextUtils;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.circle.model.CircleReply;

/**
 * 回复-接口
 * 
 */
public final class ReplyTopicRequest extends ApiRequest<ApiResult> {

    public ReplyTopicRequest(String topicId) {

        setMethod(Request.Method.POST);
        setPath("/yuer/api/group/topics/reply/%s/", topicId);
    }

    /**
     * 设置回复的内容
     *
     * @param content  回复的内容
     * @param replyTo  回复的帖子
     */
    public final ReplyTopicRequest setParams(String content, CircleReply replyTo) {
        addParams("content", content);
        // A null replyTo means a reply to the topic itself, so only content is sent.
        if (replyTo != null) {
            // reply_to carries the answered reply's author id and parent_id that reply's own id,
            // so replyTo.author must be non-null here.
            addParams("reply_to", replyTo.author.id,
                    "parent_id", replyTo.id);
            // ancestor_id is added only for a non-empty ancestorId; TextUtils.isEmpty treats null
            // and "" alike.
            if(!TextUtils.isEmpty(replyTo.ancestorId)) {
                addParams("ancestor_id", replyTo.ancestorId);
            }
        }

        return this;
    }
}
