package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The ranking took the new photo: the ranking is loaded again to show it.
 */
final class ModPostPhotoCallback implements OperationCallback {
    final LoseWeightRankingFragment fragment;

    ModPostPhotoCallback(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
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
