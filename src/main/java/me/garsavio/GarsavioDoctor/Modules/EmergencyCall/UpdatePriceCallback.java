package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The quick call's current price is shown and kept for the next time.
 */
final class UpdatePriceCallback implements OperationCallback {
    final EmergencyCallPublishActivity activity;

    UpdatePriceCallback(EmergencyCallPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        PaymentInfo info = (PaymentInfo) result.getData();
        PreferenceUtils.set(activity, "emergency_call_price", info.price);
        activity.mPriceView.setText(activity.getString(StringRes.emergency_call_price, info.price));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
