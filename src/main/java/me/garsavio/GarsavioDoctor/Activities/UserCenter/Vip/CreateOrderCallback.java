package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Application;

import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The phone-bill order was created: it is kept, and the phone payment goes on with it.
 */
final class CreateOrderCallback implements OperationCallback {
    final VipIntroActivity activity;
    final Application application;

    CreateOrderCallback(VipIntroActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("l");
        OrderPayment order = (OrderPayment) result.getData();
        activity.mOrderId = order.orderId;
        activity.mPrice = order.needPay;
        activity.payByPhoneBalance();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("l");
        activity.showExceptionToast(exception);
    }
}
