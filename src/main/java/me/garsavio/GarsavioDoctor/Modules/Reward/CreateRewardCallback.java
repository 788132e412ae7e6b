package me.garsavio.GarsavioDoctor.Modules.Reward;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A published call for help opens as the user's own detail, and the form closes.
 */
final class CreateRewardCallback implements OperationCallback {

    final RewardPublishActivity activity;

    CreateRewardCallback(RewardPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        RewardItem item = (RewardItem) result.getData();
        NV.o(activity, RewardDetailActivity.class, "z0", item.getId(), "is_mine", true);
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
