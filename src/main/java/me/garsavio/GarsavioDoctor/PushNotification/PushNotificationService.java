/*
 * A deprecated background service that keeps a push connection for the user name stored in the
 * autologin preferences. Starting goes through startServiceInstance, which checks the
 * running-service list and the user's daily problem flag. When a name is present, onCreate or
 * onStartCommand posts PushRunnable after 5 seconds and sets started. That flag decides whether a
 * later start command posts again and whether onDestroy opens a new PushConnectTask. startNewPush
 * keeps the thread that PushConnectTask returns in thread.
 */
package me.garsavio.GarsavioDoctor.PushNotification;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

import me.garsavio.model.account.User;

@Deprecated
public class PushNotificationService extends Service {
    /**
     * A static lock makes concurrent isServiceRunning calls query the running services one at a
     * time.
     */
    private static Object lock = new Object();
    Handler handler;
    private PushCallback callback;
    private String username;
    Runnable runnable;
    private boolean started = false;
    private SharedPreferences pref = null;
    Thread thread = null;

    /**
     * The Handler binds to the looper of the thread that constructs the service, which is the main
     * thread when the system creates it.
     */
    public PushNotificationService() {
        this.runnable = new PushRunnable(this);
        this.handler = new Handler();
        this.callback = new PushCallbackImpl(this);
    }

    private SharedPreferences getPreference() {
        if (this.pref == null) {
            // Read lazily because the service's context is not yet attached in the constructor.
            this.pref = getSharedPreferences("autologin", 0);
        }
        return this.pref;
    }

    public static boolean isServiceRunning(Context context) {
        boolean isRunning = false;
        synchronized (lock) {
            // Only the first 100 running services are listed. The service counts as running when
            // any entry's class name equals this class's name.
            List<ActivityManager.RunningServiceInfo> serviceList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(100);
            if (serviceList.size() > 0) {
                int i = 0;
                while (true) {
                    if (i >= serviceList.size()) {
                        break;
                    } else if (serviceList.get(i).service.getClassName().equals(PushNotificationService.class.getName())) {
                        isRunning = true;
                        break;
                    } else {
                        i++;
                    }
                }
                // Logged only when the list is non-empty; an empty list returns false silently.
                PushLogger.getInstance().log("push service isrunning: " + isRunning);
            }
        }
        return isRunning;
    }

    final void startNewPush() {
        // The default connection delay is 5000, the same as the runnable's post delay.
        startNewPush(5000);
    }

    final void startNewPush(int sleepTime) {
        // With no name no connection is opened, and thread keeps its previous value.
        if (!TextUtils.isEmpty(this.username)) {
            PushLogger.getInstance().log("push start for " + this.username);
            this.thread = new PushConnectTask(this.username, this.callback).start(sleepTime);
        }
    }

    public static void startServiceInstance(Context context) {
        // Not started when it is already running, or when hasProblemOperationToday is false.
        if (!isServiceRunning(context) && User.getUser(context).hasProblemOperationToday()) {
            context.startService(new Intent(context, PushNotificationService.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This replaces the process-wide default handler, so UncaughtHandler receives uncaught
        // exceptions from every thread, not only this service's.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(this));
        PushLogger.getInstance().log("on create");
        this.username = getPreference().getString("name", "");
        // An empty name leaves started false, so the next onStartCommand looks the name up again
        // and stops the service if it is still empty.
        if (TextUtils.isEmpty(this.username)) {
            this.started = false;
            return;
        }
        this.handler.postDelayed(this.runnable, 5000);
        PushLogger.getInstance().log("start push in onCreate");
        this.started = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A service that had started opens a new connection itself on destruction instead of
        // asking the system to restart it.
        if (this.started) {
            PushLogger.getInstance().log("destroy and restart service");
            startNewPush();
            return;
        }
        PushLogger.getInstance().log("destroy and don't restart service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushLogger.getInstance().log("on start command");
        // The name is re-read on each start command, so a login after onCreate is picked up here.
        this.username = getPreference().getString("name", "");
        if (!this.started) {
            if (!TextUtils.isEmpty(this.username)) {
                this.started = true;
                PushLogger.getInstance().log("start push in onStartCommand");
                this.handler.postDelayed(this.runnable, 5000);
            } else {
                PushLogger.getInstance().log("stop self");
                this.started = false;
                stopSelf();
            }
        }
        // 1 is START_STICKY, so the system recreates the service after killing it.
        return 1;
    }
}
