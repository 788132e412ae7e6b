package me.garsavio.GarsavioDoctor.Activities.Knowledge;


import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The favourites list came from the server: the favourite button follows it.
 */
final class PediaFavorListCallback implements OperationCallback {
    final KnowledgePediaWapActivity activity;

    PediaFavorListCallback(KnowledgePediaWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.updateFavorButton();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {

    }
}
