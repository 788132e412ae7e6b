package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.UserProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Fills the form with the child's stored subscription.
 */
final class SubscribeInfoListener implements OperationCallback {
    final HealthProgramSubscribeActivity activity;
    final Application application;

    SubscribeInfoListener(HealthProgramSubscribeActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.renderSubscribeInfo((UserProfile) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
