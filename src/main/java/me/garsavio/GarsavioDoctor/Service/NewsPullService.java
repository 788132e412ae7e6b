package me.garsavio.GarsavioDoctor.Service;

import android.content.Intent;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.GarsavioDoctor.net.operations.NewsPullRequest;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "news_pull")
public class NewsPullService extends GarsavioPollingService {
    private static final long ERROR_INTERVAL = 300;
    private static final String FAILED_TIMES = "failed";
    private static final long GIVEUP_INTERVAL = 7200;
    private static final String LAST_PULL_RESULT = "last_pull_result";
    private static final String LAST_PULL_TIME = "last_pull_time";
    private static final int MAX_FAILED_TIME = 3;
    public static final int MEDIA_NOTIFICATION_ID = 49837139;
    private static final long NORMAL_INTERVAL = 14400;
    private OperationScheduler mScheduler = null;

    final int getFailedTimes() {
        return getPref().getInt(FAILED_TIMES, 0);
    }

    private OperationScheduler getScheduler() {
        if (this.mScheduler == null) {
            this.mScheduler = new OperationScheduler(this);
        }
        return this.mScheduler;
    }

    final void setFailedTimes(int times) {
        // commit writes synchronously, so the count is stored before returning.
        getPref().edit().putInt(FAILED_TIMES, times).commit();
    }

    final void setPullResult(boolean result) {
        getPref().edit().putBoolean(LAST_PULL_RESULT, result).commit();
    }

    private void setPullTime() {
        // The format has no year.
        getPref().edit().putString(LAST_PULL_TIME, new SimpleDateFormat("MM-dd_HH:mm:ss").format(new Date())).commit();
    }

    @Override
    protected void doMyJob(Intent intent) {
        SharedPreferences pref = getPref();
        // Time and result are read before setPullTime overwrites the time, so the request carries
        // the previous pull's values, or "0" and false on the first run.
        getScheduler().sendOperation(new NewsPullRequest(pref.getString(LAST_PULL_TIME, "0"), pref.getBoolean(LAST_PULL_RESULT, false), new NewsPullCallback(this)));
        setPullTime();
    }

    @Override
    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    @Override
    protected int getRequestCode() {
        return 101;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only destroyed if doMyJob created one.
        if (this.mScheduler != null) {
            this.mScheduler.destroy();
        }
    }
}
