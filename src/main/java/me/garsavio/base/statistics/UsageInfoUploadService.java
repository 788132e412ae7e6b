/*
 * Polling service that batches usage events and uploads them. Callers on any thread append events
 * to a recording queue. Each run moves those events to an uploading queue and sends every pending
 * record in one ClickCountRequest; the callback clears the queue only on success. With nothing to
 * send, the run schedules the next one in 30 seconds and stops. The callback reschedules 30
 * seconds after success or 5 after failure, so unsent records stay queued and go out with later
 * ones.
 */
package me.garsavio.base.statistics;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.base.service.GarsavioPollingService;
import me.garsavio.model.network.OperationScheduler;

import org.json.JSONObject;

public class UsageInfoUploadService extends GarsavioPollingService {
    public static final int NORMAL_INTERVAL = 30;
    public static final int RETRY_INTERVAL = 5;
    public static final String SELF_BANNER = "self_banner";
    /**
     * Events recorded since the last run; each run drains them into the uploading queue first.
     */
    private static ConcurrentLinkedQueue<UsageInfo> gRecordingUsageInfos = new ConcurrentLinkedQueue<UsageInfo>();
    /**
     * Package-visible so UsageUploadCallback can clear it after a successful upload; records
     * remain across failed attempts.
     */
    static ConcurrentLinkedQueue<UsageInfo> gUploadingUsageInfos = new ConcurrentLinkedQueue<UsageInfo>();

    /**
     * Holds the class lock, like recordUsageInfo and the callback's clear, so no record can be
     * added between the copy and the clear and then be lost.
     */
    private static synchronized void commitUsageInfoCounts() {
        Iterator<UsageInfo> iterator = gRecordingUsageInfos.iterator();
        while (iterator.hasNext()) {
            UsageInfo usageInfo = iterator.next();
            gUploadingUsageInfos.add(usageInfo);
        }
        gRecordingUsageInfos.clear();
    }

    private static String getFromParamByActivity(Activity activity) {
        // A missing extra becomes an empty string, so a record never holds a null origin.
        String from = activity.getIntent().getStringExtra("an_from");
        return from != null ? from : "";
    }

    private static String getSignatureString(String part1, String part2, String part3) {
        return part1 + "&" + part2 + "&" + part3;
    }

    public static synchronized void recordUsageInfo(Activity activity, String to, String keyword) {
        UsageInfoUploadService.recordUsageInfo(UsageInfoUploadService.getFromParamByActivity(activity), to, keyword);
    }

    public static synchronized void recordUsageInfo(String from, String to, String keyword) {
        gRecordingUsageInfos.add(new UsageInfo(from, to, keyword, System.currentTimeMillis()));
    }

    @Override
    protected void doMyJob(Intent intent) {
        UsageInfoUploadService.commitUsageInfoCounts();
        // Every queued record goes into one request; rescheduling and stopping are left to
        // UsageUploadCallback, which is why this branch returns early.
        if (gUploadingUsageInfos.size() > 0) {
            LinkedList<JSONObject> linkedList = new LinkedList<JSONObject>();
            Iterator<UsageInfo> iterator = gUploadingUsageInfos.iterator();
            while (iterator.hasNext()) {
                UsageInfo usageInfo = iterator.next();
                linkedList.add(usageInfo.toJSONObject());
                new StringBuilder("from:").append(usageInfo.getFrom()).append(", to:").append(usageInfo.getTo()).append(", keyword:").append(usageInfo.getKeyword()).append(", time:").append(usageInfo.getTime());
            }
            new OperationScheduler(this).sendOperation(new ClickCountRequest(linkedList, new UsageUploadCallback(this)));
            return;
        }
        // Nothing pending: check again after the normal 30-second interval.
        this.putAlarm(30L);
        this.stopSelf();
    }

    @Override
    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    @Override
    protected int getRequestCode() {
        return 545585;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.doMyJob(intent);
        // 1 is START_STICKY, so the system may restart the service after killing it.
        return 1;
    }

    @Override
    protected void putAlarm(long seconds) {
        new StringBuilder().append(this.getClass().getSimpleName()).append(" put alarm after ").append(seconds);
        // Schedules only when alarmExists reports none; otherwise the requested interval is
        // ignored.
        if (!this.alarmExists()) {
            Intent intent = new Intent((Context)this, this.getAlarmReceiverClass());
            // Extra n carries this class's name for the receiver.
            intent.putExtra("n", this.getClass().getName());
            // 0x8000000 is FLAG_UPDATE_CURRENT; the fixed request code makes each call build the
            // same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast((Context)this, this.getRequestCode(), intent, 0x8000000);
            AlarmManager alarmManager = (AlarmManager)this.getSystemService("alarm");
            // Example for 30 seconds: the first trigger comes at now plus 30000 ms plus 0 to 4999
            // ms, then every 30000 ms; type 0 is RTC_WAKEUP, based on wall-clock time.
            long now = System.currentTimeMillis();
            // random delay of up to 5 seconds spreads out the first trigger
            alarmManager.setRepeating(0, now + seconds * 1000L + (long)new Random(now).nextInt(5000), seconds * 1000L, pendingIntent);
        }
        new StringBuilder().append(this.getClass().getSimpleName()).append(" put alarm after ").append(seconds).append(" ok");
    }
}
