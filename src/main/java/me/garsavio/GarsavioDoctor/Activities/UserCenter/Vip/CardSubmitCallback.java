package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to a membership card: taken, the screen says the membership is open; refused, the
 * server's reason is shown.
 */
final class CardSubmitCallback implements OperationCallback {
    final VipCardActivity activity;
    final String cardNum;

    CardSubmitCallback(VipCardActivity activity, String cardNum) {
        this.activity = activity;
        this.cardNum = cardNum;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("SUBMITTING");
        VipCardActivity.VipCardPayResult res = (VipCardActivity.VipCardPayResult) result.getData();
        if (res.mSuccess) {
            activity.showMsgView("会员卡" + cardNum + "已开通会员");
        } else {
            activity.showToast(res.mMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("SUBMITTING");
        activity.showToast(StringRes.default_network_error);
    }
}
