package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.app.Application;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The programme was subscribed again ("once more"): the ranking is loaded again.
 */
final class OnceMoreSubscribeCallback implements OperationCallback {
    final LoseWeightRankingFragment fragment;
    final Application application;

    OnceMoreSubscribeCallback(LoseWeightRankingFragment fragment, Application application) {
        this.fragment = fragment;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (Boolean.TRUE.equals(result.getData())) {
            fragment.forceReload();
        } else {
            fragment.showToast(StringRes.default_network_error);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.showToast(StringRes.default_network_error);
    }
}
