package me.garsavio.GarsavioDoctor.Activities.Knowledge;


import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to a knowledge detail request: the screen fills its views, or shows the retry banner.
 */
final class KnowledgeDetailCallback implements OperationCallback {
    final KnowledgeDetailBaseActivity activity;

    KnowledgeDetailCallback(KnowledgeDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.showLoading(false);
        activity.mDataLoaded = true;
        activity.loadViews(result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showLoading(false);
        activity.showError(true);
    }
}
