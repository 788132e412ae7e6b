package me.garsavio.GarsavioDoctor.Modules.Payment.PhoneCard;

import android.app.Application;
import android.support.v4.app.DialogFragment;

import me.garsavio.model.f.request.PhoneCardPaidResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Ends the check: a paid order closes the screen as recharged; otherwise the server's message shows.
 */
final class CheckPayResultListener implements OperationCallback {

    final RechargePhonePayActivity activity;
    final Application application;
    final String orderId;

    CheckPayResultListener(RechargePhonePayActivity activity, Application application, String orderId) {
        this.activity = activity;
        this.application = application;
        this.orderId = orderId;
    }

    private void dismissChecking() {
        DialogFragment checking = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG_CHECKING");
        if (checking != null) {
            checking.dismissAllowingStateLoss();
        }
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        dismissChecking();
        PhoneCardPaidResult paid = (PhoneCardPaidResult) result.getData();
        if (paid.success) {
            activity.showToast("充值成功");
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(paid.errorMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        dismissChecking();
        activity.showExceptionToast(exception);
    }
}
