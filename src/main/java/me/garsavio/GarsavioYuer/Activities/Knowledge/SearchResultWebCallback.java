package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Fragment.Knowledge.SearchResultFragment;
import me.garsavio.GarsavioDoctor.model.search.SearchResult;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The search's answer fills this screen's result fragment; a failed or empty answer shows the
 * retry view.
 */
final class SearchResultWebCallback implements OperationCallback {
    final YuerSearchResultActivity activity;

    SearchResultWebCallback(YuerSearchResultActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (!(result.getData() instanceof SearchResult)) {
            operationExecutedFailed(operation, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.mResultView.setVisibility(View.VISIBLE);
        SearchResultFragment fragment = (SearchResultFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.searchresult_fragment_result);
        fragment.setSearchResult((SearchResult) result.getData());
        activity.showSurvey();
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
