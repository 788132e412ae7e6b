package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.widget.Toast;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.coins.CoinTask;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to taking the five-day coins: a toast tells how many came and the dialog closes; on failure
 * the take button works again.
 */
final class TakeCoinCallback implements OperationCallback {
    final StepCounter5000Dialog dialog;

    TakeCoinCallback(StepCounter5000Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        CoinTask task = (CoinTask) result.getData();
        Toast.makeText(dialog.getActivity(), "获得" + (task == null ? 0 : task.golds) + "金币", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        dialog.mTextTake.setEnabled(true);
        Toast.makeText(dialog.getActivity(), StringRes.default_network_error, Toast.LENGTH_SHORT).show();
    }
}
