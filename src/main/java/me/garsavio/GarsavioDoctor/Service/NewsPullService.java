/*
 * A polling service that pulls news pushes from the server on a schedule. Each run sends a
 * PushRequest carrying the last pull time and last pull result from this service's preferences,
 * then stamps the new pull time. NewsPullCallback hands any returned message to PushReceiver2 as
 * if it had been pushed. It then records success or failure, books the next alarm and stops the
 * service. The scheduler is created lazily and destroyed in onDestroy.
 */
package me.garsavio.GarsavioDoctor.Service;

import android.content.Intent;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.base.service.GarsavioPollingService;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.push.PushHelper;
import me.garsavio.yuerapp.push2.PushReceiver2;
import me.garsavio.model.f.request.PushRequest;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "news_pull")
public class NewsPullService extends GarsavioPollingService {
    /**
     * Intervals are in seconds, because putAlarm multiplies by 1000: 300 is 5 minutes, 7200 is two
     * hours and 14400 is four hours.
     */
    static final long ERROR_INTERVAL = 300;
    private static final String FAILED_TIMES = "failed";
    static final long GIVEUP_INTERVAL = 7200;
    private static final String LAST_PULL_RESULT = "last_pull_result";
    private static final String LAST_PULL_TIME = "last_pull_time";
    /**
     * Failures in a row before the give-up interval is used.
     */
    static final int MAX_FAILED_TIME = 3;
    public static final int MEDIA_NOTIFICATION_ID = 49837139;
    static final long NORMAL_INTERVAL = 14400;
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
        // commit writes synchronously, so the count is stored before putAlarm runs.
        getPref().edit().putInt(FAILED_TIMES, times).commit();
    }

    final void setPullResult(boolean result) {
        getPref().edit().putBoolean(LAST_PULL_RESULT, result).commit();
    }

    private void setPullTime() {
        // Stored as MM-dd_HH:mm:ss text with no year; the request sends "0" before the first pull.
        getPref().edit().putString(LAST_PULL_TIME, new SimpleDateFormat("MM-dd_HH:mm:ss").format(new Date())).commit();
    }

    @Override
    protected void doMyJob(Intent intent) {
        SharedPreferences pref = getPref();
        // The request carries the previous pull's time and result; the time is overwritten only
        // after the request is handed to the scheduler.
        getScheduler().sendOperation(new PushRequest(pref.getString(LAST_PULL_TIME, "0"), pref.getBoolean(LAST_PULL_RESULT, false), new NewsPullCallback(this)));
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
        // Only a scheduler that this service created is destroyed.
        if (this.mScheduler != null) {
            this.mScheduler.destroy();
        }
    }

    /**
     * The pulled message is handled as a pushed one; the next pull comes after the normal
     * interval, or after the error interval until MAX_FAILED_TIME failures, then the give-up one.
     */
    private static final class NewsPullCallback implements OperationCallback {
        private final NewsPullService mService;

        NewsPullCallback(NewsPullService service) {
            mService = service;
        }

        @Override
        public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
            PushHelper helper = (PushHelper) result.getData();
            // Missing data is handled exactly like a failed request.
            if (helper == null) {
                operationExecutedFailed(operation, null);
                return;
            }
            // The message is handed on as JSON text, the same path a pushed message takes.
            new PushReceiver2().onHandlePushMessage(mService, helper.getJsonObject().toString());
            mService.setPullResult(true);
            // A success clears the failure count.
            mService.setFailedTimes(0);
            mService.putAlarm(NORMAL_INTERVAL);
            mService.stopSelf();
        }

        @Override
        public void operationExecutedFailed(BaseOperation operation, Exception e) {
            mService.setPullResult(false);
            int times = mService.getFailedTimes() + 1;
            // Starting from 0 stored failures, the first failure stores 1 and waits 300 s, and the
            // second stores 2 and waits 300 s. The third gives times 3, stores 0 and waits 7200 s,
            // so the cycle restarts.
            mService.setFailedTimes(times < MAX_FAILED_TIME ? times : 0);
            mService.putAlarm(times < MAX_FAILED_TIME ? ERROR_INTERVAL : GIVEUP_INTERVAL);
            mService.stopSelf();
        }
    }
}
