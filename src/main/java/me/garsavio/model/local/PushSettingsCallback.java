/*
 * Applies a successful push-settings reply to a PushSettings instance; failures are ignored.
 */
package me.garsavio.model.local;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.PushSetting;

final class PushSettingsCallback implements OperationCallback {
	
    final PushSettings settings;

    PushSettingsCallback(PushSettings setting){
    	this.settings = setting;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
		PushSetting setting = (PushSetting) result.getData();
		// A reply without data is treated as a failure, which does nothing, so the current
		// switches stay as they are.
		if (setting == null) {
			operationExecutedFailed(operation, null);
			return;
		}
		// Only the doctor and news switches are copied, and each of these setters also saves its
		// value.
		settings.setIsRevDocPush(setting.isRevDocPush);
		settings.setIsRevNewsPush(setting.isRevNewsPush);
    }
}
