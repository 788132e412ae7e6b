/*
 * Posts a user's comment on a doctor topic to the server and parses the reply into a NewsComment.
 * The topic id goes into the URL path. The text always goes into the form body. The id of the
 * reply being answered is added only when one is given.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.text.TextUtils;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.evaluation.NewsComment;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractPostRequest;

public final class AddReplyRequest extends AbstractPostRequest {
    private String mComment;
    private String mReplyId = "";
    private int mTopicId;

    public AddReplyRequest(int topicId, String replyId, String comment, OperationCallback operationCallback) {
        super(operationCallback);
        this.mTopicId = topicId;
        this.mReplyId = replyId;
        this.mComment = comment;
    }

    @Override // me.garsavio.model.f.request.AbstractPostRequest
    public final String buildUrlQuery() {
        // For topic 42 this builds /api/v5/doctor_topic/42/add_user_comment.
        return String.format("/api/v5/doctor_topic/%d/add_user_comment", Integer.valueOf(this.mTopicId));
    }

    @Override // me.garsavio.model.f.request.AbstractPostRequest
    protected final String[] getPostData() {
        // The array alternates key and value. When the reply id is null or empty, refer_id is left
        // out and only content is posted.
        return !TextUtils.isEmpty(this.mReplyId) ? new String[]{"content", this.mComment, "refer_id", new StringBuilder().append(this.mReplyId).toString()} : new String[]{"content", this.mComment};
    }

    @Override // me.garsavio.model.f.request.AbstractPostRequest
    protected final JsonModel prepareResultObject() {
        return new NewsComment();
    }
}
