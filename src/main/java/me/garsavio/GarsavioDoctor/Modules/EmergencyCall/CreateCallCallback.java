package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The quick call was made: its payment opens, with the number and the price.
 */
final class CreateCallCallback implements OperationCallback {
    final EmergencyCallPublishActivity activity;

    CreateCallCallback(EmergencyCallPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        EmergencyCallInfo call = (EmergencyCallInfo) result.getData();
        NV.o(activity, EmergencyCallPayActivity.class, "z0", call.id, "g12", activity.mPhoneEdit.getText().toString(),
                "g9", PreferenceUtils.get(activity, "emergency_call_price", 15));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
