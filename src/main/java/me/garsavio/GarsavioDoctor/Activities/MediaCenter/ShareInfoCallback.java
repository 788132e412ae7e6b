package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.net.operation.ProgramShareResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The programme's share info came: the share dialog opens with its title, link and cover.
 */
final class ShareInfoCallback implements OperationCallback {
    final HealthProgramTipActivity activity;
    final Application application;

    ShareInfoCallback(HealthProgramTipActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result.getData() instanceof ProgramShareResult) {
            ProgramShareResult info = (ProgramShareResult) result.getData();
            activity.share(info.title, info.shareLink, info.cover);
        } else {
            operationExecutedFailed(op, null);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
