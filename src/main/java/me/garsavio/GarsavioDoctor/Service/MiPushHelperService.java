/*
 * A polling service that sets up Xiaomi push for the device. While the stored step flags m1, m2
 * and m5 are not all true, each run hands the work to a MiPushSetupTask that is given this
 * service; once all three are true, a run just stops. The device id, hashed with
 * convertToMD5Format, serves both as the push alias and as the basis of the news topic.
 * resetAllSteps clears the flags so that setup runs again on the next start.
 */
package me.garsavio.GarsavioDoctor.Service;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushClient;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.pinyin.StringUtils;
import me.garsavio.G7Annotation.Service.ServiceRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ServiceRegister(id = "replies_push")
public class MiPushHelperService extends GarsavioPollingService {
    private static final long INTERVAL_RESTART = 15;
    static final long INTERVAL_SLEEP = 5000;
    private static final long NEWS_GROUP = 120;
    public static final String TOPIC_NEWS_PREFIX = "cy_news_";

    // Spreads devices over NEWS_GROUP topics by hashing the device id
    private String buildNewsTopicName(Context context) {
        // hashCode can be negative, hence Math.abs before the remainder. A hash of -245 gives 245
        // % 120 = 5, so the topic is cy_news_5, and topics run from cy_news_0 to cy_news_119.
        return TOPIC_NEWS_PREFIX + (Math.abs(StringUtils.convertToMD5Format(me.garsavio.cyutil.os.DeviceInfo.getInstance(context).getDeviceId()).hashCode()) % NEWS_GROUP);
    }

    public static void resetAllSteps(Context context) {
        // Sets all three step flags to false in one call.
        PreferenceUtils.set(context, "m1", false, "m2", false, "m5", false);
    }

    /**
     * Blocks the calling thread; an interrupt or other exception is logged and the sleep ends
     * early.
     */
    final void sleep(long interval) {
        try {
            Thread.sleep(interval);
        } catch (Exception e) {
            FlurryLogger.debug(e);
        }
    }

    @Override
    protected void doMyJob(Intent intent) {
        FlurryLogger.debug("doMyJob");
        // With every step done, the service stops without running the task or booking an alarm.
        if (isAllStepsDone()) {
            stopSelf();
            return;
        }
        FlurryLogger.debug("execute service");
        new MiPushSetupTask(this).execute(new Void[0]);
    }

    @Override
    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    @Override
    protected int getRequestCode() {
        // 100 keeps this alarm apart from NewsPullService's 101, since both target AlarmReceiver.
        return 100;
    }

    public boolean isAllStepsDone() {
        // Each flag defaults to false, so a fresh install runs setup until all three have been
        // set.
        return PreferenceUtils.get(getApplicationContext(), "m1", false).booleanValue() && PreferenceUtils.get(getApplicationContext(), "m2", false).booleanValue() && PreferenceUtils.get(getApplicationContext(), "m5", false).booleanValue();
    }

    public void setAlias(Context context) {
        String alias = StringUtils.convertToMD5Format(me.garsavio.cyutil.os.DeviceInfo.getInstance(context).getDeviceId());
        MiPushClient.setAlias(context, alias, null);
        FlurryLogger.debug("alias: " + alias);
    }

    public void subscribeNews(Context context) {
        String topic = buildNewsTopicName(context);
        MiPushClient.subscribe(context, topic, null);
        FlurryLogger.debug("subscribe topic: " + topic);
    }
}
