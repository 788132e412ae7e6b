/*
 * Handles the result of a support request for the topic screen. On failure it shows the default
 * network error toast and keeps the old support state. On success it replaces the fragment's
 * SupportDetail with the returned one and redraws the support view.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class SupportDetailCallback implements OperationCallback {
    final TopicRepliesFragment fragment;

    SupportDetailCallback(TopicRepliesFragment topicRepliesFragment) {
        this.fragment = topicRepliesFragment;
    }

    @Override // me.garsavio.model.network.OperationCallback
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exception) {
        this.fragment.showToast(R.string.default_network_error);
    }

    @Override // me.garsavio.model.network.OperationCallback
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        // The cast assumes the result data was parsed as a SupportDetail.
        this.fragment.mSupportDetail = (SupportDetail) operationResult.getData();
        this.fragment.updateSupportDetail(this.fragment.mSupportDetail);
    }
}
