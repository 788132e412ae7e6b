package me.garsavio.GarsavioDoctor.Service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.GarsavioDoctor.account.TimeStampStore;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.GarsavioDoctor.net.operations.PullRepliesOperation;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Service.ServiceRegister;

/**
 * Polling service that asks the server for new replies to the current user's problems.
 */
@ServiceRegister(id = "replies_pull")
public class RepliesPullService extends GarsavioPollingService {
    private OperationScheduler mScheduler;
    /**
     * Preference key for the consecutive-failure counter; reads default to 0 until it is first
     * written.
     */
    private static final String FAILED_TIMES = "failed";
    private static final int MAX_FAILED_TIME = 3;
    private static final long ERROR_INTERVAL = 300;
    private static final long NORMAL_INTERVAL = 3600;
    private static final long GIVEUP_INTERVAL = 3600;
    public static final int REPLY_NOTIFICATION_ID = 49838139;

    public RepliesPullService() {
        mScheduler = null;
    }

    final int getFailedTimes() {
        return this.getPref().getInt(FAILED_TIMES, 0);
    }

    /**
     * The scheduler is created only when a pull is sent, so onDestroy may find it still null.
     */
    private OperationScheduler getScheduler() {
        if (this.mScheduler == null) {
            this.mScheduler = new OperationScheduler(this);
        }

        return this.mScheduler;
    }

    public void postNewReplyNotification(int id, int count) {
        postNewReplyNotification(this, id, count, getString(StringRes.push_new_reply));
    }

    public static void postNewReplyNotification(Context context, int id, int count, String text) {
        SystemUtils.displayNotification(context, 49838139, NV.buildIntent(
                context.getApplicationContext(), ProblemHistoryTabActivity.class), context.getString(StringRes.push_new_reply), "");
    }

    /**
     * commit() writes synchronously, so a following getFailedTimes() already sees the new count.
     */
    final void setFailedTimes(int times) {
        this.getPref().edit().putInt(FAILED_TIMES, times).commit();
    }

    protected void doMyJob(Intent intent) {
        String username = User.getUser(this.getApplicationContext()).getUsername();
        // With no logged-in user there is nothing to pull; re-arm the alarm with 3600 and stop
        // until it fires.
        if (TextUtils.isEmpty(username)) {
            this.putAlarm(3600);
            this.stopSelf();
        } else {
            // The stored timestamp bounds the pull; RepliesPullCallback handles the result.
            TimeStampStore timeStampStore = TimeStampStore.getInstance(this);
            String timestamp = timeStampStore.getTimeStamp();
            this.getScheduler()
                    .sendOperation(new PullRepliesOperation(username, timestamp, new RepliesPullCallback(this)));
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
        // Destroy only a scheduler that was actually created.
        if (this.mScheduler != null) {
            this.mScheduler.destroy();
        }

    }
}
