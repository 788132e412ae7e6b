package me.garsavio.GarsavioDoctor.Service;

import android.content.Intent;
import android.text.TextUtils;

import me.garsavio.GarsavioDoctor.PushNotification.PushCallback;
import me.garsavio.GarsavioDoctor.PushNotification.PushConnectTask;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "replies_push")
public abstract class PushNotifService extends GarsavioPollingService {
    private PushCallback callback = new PushNotifCallback(this);
    protected String mUsername;

    @Override
    protected void doMyJob(Intent intent) {
        if (TextUtils.isEmpty(this.mUsername)) {
            stopSelf();
        } else {
            // The connection opens 5 seconds after this call.
            new PushConnectTask(this.mUsername, this.callback).start(5000);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super call may run doMyJob before mUsername is read below. That first run sees the
        // earlier value, empty on a fresh instance, and stops.
        super.onStartCommand(intent, flags, startId);
        this.mUsername = getPref().getString("name", "");
        return 1;
    }
}
