package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.evaluation.EpisodeValues;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The weight is stored: the screen closes with the day's record ("hp8") for the tip page.
 */
final class BabyWeightUpdateListener implements OperationCallback {
    final HealthProgramBabyWeightActivity activity;
    final Application application;

    BabyWeightUpdateListener(HealthProgramBabyWeightActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("s");
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("hp8", (EpisodeValues) result.getData()));
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("s");
        activity.showToast(StringRes.default_network_error);
    }
}
