package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The offer's price and the user's balance came: the layout for the user's state shows them.
 */
final class PaymentInfoCallback implements OperationCallback {
    final OneYuanVipPayFragment fragment;
    final Context context;

    PaymentInfoCallback(OneYuanVipPayFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        fragment.mPaymentInfo = (PaymentInfo) result.getData();
        if (fragment.isAdded()) {
            fragment.showView(fragment.mPaymentInfo);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        Toast.makeText(context, StringRes.default_network_error, Toast.LENGTH_SHORT).show();
    }
}
