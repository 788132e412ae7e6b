package me.garsavio.GarsavioApp;

import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.local.LaunchRequestManager;

/**
 * Reads the locally kept launch and daily data off the main thread when the app starts, so the
 * screens find them loaded.
 */
final class LocalDataLoadTask implements Runnable {
    final GarsavioApp app;

    LocalDataLoadTask(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        LaunchRequestManager.getInstance(app).loadLocalData();
        DailyRequestManager.getInstance().loadLocalData();
    }
}
