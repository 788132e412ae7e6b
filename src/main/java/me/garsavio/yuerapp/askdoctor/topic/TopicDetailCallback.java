/*
 * Wraps another callback for loading a topic's page. On success it unpacks the TopicRepliesResult,
 * pushes the topic and its support state into the fragment, and tells the event listener the load
 * returned. It then hands only the reply list on to the wrapped callback. Failures pass to the
 * wrapped callback unchanged.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class TopicDetailCallback implements OperationCallback {
    final OperationCallback callback;
    final TopicRepliesFragment fragment;

    TopicDetailCallback(TopicRepliesFragment topicRepliesFragment, OperationCallback operationCallback) {
        this.fragment = topicRepliesFragment;
        this.callback = operationCallback;
    }

    @Override // me.garsavio.model.network.OperationCallback
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exception) {
        this.callback.operationExecutedFailed(baseOperation, exception);
    }

    @Override // me.garsavio.model.network.OperationCallback
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        TopicRepliesResult topicRepliesResult = (TopicRepliesResult) operationResult.getData();
        this.fragment.setTopicDetail(topicRepliesResult.topic);
        // Updates the existing SupportDetail in place, so mSupportDetail must already exist; the
        // count comes from the topic, while the supported flag comes from the result itself.
        this.fragment.mSupportDetail.mIsSupported = topicRepliesResult.supported;
        this.fragment.mSupportDetail.mSupportNum = topicRepliesResult.topic.getSupportNum();
        this.fragment.updateSupportDetail(this.fragment.mSupportDetail);
        if (this.fragment.mTopicRepliesEventListener != null) {
            this.fragment.mTopicRepliesEventListener.onGetRepliesReturn();
        }
        // The wrapped callback gets a new result holding only the reply list, not the topic.
        this.callback.operationExecutedSuccess(baseOperation, new OperationResult(topicRepliesResult.replyList));
    }
}
