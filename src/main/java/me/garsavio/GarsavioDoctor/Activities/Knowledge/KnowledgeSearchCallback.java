package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Fragment.Knowledge.SearchResultFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.model.search.SearchResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The search answer came back: its sections fill the result fragment, and the survey link shows
 * when one is due; a failure leaves the retry view.
 */
final class KnowledgeSearchCallback implements OperationCallback {
    final SearchResultActivity40 activity;

    KnowledgeSearchCallback(SearchResultActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof SearchResult)) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.mResultView.setVisibility(View.VISIBLE);
        SearchResultFragment frag = (SearchResultFragment) activity.getSupportFragmentManager()
                .findFragmentById(IdRes.searchresult_fragment_result);
        frag.setSearchResult((SearchResult) result.getData());
        activity.showSurvey();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
