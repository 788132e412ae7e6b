package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.app.Application;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.local.PushSettings;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The server took the doctor-push change: the device setting flips and the switch shows it.
 */
final class PushInfoUpdateCallback implements OperationCallback {
    final YuerUserCenterFragment fragment;
    final Application application;

    PushInfoUpdateCallback(YuerUserCenterFragment fragment, Application application) {
        this.fragment = fragment;
        this.application = application;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        PushSettings settings = PushSettings.getDeviceSetting(application);
        settings.setIsRevDocPush(!settings.getIsRevDocPush());
        fragment.dismissDialog("waiting");
        fragment.refreshPushInfoView(settings);
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        fragment.dismissDialog("waiting");
        fragment.showToast(R.string.default_network_error);
    }
}
