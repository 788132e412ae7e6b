package me.garsavio.model.dailyrequest;

import android.content.Context;

final class RefreshRetryTask implements Runnable {
    final DailyRequestManager manager;
    final Context context;

    RefreshRetryTask(DailyRequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * Takes the non-forced path, so shouldUpdate gates the retry.
     */
    @Override
    public final void run() {
        manager.getRemoteData(context, null);
    }
}
