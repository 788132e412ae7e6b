package me.garsavio.GarsavioDoctor.Activities.MediaCenter.LoseWeight;

import android.app.Activity;
import android.content.Intent;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.net.operation.WeightRecord;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The weight is stored: the screen closes with the record ("hp8").
 */
final class WeightRecordCallback implements OperationCallback {
    final LoseWeightRecordActivity activity;

    WeightRecordCallback(LoseWeightRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog(LoseWeightRecordActivity.DIALOG_SUBMIT);
        if (!(result.getData() instanceof WeightRecord)) {
            activity.showToast(StringRes.default_network_error);
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("hp8", (WeightRecord) result.getData()));
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog(LoseWeightRecordActivity.DIALOG_SUBMIT);
        activity.showToast(StringRes.default_network_error);
    }
}
