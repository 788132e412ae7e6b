/*
 * Reports the result of publishing a community post to CommunityPostEditActivity. It turns the
 * server's ErrorResult into one of three activity calls, chosen by the result id.
 */
package me.garsavio.yuerapp.news.newscontent;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.yuerapp.news.newscontent.model.ErrorResult;

final class PostCommitCallback implements OperationCallback {
    final CommunityPostEditActivity activity;

    PostCommitCallback(final CommunityPostEditActivity postEditActivity) {
        this.activity = postEditActivity;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        this.activity.onCommitFailed("发表帖子失败");
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        // A null result or missing data counts as a failure with the fixed message.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        ErrorResult data = (ErrorResult) result.getData();
        // The sign of the id picks the outcome. For example, -1 shows errorMsg as a failure, 0
        // passes it to onCheck, and 5 sets mHasCommit before reporting success.
        if (data.id < 0) {
            this.activity.onCommitFailed(data.errorMsg);
        } else if (data.id == 0) {
            this.activity.onCheck(data.errorMsg);
        } else {
            this.activity.mHasCommit = true;
            this.activity.onCommitSuccess("发表帖子成功");
        }
    }
}
