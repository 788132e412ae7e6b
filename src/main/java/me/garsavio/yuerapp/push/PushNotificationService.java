/*
 * Keeps a long-poll loop running for the user name stored in the autologin preferences. With a
 * name present, a PushWatchdog is posted after 5 s; it starts a PushTask thread whenever none is
 * alive and reposts itself every 5 minutes, while ServiceCallback starts the next poll after each
 * result.
 */
package me.garsavio.yuerapp.push;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;

/**
 * 监听push推送消息的service
 */
@Deprecated
public class PushNotificationService extends Service {
	private static Object lock = new Object();
	private boolean started = false;
	private SharedPreferences pref;
	private String username;

	private SharedPreferences getPreference() {
		if (pref == null) {
			pref = getSharedPreferences("autologin", Context.MODE_PRIVATE);
		}
		return pref;
	}


	/**
	 * Scans up to 100 running services for this class by name; returns false when none match or
	 * the list is empty.
	 */
	public static boolean isServiceRunning(Context context) {
		synchronized(lock) {
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(100);
			if (services.size() > 0) {
				for (int i = 0; i < services.size(); i++) {
					if (services.get(i).service.getClassName().equals(PushNotificationService.class.getName())) {
						return true;
					}
				}
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Replaces the process-wide default handler; CrashLogHandler keeps the previous one and
		// forwards to it.
		Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this));
		LogUtils.debug("on create");

		username = getPreference().getString("name", "");

		if (TextUtils.isEmpty(username)) {
			started = false;
		} else {
			// The watchdog finds thread null on its first run and so starts the first poll.
			handler.postDelayed(runnable, 5000);
			LogUtils.debug("start push in onCreate");
			started = true;
		}
	}

	final void startNewPush() {
		startNewPush(5000);
	}

	final void startNewPush(int sleeptime) {
		if (!TextUtils.isEmpty(username)) {
			LogUtils.debug("push start for " + username);
			// Only the newest thread is kept; the watchdog checks it with isAlive.
			thread = new PushTask(username, callback).start(sleeptime);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (started) {
			LogUtils.debug("destroy and restart me.garsavio.model.service");
			startNewPush();
		} else {
			LogUtils.debug("destroy and don't restart me.garsavio.model.service");
		}
	}

	Thread thread = null;

	private PushCallback callback = new ServiceCallback(this);

	Handler handler = new Handler();
	Runnable runnable = new PushWatchdog(this);

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogUtils.debug("on start command");
		username = getPreference().getString("name", "");
		// Skipped if onCreate already scheduled the watchdog, so it is posted once.
		if (!started) {
			if (!TextUtils.isEmpty(username)) {
				started = true;
				LogUtils.debug("start push in onStartCommand");
				handler.postDelayed(runnable, 5000);
			} else {
				LogUtils.debug("stop self");
				started = false;
				this.stopSelf();
			}
		}
		// Asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	public static void startServiceInstance(Context context) {
		if (!isServiceRunning(context)) {
			// Starts only when the service is not already running and the current user has a
			// problem operation today.
			if(User.getUser(GarsavioApp.getApplicationContext(context)).hasProblemOperationToday()){
				Intent startIntent = new Intent(context, PushNotificationService.class);
				context.startService(startIntent);
			}
		}
	}
}
