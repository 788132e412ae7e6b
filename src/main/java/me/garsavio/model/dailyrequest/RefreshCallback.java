package me.garsavio.model.dailyrequest;

import android.content.Context;

import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.model.local.AppPreferences;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class RefreshCallback implements OperationCallback {
    final DailyRequestManager manager;
    final Context context;

    RefreshCallback(DailyRequestManager dm, Context cxt) {
        this.manager = dm;
        this.context = cxt;
    }

    /**
     * The count is incremented and saved before the check. Starting from 0, the fifth consecutive
     * failure schedules no further retry.
     */
    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        DailyRequestData data = manager.getLocalData();
        data.addRefreshTimes();
        manager.setLocalData(data);
        if (data.getRefreshTimes() < 5) {
            manager.scheduleRetry(context);
        }
    }

    /**
     * Replaces the whole cached object with the response, which drops the old retry count. The
     * date is stamped before saving.
     */
    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        DailyRequestData data = (DailyRequestData) result.getData();
        data.setRefreshedDate(DateTimeUtil.getTodayInt());
        AppPreferences.getInstance(context).setNewVersion(
                data.getNewVersion(), data.getNewUpdates());
        manager.setLocalData(data);
    }
}
