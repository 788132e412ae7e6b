package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to claiming the invite reward: a toast says how many coins came.
 */
final class GoldTakeCallback implements OperationCallback {
    final Invite2MakeGoldFragment fragment;

    GoldTakeCallback(Invite2MakeGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        InviteRewardResult res = result == null ? null : (InviteRewardResult) result.getData();
        if (res != null && res.mSuccess) {
            fragment.showToast("获得" + res.mGoldNum + "金币");
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.showToast(StringRes.default_network_error);
    }
}
