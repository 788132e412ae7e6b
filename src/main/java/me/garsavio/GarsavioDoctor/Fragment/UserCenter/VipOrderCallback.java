package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The VIP order was created: it is kept and its payment starts; a failure says so.
 */
final class VipOrderCallback implements OperationCallback {
    final VipPayFragment44 fragment;
    final Application application;

    VipOrderCallback(VipPayFragment44 fragment, Application application) {
        this.fragment = fragment;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof OrderPayment)) {
            operationExecutedFailed(op, null);
            return;
        }
        fragment.dismissDialog("l");
        fragment.mOrderResult = (OrderPayment) result.getData();
        fragment.mPayment.startPayment();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.dismissDialog("l");
        if (fragment.isAdded()) {
            fragment.showToast(exception == null ? application.getString(StringRes.default_network_error)
                    : exception.getMessage());
        }
    }
}
