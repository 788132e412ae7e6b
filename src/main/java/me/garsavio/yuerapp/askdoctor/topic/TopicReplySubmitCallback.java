/*
 * Completes a reply post for TopicRepliesActivity. A failure shows a network error toast and
 * leaves the typed text in place. A success shows a confirmation, reloads the replies, clears the
 * input box and hides the keyboard.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.widget.EditText;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class TopicReplySubmitCallback implements OperationCallback {

    final TopicRepliesActivity activity;

    TopicReplySubmitCallback(TopicRepliesActivity topicRepliesActivity) {
        this.activity = topicRepliesActivity;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exception) {
        activity.showToast(R.string.default_network_error);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult historyResult) {
        activity.showToast(R.string.comment_success);

        // Reloads through the fragment kept by getFragment, so the new reply appears in the list.
        activity.mRepliesFragment.forceReload();

        ((EditText) activity.findViewById(R.id.topic_edittext_reply)).setText("");

        // Hides the keyboard that onClickReply or ReplyBarEventListener forced open.
        SystemUtils.hideSoftInput(activity);
    }
}
