package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Data.Search.SearchResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The self check's answer came back: the results show; a failure leaves the retry view.
 */
final class SearchResultCallback implements OperationCallback {
    final SelfCheckResultActivity activity;

    SearchResultCallback(SelfCheckResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof SearchResult)) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.mResultLayout.setVisibility(View.VISIBLE);
        activity.showSearchResult((SearchResult) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
