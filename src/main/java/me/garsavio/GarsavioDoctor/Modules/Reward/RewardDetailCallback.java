package me.garsavio.GarsavioDoctor.Modules.Reward;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * Shows the fetched call for help, or the loading view's error.
 */
final class RewardDetailCallback implements OperationCallback {

    final RewardDetailActivity activity;

    RewardDetailCallback(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.getLoadingFragment().hide();
        activity.showRewardDetail((RewardItem) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
