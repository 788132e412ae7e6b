package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanPreview;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The plan's introduction is shown, with the subscribe button.
 */
final class PreviewCallback implements OperationCallback {
    final HealthPlanPreviewActivity activity;

    PreviewCallback(HealthPlanPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        HealthPlanPreview preview = (HealthPlanPreview) result.getData();
        activity.setupPreview(preview);
        activity.setSubscribeBtn(preview);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
