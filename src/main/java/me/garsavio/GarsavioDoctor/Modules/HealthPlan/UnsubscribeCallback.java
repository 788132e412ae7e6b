package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.preferences.HealthTipManager;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The plan was unsubscribed: the plans' tips are fetched again, the lists hear of it
 * ("plan_subscribed") and the screen closes.
 */
final class UnsubscribeCallback implements OperationCallback {
    final HealthPlanTipsActivity activity;
    final Application application;

    UnsubscribeCallback(HealthPlanTipsActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissProgressDialog();
        HealthTipManager.getInstance().setHasChange(application, true);
        HealthTipManager.getInstance().getRemoteData(application, null);
        LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("plan_subscribed"));
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissProgressDialog();
        activity.showToast(StringRes.default_network_error);
    }
}
