package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The comment (or reply) is posted: the box empties and the tip's page loads again to show it.
 */
final class HpReplyCallback implements OperationCallback {
    final HealthProgramTipActivity activity;
    final Application application;

    HpReplyCallback(HealthProgramTipActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("s");
        if (Boolean.TRUE.equals(result.getData())) {
            activity.resetCommentId();
            activity.mWebView.reload();
        } else {
            activity.showToast(StringRes.default_network_error);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("s");
        activity.showToast(StringRes.default_network_error);
    }
}
