/*
 * On success of a created problem, takes the ProblemQueueInfo from the result, stores its
 * problemId on the activity and sends the first doctor post with docChatCallback.
 */
package me.garsavio.base.debug;

import me.garsavio.model.c.timeslot.ProblemQueueInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;

final class CreateChatCallback extends BaseChatCallback {
    final DebugMineProblemDetailActivity activity;

    CreateChatCallback(DebugMineProblemDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        ProblemQueueInfo data = (ProblemQueueInfo) result.getData();
        // Set before docPost, because DocPostOperation reads mProblemId when it builds its URL.
        this.activity.mProblemId = data.problemId;
        activity.docPost(this.activity.docChatCallback);
    }
}
