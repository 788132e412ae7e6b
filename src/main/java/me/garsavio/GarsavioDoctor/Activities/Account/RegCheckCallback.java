package me.garsavio.GarsavioDoctor.Activities.Account;

import android.text.TextUtils;

import me.garsavio.model.consult.RegisterInfo;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * Answer to one check of the SMS registration: a new account, an account the phone already had,
 * or nothing yet, which is asked again up to three times before the failure dialog.
 */
final class RegCheckCallback implements OperationCallback {
    private static final int MAX_TRY = 3;
    final RegisterSelectionActivity activity;
    final int numberOfTry;

    RegCheckCallback(RegisterSelectionActivity activity, int numberOfTry) {
        this.activity = activity;
        this.numberOfTry = numberOfTry;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        RegisterInfo res = (RegisterInfo) result.getData();
        if (res != null && !TextUtils.isEmpty(res.getUsername())) {
            activity.dismissDialog("sms");
            if (res.getIsFirstReg() && !TextUtils.isEmpty(res.getPassword())) {
                activity.onSmsRegisterOk(res);
            } else {
                activity.onSmsRegisterDuplicated();
            }
        } else {
            tryAgain();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        tryAgain();
    }

    private void tryAgain() {
        if (numberOfTry < MAX_TRY) {
            activity.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.fetchCheckRegResult(numberOfTry + 1);
                }
            }, 5000);
        } else {
            activity.dismissDialog("sms");
            activity.onSmsRegisterFail();
        }
    }
}
