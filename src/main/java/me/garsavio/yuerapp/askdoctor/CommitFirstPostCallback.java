/*
 * Commit callback for the problem detail screen that adds first-post handling on top of
 * CommitPostCallback. On success it shows a toast for problem status 0 or 8, runs the base success
 * path, and may then open an ask-more prompt based on the server result. Failure is left to the
 * base class.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AskLimitInfo;
import me.garsavio.yuerapp.askdoctor.modules.ActionType;
import me.garsavio.yuerapp.askdoctor.modules.ProblemActionEvent;
import me.garsavio.yuerapp.askdoctor.modules.TriageModifyFragment;

final class CommitFirstPostCallback extends CommitPostCallback {

    final MineProblemDetailActivity activity;

    private CommitFirstPostCallback(MineProblemDetailActivity activity, Post commitPost) {
        super(activity, commitPost);
        this.activity = activity;
    }

    CommitFirstPostCallback(MineProblemDetailActivity activity, Post commitPost, byte b) {
        this(activity, commitPost);
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception e) {
        super.operationExecutedFailed(operation, e);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (activity.getProblemStatus() == 0 || activity.getProblemStatus() == 8) {
            activity.showToast(R.string.myproblem_first_post_toast);
        }
        super.operationExecutedSuccess(operation, result);
        // The prompt needs a non-null AskLimitInfo result with mTriggerAskMore set, and a problem
        // that is not an online referral.
        if (result != null && result.getData() != null && result.getData() instanceof AskLimitInfo && ((AskLimitInfo) result.getData()).mTriggerAskMore && !activity.mProblemDetail.isOnlineReferral()) {
            // With no triage modify fragment attached, the AskMore event goes out now with
            // mFromMoreBottomBar false; otherwise mNeedFirstAskTriggered records it for later.
            if (activity.getSupportFragmentManager().findFragmentByTag(TriageModifyFragment.getTagName()) == null) {
                ProblemActionEvent actionEvent = new ProblemActionEvent(ActionType.AskMore);
                actionEvent.mFromMoreBottomBar = false;
                this.activity.getProblemEventBus().post(actionEvent);
                return;
            }
            this.activity.mNeedFirstAskTriggered = true;
        }
    }
}
