package me.garsavio.GarsavioYuer.Activities.Knowledge;

import me.garsavio.GarsavioYuer.network.operations.KnowledgeDetailResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Fills the page with the keyword's sections and videos; a failed load says so in the loading
 * area.
 */
final class KnowledgeDetailCallback implements OperationCallback {
    final KnowledgeDetailActivity activity;

    KnowledgeDetailCallback(KnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.result = (KnowledgeDetailResult) result.getData();
        activity.showKnowledge();
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
