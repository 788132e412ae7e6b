package me.garsavio.GarsavioDoctor.Fragment.DiseaseDetail;


import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the disease detail request: the page is built, or the retry banner shows.
 */
final class DetailLoadListener implements OperationCallback {
    final DiseaseDetailFragment activity;

    DetailLoadListener(DiseaseDetailFragment activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.showLoading(false);
        activity.loadViews(result == null ? null : result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showLoading(false);
        activity.showError(true);
    }
}
