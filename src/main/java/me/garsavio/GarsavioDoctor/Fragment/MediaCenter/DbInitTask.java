package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import me.garsavio.GarsavioDoctor.net.operation.RankingResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The ranking came: it is kept for sharing, and its list goes to the list's own callback.
 */
final class DbInitTask implements OperationCallback {
    final LoseWeightRankingFragment fragment;
    final OperationCallback callback;

    DbInitTask(LoseWeightRankingFragment fragment, OperationCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        RankingResult ranking = (RankingResult) result.getData();
        if (ranking == null) {
            callback.operationExecutedFailed(op, null);
            return;
        }
        fragment.mRankingResult = ranking;
        callback.operationExecutedSuccess(op, new OperationResult(ranking.rankList));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        callback.operationExecutedFailed(op, exception);
    }
}
