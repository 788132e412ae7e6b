package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import me.garsavio.GarsavioDoctor.net.operation.RankingResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The ranking came: it is kept (for sharing), its message heads the list, and its rows go to the
 * list's own page callback.
 */
final class RankingListCallback implements OperationCallback {
    final LoseWeightRankingFragment fragment;
    final OperationCallback listCallback;

    RankingListCallback(LoseWeightRankingFragment fragment, OperationCallback listCallback) {
        this.fragment = fragment;
        this.listCallback = listCallback;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (!(result.getData() instanceof RankingResult)) {
            listCallback.operationExecutedFailed(op, null);
            return;
        }
        RankingResult ranking = (RankingResult) result.getData();
        fragment.mRankingResult = ranking;
        fragment.mHeadView.setText(ranking.showMsg);
        listCallback.operationExecutedSuccess(op, new OperationResult(ranking.rankList));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        listCallback.operationExecutedFailed(op, exception);
    }
}
