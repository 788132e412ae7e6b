package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to taking the day's step coins: the day is marked taken and the page says so.
 */
final class CoinAwardListener implements OperationCallback {
    final PedometerStaticFragment fragment;

    CoinAwardListener(PedometerStaticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        StepCounterManager.sharedInstance().setGoldTaken(fragment.mDate);
        if (fragment.isAdded()) {
            fragment.showTodayGoldViews();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (fragment.isAdded()) {
            fragment.showToast(StringRes.default_network_error);
        }
    }
}
