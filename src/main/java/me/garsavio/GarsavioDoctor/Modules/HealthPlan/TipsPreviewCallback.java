package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanPreview;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The plan's introduction heads the tips.
 */
final class TipsPreviewCallback implements OperationCallback {
    final HealthPlanTipsActivity activity;

    TipsPreviewCallback(HealthPlanTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.setupPreview((HealthPlanPreview) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
