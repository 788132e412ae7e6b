/*
 * Reacts to a successful network operation by showing the coin reward for the task it returned.
 * operationExecutedSuccess takes the CoinTask from the result and calls showCoinDialog. If the
 * task's level is above the user's stored level, showCoinDialog launches LevelUpActivity.
 * Otherwise it posts GoldDialogRunnable after 500 ms, which calls showGoldDialog to show
 * CoinDialogFragment. All display goes through the shared GarsavioApp.topMostActivity and is
 * skipped when that field is null.
 */
package me.garsavio.model.coins;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * 金币任务完成后的回调
 */
public final class CoinTaskFinishCallback implements OperationCallback {

    public static void showCoinDialog(CoinTask task) {
        // Tasks paying 0 or fewer golds show nothing, not even a level-up. Example: task.level 3
        // with a user at level 2 opens the level-up screen, while a user at level 3 gets the coin
        // dialog.
        if (task.golds > 0) {
            if (task.level > User.getUser(GarsavioApp.getAppContext()).getLevel()) {
                if (GarsavioApp.topMostActivity != null) {
                    LevelUpActivity.launch(GarsavioApp.topMostActivity, task);
                }
            } else {
                (new Handler(Looper.getMainLooper())).postDelayed(new GoldDialogRunnable(task), 500);
            }
        }
    }

    public static void showGoldDialog(CoinTask task) {

        if (GarsavioApp.topMostActivity != null) {
            CoinDialogFragment fragment = new CoinDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("coin_task", task);
            fragment.setArguments(bundle);
            // After showing, a RemoveFragmentRunnable is posted to take the dialog down 5000 ms
            // later, whether or not it was tapped.
            fragment.show(GarsavioApp.topMostActivity.getSupportFragmentManager(), "coin_task_dialog");

            (new Handler(Looper.getMainLooper())).postDelayed(new RemoveFragmentRunnable(fragment), 5000);
        }
    }

    /**
     * Failures show nothing.
     */
    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation,
            OperationResult operationResult) {
        if (operationResult != null) {
            CoinTask task = operationResult.getCoinTask();
            // A task with no context on the operation is dropped.
            if (task != null && operation.getContext() != null) {
                showCoinDialog(task);
            }
        }
    }
}
