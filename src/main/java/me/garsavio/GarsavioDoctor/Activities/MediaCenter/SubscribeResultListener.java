package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.Activity;
import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;

/**
 * Once subscribed, the programme list is reloaded and the form closes with RESULT_OK.
 */
final class SubscribeResultListener implements OperationCallback {
    final HealthProgramSubscribeActivity activity;
    final Application application;

    SubscribeResultListener(HealthProgramSubscribeActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("s");
        if (Boolean.TRUE.equals(result.getData())) {
            RefreshTracker.setRefresh(RefreshPage.HEALTH_PROGRAM_LIST);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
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
