/*
 * Records how a network operation on a Post ended. On failure the status becomes 0x77 and the
 * activity's content list is redrawn. On success it becomes 0x41 and the data list is reloaded
 * with the arguments false and true.
 */
package me.garsavio.yuerapp.usercenter.views;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class FeedbackStatusCallback implements OperationCallback {
    final FeedbackActivity activity;
    private Post post;

    private FeedbackStatusCallback(FeedbackActivity activity, Post post) {
        super();
        this.activity = activity;
        this.post = post;
    }

    // The extra parameter only tells this constructor apart from the private one.
    FeedbackStatusCallback(FeedbackActivity activity, Post post, byte marker) {
        this(activity, post);
    }

    @Override  // me.garsavio.model.network.OperationCallback
    public void operationExecutedFailed(BaseOperation operation, Exception exception) {
        // The status is set before the refresh, so the redrawn list shows the new value.
        this.post.setStatus(0x77);
        this.activity.updateContentList();
    }

    @Override  // me.garsavio.model.network.OperationCallback
    public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        this.post.setStatus(0x41);
        this.activity.loadDataList(false, true);
    }
}
