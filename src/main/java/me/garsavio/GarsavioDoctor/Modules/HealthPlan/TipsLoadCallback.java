package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanItem;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanTip;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * All subscribed plans came: they are kept (and stored), and the list gets this plan's tips and
 * type.
 */
final class TipsLoadCallback implements OperationCallback {
    final HealthPlanTipsFragment fragment;
    final OperationCallback callback;

    TipsLoadCallback(HealthPlanTipsFragment fragment, OperationCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        fragment.mPlansList = new ArrayList<HealthPlanItem>();
        if (result != null && result.getData() instanceof List) {
            fragment.mPlansList.addAll((List<HealthPlanItem>) result.getData());
        }
        ArrayList<HealthPlanTip> tips = new ArrayList<HealthPlanTip>();
        for (HealthPlanItem plan : fragment.mPlansList) {
            if (String.valueOf(plan.getPlanId()).equals(fragment.mPlanId)) {
                fragment.mPlanType = plan.getPlanType();
                tips.addAll(plan.getTipList());
            }
        }
        callback.operationExecutedSuccess(op, new OperationResult(tips));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        callback.operationExecutedFailed(op, exception);
    }
}
