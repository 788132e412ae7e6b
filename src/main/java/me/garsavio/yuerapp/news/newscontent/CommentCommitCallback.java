/*
 * Receives the outcome of a news comment submission for NewsPostEditActivity. Failures, and
 * successes that carry no data, both go to onCommitFailed. A real result dismisses the progress
 * dialog and shows a success toast. It then hands the NewsComment and the typed text back to the
 * calling screen as RESULT_OK extras and closes the editor.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.app.Activity;
import android.content.Intent;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.evaluation.NewsComment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class CommentCommitCallback implements OperationCallback {
    final NewsPostEditActivity activity;
    final String content;

    CommentCommitCallback(final NewsPostEditActivity newsPostEditActivity, final String string) {
        this.activity = newsPostEditActivity;
        this.content = string;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        // A null exception, which includes the no-data case routed here from
        // operationExecutedSuccess, gets a fixed message; otherwise the exception's toString text
        // is shown.
        if (exception == null) {
            this.activity.onCommitFailed("评论失败！");
        } else {
            this.activity.onCommitFailed(exception.toString());
        }
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        Object data = result.getData();
        if (data == null) {
            operationExecutedFailed(op, null);
            return;
        }

        this.activity.dismissProgressDialog();
        this.activity.showToast(R.string.comment_success);

        // The cast assumes the request delivers a NewsComment; any other data type throws
        // ClassCastException.
        NewsComment nc = (NewsComment) data;
        Intent intent = new Intent();
        intent.putExtra("comment_success_result", nc);
        intent.putExtra("comment_success_content", this.content);
        this.activity.setResult(Activity.RESULT_OK, intent);

        this.activity.finish();
    }
}
