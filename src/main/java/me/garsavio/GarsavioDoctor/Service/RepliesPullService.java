/*
 * Polls the server for new replies to the signed-in user's questions; the polling base class
 * starts each run and putAlarm schedules the next. doMyJob reads the username and the tracker's
 * saved timestamp, then sends a ProblemReplyRequest through a scheduler created on first use.
 * RepliesPullCallback posts at most one notification, saves the server's time, re-arms the alarm
 * and stops the service. The count of consecutive failures is kept in the shared preferences and
 * decides the delay before the next run. onDestroy releases the scheduler if one was made.
 */
package me.garsavio.GarsavioDoctor.Service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.base.service.GarsavioPollingService;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.local.NewReplyTracker;
import me.garsavio.model.f.request.ProblemReplyResult;
import me.garsavio.model.local.ReplyRecord;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.f.request.ProblemReplyRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "replies_pull")
public class RepliesPullService extends GarsavioPollingService {
    private OperationScheduler mScheduler;
    /**
     * Preference key for the consecutive-failure count; getFailedTimes reads 0 when nothing was
     * written yet.
     */
    private static final String FAILED_TIMES = "failed";
    /**
     * Delays are passed to putAlarm as they stand: ERROR_INTERVAL while failures stay under
     * MAX_FAILED_TIME, GIVEUP_INTERVAL when they reach it, NORMAL_INTERVAL after a success.
     */
    static final int MAX_FAILED_TIME = 3;
    static final long ERROR_INTERVAL = 300;
    static final long NORMAL_INTERVAL = 3600;
    static final long GIVEUP_INTERVAL = 3600;
    public static final int REPLY_NOTIFICATION_ID = 49838139;

    public RepliesPullService() {
        mScheduler = null;
    }

    final int getFailedTimes() {
        return this.getPref().getInt(FAILED_TIMES, 0);
    }

    private OperationScheduler getScheduler() {
        // Built lazily, so a run that finds no user never creates one; that is why onDestroy
        // checks for null.
        if (this.mScheduler == null) {
            this.mScheduler = new OperationScheduler(this);
        }

        return this.mScheduler;
    }

    public void postNewReplyNotification(int id, int count) {
        postNewReplyNotification(this, id, count, getString(StringRes.push_new_reply));
    }

    /**
     * The notification uses the same literal as REPLY_NOTIFICATION_ID and opens
     * ProblemHistoryTabActivity through an intent built from the application context.
     */
    public static void postNewReplyNotification(Context context, int id, int count, String text) {
        SystemUtils.displayNotification(context, 49838139, NV.buildIntent(
                context.getApplicationContext(), ProblemHistoryTabActivity.class), text, "");
    }

    final void setFailedTimes(int times) {
        // commit writes synchronously, so the next run's getFailedTimes sees the new count.
        this.getPref().edit().putInt(FAILED_TIMES, times).commit();
    }

    protected void doMyJob(Intent intent) {
        String username = User.getUser(this.getApplicationContext()).getUsername();
        // With no signed-in user nothing is sent: the service re-arms with the same delay as
        // NORMAL_INTERVAL and stops.
        if (TextUtils.isEmpty(username)) {
            this.putAlarm(3600);
            this.stopSelf();
        } else {
            NewReplyTracker timeStampStore = NewReplyTracker.getInstance(this);
            // The timestamp saved by the last successful pull goes out with the request, and the
            // callback replaces it with the server's time.
            String timestamp = timeStampStore.getTimeStamp();
            this.getScheduler()
                    .sendOperation(new ProblemReplyRequest(username, timestamp, new RepliesPullCallback(this)));
        }

    }

    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    protected int getRequestCode() {
        return 102;
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.mScheduler != null) {
            this.mScheduler.destroy();
        }

    }

    /**
     * Notifies once of the questions with replies not told before and keeps the server's time for
     * the next pull; failures retry as in NewsPullService.
     */
    private static final class RepliesPullCallback implements OperationCallback {
        private final RepliesPullService mService;

        RepliesPullCallback(RepliesPullService service) {
            mService = service;
        }

        @Override
        public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
            ProblemReplyResult replies = (ProblemReplyResult) result.getData();
            NewReplyTracker tracker = NewReplyTracker.getInstance(mService);
            int count = 0;
            int problemId = 0;
            // Counts the problems for which shouldNotify is true and keeps the last such id. For
            // example, replies on problems 5, 7 and 9, with shouldNotify false only for 7, give
            // count 2 and problemId 9.
            for (ReplyRecord reply : replies.problemList) {
                if (tracker.shouldNotify(reply.problemId)) {
                    count++;
                    problemId = reply.problemId;
                }
            }
            if (count > 0) {
                mService.postNewReplyNotification(problemId, count);
            }
            // A missing server time leaves the saved timestamp in place, so the next pull sends
            // the same value again.
            if (replies.time != null) {
                tracker.setTimeStamp(replies.time);
            }
            mService.setFailedTimes(0);
            mService.putAlarm(NORMAL_INTERVAL);
            mService.stopSelf();
        }

        @Override
        public void operationExecutedFailed(BaseOperation operation, Exception e) {
            // Starting from a stored 0, the first and second failures store 1 and 2 and wait
            // ERROR_INTERVAL. The third reaches 3, stores 0 and waits GIVEUP_INTERVAL, so the
            // cycle starts over.
            int times = mService.getFailedTimes() + 1;
            mService.setFailedTimes(times < MAX_FAILED_TIME ? times : 0);
            mService.putAlarm(times < MAX_FAILED_TIME ? ERROR_INTERVAL : GIVEUP_INTERVAL);
            mService.stopSelf();
        }
    }
}
