/*
 * An abstract polling service that keeps a looping push connection for the user name stored in its
 * preferences. onStartCommand reads mUsername after the base start logic has run.
 * PushNotifCallback decrypts each returned message and may post a new-reply notification through
 * RepliesPullService. It then opens the next PushTask for as long as a name is set.
 */
package me.garsavio.GarsavioDoctor.Service;

import android.content.Intent;

import org.json.JSONObject;
import android.text.TextUtils;

import me.garsavio.base.service.GarsavioPollingService;
import me.garsavio.crypto.CryptoUtil;
import me.garsavio.model.local.NewReplyTracker;
import me.garsavio.yuerapp.push.PushCallback;
import me.garsavio.yuerapp.push.PushTask;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "replies_push")
public abstract class PushNotifService extends GarsavioPollingService {
    private PushCallback callback = new PushNotifCallback(this);
    protected String mUsername;

    @Override
    protected void doMyJob(Intent intent) {
        // With an empty name, the service stops instead of connecting.
        if (TextUtils.isEmpty(this.mUsername)) {
            stopSelf();
        } else {
            new PushTask(this.mUsername, this.callback).start(5000);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        this.mUsername = getPref().getString("name", "");
        // 1 is START_STICKY, so the system recreates the service after killing it.
        return 1;
    }

    /**
     * A reply pushed over the connection is told once per question; the next connection opens
     * 5 seconds later, or 5 minutes after a network failure.
     */
    private static final class PushNotifCallback implements PushCallback {
        private final PushNotifService mService;

        PushNotifCallback(PushNotifService service) {
            mService = service;
        }

        @Override
        public void onPushReturn(int flag, String s) {
            if (flag == PushTask.PUSH_OK) {
                try {
                    JSONObject json = new JSONObject(CryptoUtil.decrypt(s));
                    // Only push_type 1 posts; the tracker check runs first, and any problem it
                    // rejects produces no notification.
                    if (json.getInt("push_type") == 1 && NewReplyTracker.getInstance(mService).shouldNotify(json.getInt("problem_id"))) {
                        RepliesPullService.postNewReplyNotification(mService, json.getInt("problem_id"), 1, json.getString("push_msg"));
                    }
                } catch (Exception e) {
                    // A decrypt or JSON error is printed, and the loop below still continues.
                    e.printStackTrace();
                }
            }
            // The loop ends only when mUsername is empty; each new task reuses this callback
            // instance.
            if (!TextUtils.isEmpty(mService.mUsername)) {
                new PushTask(mService.mUsername, this).start(flag == PushTask.PUSH_NETFAIL ? 300000 : 5000);
            }
        }
    }
}
