package me.garsavio.GarsavioYuer.Fragment.Reading;

import me.garsavio.GarsavioYuer.data.ReadingHomeData;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Shows the videos and news picked for the baby's age; without them the blocks stay hidden.
 */
final class HomeDataCallback implements OperationCallback {
    final ReadingHomeFragment fragment;

    HomeDataCallback(ReadingHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (result.getData() != null) {
            fragment.homeData = (ReadingHomeData) result.getData();
            fragment.setViewForVideoAndNews();
        }
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
    }
}
