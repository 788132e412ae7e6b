/*
 * Receives push messages as JSON text and turns them into notifications or app actions.
 * onHandlePushMessage parses the text and requires the common digest, task_id and title through
 * parseCommonPart. It then asks PushHelper which kind the message is, and only the first matching
 * kind is handled. Circle replies, praise, notices and order messages post a notification, set a
 * flag on UserSession and post a YuerTipHolder on EventBus. News and reply kinds go to their own
 * handlers, which first check PushSettings. onSetClientId stores the push client id on User and
 * reports it together with the login state.
 */
package me.garsavio.yuerapp.push2;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.account.User;
import me.garsavio.model.push.PushHelper;
import me.garsavio.model.local.PushMessageRecord;
import me.garsavio.model.local.PushSettings;
import me.garsavio.push.PushListener;
import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.yuerapp.update.UpdateManager;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver2 implements PushListener {
    public static final int PUBLIC_NOTICE_NOTIFICATION_ID = 49837140;
    public static final int NEWS_NOTIFICATION_ID = 49837139;
    public static final int HUANXIN_MSG_NOTIFICATION_ID = 49837142;
    public static final int TOPIC_NOTICE_NITIFICATION_ID = 49837141;
    public static final int REPLY_NOTIFICATION_ID = 49838139;

    private static final String PUSH_FLAG = "push_message";

    /**
     * Returns true only when the top task's top activity belongs to another package; an empty task
     * list counts as foreground. getRunningTasks(1) asks for just the most recent task.
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private void onFeedbackReplyPush(Context context, PushPayload payload, JSONObject jsonObject) {
    }

    private void onNewsPush(Context context, PushPayload payload, JSONObject jsonObject, String from) {
        // News pushes are dropped entirely when the device setting turns them off.
        if (!PushSettings.getDeviceSetting(context).getIsRevNewsPush()) { return; }

        int newsId;
        try {
            // A missing or non-integer news_id ends the method without a notification.
            newsId = jsonObject.getInt("news_id");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // A notification is posted only when receiveNews returns true for this id; every news push
        // uses NEWS_NOTIFICATION_ID.
        if (PushMessageRecord.getInstance(context.getApplicationContext()).receiveNews(newsId)) {
            Intent intent = NV.buildIntent(context.getApplicationContext(), NewsDetailActivity.class, "z0", newsId);
            // The id is also put directly under the same key that was given to buildIntent.
            intent.putExtra("z0", newsId);
            intent.setAction("me.garsavio.GarsavioYuer.ACTION_FROM_PULL");
            SystemUtils.displayNotification(context, NEWS_NOTIFICATION_ID, intent, context.getString(R.string.app_name), payload.digest);
        }
    }

    private void onProblemReview(Context context, PushPayload payload, JSONObject jsonObject, String from) {
        int problemId;
        try {
            // Only problem_id is read; on a JSONException the trace is printed and nothing else
            // happens.
            problemId = jsonObject.getInt("problem_id");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    private void onReassess(Context context, PushPayload payload, JSONObject jsonObject, String from) {
        try {
            // Same as onProblemReview: problem_id is read, and a JSONException only prints a
            // trace.
            jsonObject.getInt("problem_id");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * The reply notification is posted only while GarsavioApp.topMostActivity is null. optInt gives
     * 0 for a missing "problem_id", so the intent then carries "0".
     */
    private void onReplyPush(Context context, PushPayload payload, JSONObject jsonObject, String from) {
        // Reply pushes are dropped when getIsRevDocPush is false.
        if (!PushSettings.getDeviceSetting(context).getIsRevDocPush()) { return; }
        int problemId = jsonObject.optInt("problem_id");
        String docName = jsonObject.optString("doc_name");
        String pending = jsonObject.optString("pending");


        if (GarsavioApp.topMostActivity == null) {
            // The problem id is sent as text; for example, 512 becomes "512".
            Intent intent = NV.buildIntent(context.getApplicationContext(), "me.garsavio.GarsavioYuerIntent.ACTION_VIEW_MY_PROBLEM", "f1", String.valueOf(problemId));
            SystemUtils.displayNotification(context, REPLY_NOTIFICATION_ID, intent, context.getString(R.string.app_name), payload.title);
        }
    }

    /**
     * Any missing or mistyped field makes this return null, and onHandlePushMessage then drops the
     * whole message.
     */
    private PushPayload parseCommonPart(JSONObject jsonObject) {
        PushPayload payload = new PushPayload();
        try {
            payload.digest = jsonObject.getString("digest");
            // task_id must be an int and is formatted as decimal text; for example, 77 becomes
            // "77".
            payload.taskId = String.format("%d", jsonObject.getInt("task_id"));
            payload.title = jsonObject.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
            payload = null;
        }
        return payload;
    }

    @Override
    public void onHandlePushMessage(Context context, String message) {
        LogUtils.debug(message);
        try {
            // Malformed JSON throws here and is caught below, so a bad message is logged and
            // ignored.
            JSONObject msgObject = new JSONObject(message);
            PushHelper pushHelper = new PushHelper(msgObject);
            PushPayload payload = parseCommonPart(msgObject);
            if (payload == null) { return; }
            // Branch order matters: a message matching several kinds gets only the first matching
            // branch.
            if (pushHelper.isCircleReplyMsg() || pushHelper.isCirclePraise()) {
                SystemUtils.displayNotification(context, PushReceiver2.TOPIC_NOTICE_NITIFICATION_ID,
                        UrlHandler.intentFromUrl(context.getApplicationContext(), pushHelper.getUrl()),
                        context.getString(R.string.app_name), payload.digest);
                // The unread flag is set before YuerTipHolder(null) is posted, so subscribers
                // handling the event see the new flag.
                UserSession.getInstance(context).hasTopicNotice = true;
                EventBus.getDefault().post(new YuerTipHolder(null));
            } else if (pushHelper.isCircleCircleFollow()) {
                // follow messages show no notification
            } else if (pushHelper.isNotice()) {
                SystemUtils.displayNotification(context, PushReceiver2.PUBLIC_NOTICE_NOTIFICATION_ID,
                        UrlHandler.intentFromUrl(context.getApplicationContext(), pushHelper.getUrl()),
                        context.getString(R.string.app_name), payload.digest);
                UserSession.getInstance(context).hasPublicNotice = true;
                EventBus.getDefault().post(new YuerTipHolder(null));
            } else if (pushHelper.isUpdate()) {
                // Update pushes post no notification; they only start an update check with the app
                // context.
                UpdateManager.getInstance().checkUpdate(GarsavioApp.getAppContext());
            } else if (pushHelper.isNewsPush()) {
                onNewsPush(context.getApplicationContext(), payload, msgObject, PUSH_FLAG);
            } else if (pushHelper.isReplyPush()) {
                onReplyPush(context.getApplicationContext(), payload, msgObject, PUSH_FLAG);
            } else if (pushHelper.isFeedbackReplyPush()) {
                onFeedbackReplyPush(context.getApplicationContext(), payload, msgObject);
            }  else if (pushHelper.isOrderMsg()) {
                // Order messages reuse the public-notice notification id and the hasPublicNotice
                // flag.
                SystemUtils.displayNotification(context, PushReceiver2.PUBLIC_NOTICE_NOTIFICATION_ID,
                        UrlHandler.intentFromUrl(context.getApplicationContext(), pushHelper.getUrl()),
                        context.getString(R.string.app_name), payload.digest);
                UserSession.getInstance(context).hasPublicNotice = true;
                EventBus.getDefault().post(new YuerTipHolder(null));
            }


        } catch (Exception e) {
            // Any exception, not only a JSON error, ends handling of this one message without
            // affecting later ones.
            e.printStackTrace();
        }
    }

    @Override
    public void onSetClientId(Context context, String clientId) {
        // The id is stored before postPushInfo is called with the current login state.
        User.getUser(context.getApplicationContext()).setPushCLientID(clientId);
        PushHelper.postPushInfo(context, true,
                User.getUser(context.getApplicationContext()).isLoggedIn());
    }
}
