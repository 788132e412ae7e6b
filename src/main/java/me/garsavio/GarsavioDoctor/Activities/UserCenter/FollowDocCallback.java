package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor is followed: the follow button is done with.
 */
final class FollowDocCallback implements OperationCallback {
    final ProblemAssessActivity activity;
    final Context context;
    final View button;

    FollowDocCallback(ProblemAssessActivity activity, Context context, View button) {
        this.activity = activity;
        this.context = context;
        this.button = button;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        button.setEnabled(false);
        activity.mFollowLayout.setVisibility(View.GONE);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
