package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;

/**
 * Once the programme is left, the programme list is reloaded and the tip list closes.
 */
final class UnsubscribeCallback implements OperationCallback {
    final HealthProgramTipListActivity activity;
    final Application application;

    UnsubscribeCallback(HealthProgramTipListActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (Boolean.TRUE.equals(result.getData())) {
            RefreshTracker.setRefresh(RefreshPage.HEALTH_PROGRAM_LIST);
            activity.finish();
        } else {
            activity.showToast(StringRes.default_network_error);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
