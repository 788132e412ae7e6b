/*
 * Handles the reply to a request that changes the assistant push setting for SettingsActivity.
 * Both paths close the "waiting" dialog. A failure shows the generic failure toast. A successful
 * reply writes the new flag into the device PushSettings and redraws the push views.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.f.request.AssistantPushInfo;
import me.garsavio.model.local.PushSettings;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.ToastErrorListener;

final class AssistantPushCallback extends ToastErrorListener {
    final SettingsActivity activity;

    AssistantPushCallback(SettingsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        super.operationExecutedFailed(operation, exception);
        this.activity.dismissDialog("waiting");
        this.activity.showToast(this.activity.getResources().getString(R.string.ucenter_assistant_push_fail));
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult operationResult) {
        // A missing result or payload is sent down the failure path. The base error handling, the
        // dialog dismissal and the failure toast then all run, with a null exception.
        if (operationResult == null || operationResult.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        this.activity.dismissDialog("waiting");
        PushSettings pushSettings = PushSettings.getDeviceSetting(this.activity.getApplicationContext());
        AssistantPushInfo assistantPushInfo = (AssistantPushInfo) operationResult.getData();
        new StringBuilder("set assistant push--->").append(assistantPushInfo.toString());
        // The server can answer with success false. In that case the local settings stay as they
        // were, and its errMsg is shown instead of the generic failure text.
        if (assistantPushInfo.success) {
            pushSettings.setAssistantPush(assistantPushInfo.isAssistantPush);
            this.activity.refreshPushInfoView(pushSettings);
            return;
        }
        this.activity.showToast(assistantPushInfo.errMsg);
    }
}
