package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The assessment was taken: the screen offers membership or following the doctor when it can,
 * else it closes.
 */
final class ProblemSubmitCallback implements OperationCallback {
    final ProblemAssessActivity activity;

    ProblemSubmitCallback(ProblemAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mCommentLayout.setVisibility(android.view.View.GONE);
        if (result == null || !activity.showPromotion(result)) {
            activity.finish();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
