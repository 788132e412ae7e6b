/*
 * Receives the result of the reply request sent by SendReplyActivity. Either outcome first closes
 * the "COMMENTING" dialog. A failure shows a toast and leaves the screen open; a success reports
 * RESULT_OK and closes it.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.app.Activity;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class SendReplyCallback implements OperationCallback {

    final SendReplyActivity activity;

    SendReplyCallback(SendReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        activity.dismissDialog("COMMENTING");
        // Shows the exception's text when there is one, otherwise a generic network error message.
        if (exception != null) {
            activity.showToast(exception.toString());
        } else {
            activity.showToast(R.string.default_network_error);
        }
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        activity.dismissDialog("COMMENTING");
        
        activity.showToast(R.string.news_comment_success);
        // RESULT_OK tells the launching screen that a comment was posted.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
