package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.net.operation.ProgramShareResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The share link of the ranking came: the share dialog opens with it.
 */
final class ShareOperationCallback implements OperationCallback {
    final LoseWeightRankingFragment fragment;
    final Application application;

    ShareOperationCallback(LoseWeightRankingFragment fragment, Application application) {
        this.fragment = fragment;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result.getData() instanceof ProgramShareResult) {
            fragment.mRaningShareResult = (ProgramShareResult) result.getData();
            fragment.share();
        } else {
            operationExecutedFailed(op, null);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.showToast(StringRes.default_network_error);
    }
}
