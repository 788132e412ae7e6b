/*
 * Base Android Application that sets up process-wide state when created and reacts to app-level
 * broadcasts. onCreate stores the singleton, reads the vendor, fills CYAuth's static fields and
 * registers two receivers: one for package add and replace, and, in the main process only, a local
 * one for login changes. Annotated handlers run startup work when the app is initialized, fetch
 * remote data once the user allows mobile data, install a finished self-update and hide
 * doctor-reply toasts. Main-process detection compares process names and gates the init, cache and
 * login-receiver work. Subclasses supply appId and isMainActivity.
 */
package me.garsavio.model.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.Zone;

import java.io.File;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import me.garsavio.G7Annotation.Application.G7Application;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.auth.CYAuth;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.garsavio.LocationUtil;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.cyutil.os.SystemUtil;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.model.account.User;
import me.garsavio.model.broadcast.BootBroadcastReceiver;
import me.garsavio.model.local.LaunchRateHelper;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.model.utils.DoctorReplayManager;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;

public abstract class GarsavioApp extends G7Application {

    /**
     * Fallback handed to SystemUtil.readVendor in onCreate.
     */
    private static final String DEFAULT_VENDOR = "garsavio";
    public static final String APP_DOWNLOAD_URL = "http://chunyuyisheng.com/download/garsavio/latest";

    /**
     * Read by onDocRepliedHandled; while it is null, no reply toast is hidden.
     */
    public static FragmentActivity topMostActivity = null;

    /**
     * Assigned in onCreate; getAppContext dereferences it, so that method works only after
     * onCreate has run.
     */
    private static GarsavioApp sApplication = null;

    public static boolean DEBUG = false;
    public static boolean HasCamera = true;

    public static final String ACTION_APP_INIT = "me.garsavio.GarsavioYuer.ACTION_APP_INIT";
    public static final String ACTION_FROM_NOTIF = "me.garsavio.GarsavioYuer.ACTION_FROM_PULL";
    public static final String KEY_IS_PRE_INSTALLED = "me.garsavio.yuerapp.home.views.WelcomeActivity.YUZHUANG";
    public static final String ACTION_USER_ALLOW_GPRS = "me.garsavio.GarsavioYuer.ACTION_ALLOW_GPRS";

    private BroadcastReceiver mReceiver;
    /**
     * Built with this app at construction time, but registered only in the main process by
     * registerLoginStatus.
     */
    private BroadcastReceiver mLoginStatusReceiver = new LoginStateReceiver(this);

    /**
     * Replaced in onCreate by the value SystemUtil.readVendor returns.
     */
    private String mVendor = "garsavio";

    public static Context getAppContext() {
        return sApplication.getApplicationContext();
    }

    public static GarsavioApp getInstance() {
        return sApplication;
    }

    /**
     * A null context falls back to the application-wide context held by the singleton.
     */
    public static Context getApplicationContext(Context context) {
        return (context == null) ? getAppContext() : context.getApplicationContext();
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void onUserLogoutReceiverProcess() {
    }

    public abstract int appId();

    /**
     * Looks up the running process whose pid equals this one and returns its name. Returns an
     * empty string when the list is null or has no match.
     */
    public String findMyProcessName() {
        final int pid = Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> process = manager.getRunningAppProcesses();
        if (process != null) {
            for (RunningAppProcessInfo processInfo : process) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    return processName;
                }
            }
        }

        return processName;
    }

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit passed to HttpResponseCache.install.
     */
    protected long getRequestCacheSize() {
        return 10 * 1024 * 1024;
    }

    protected String getRequestCacheDir() {
        return FileUtils.getTempCachePath().getAbsolutePath();
    }

    /**
     * load(null, null) initializes an empty store of the platform default type. Any exception
     * yields null instead of a store.
     */
    protected KeyStore getSSLTrustStore() {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            return store;
        } catch (Exception e) {
            return null;
        }
    }

    protected HostnameVerifier getSSLVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public String getVendor() {

        return mVendor;
    }

    @BroadcastResponder(action = ACTION_APP_INIT)
    protected void initApplication(Context context, Intent intent) {
        if (!isMainProcess()) {
            return;
        }
        initDB();
        initUploadImageWithQiniu();

        User.getUser(getApplicationContext());
        BootBroadcastReceiver.startServices(this);
        startService(new Intent(this, UsageInfoUploadService.class));
        RefreshTracker.setRefresh(RefreshPage.PATIENT_PROFILE_LIST);
        RefreshTracker.setRefresh(RefreshPage.COMMENT_NICKNAME);
        RefreshTracker.setRefresh(RefreshPage.USER_CENTER);
    }

    /**
     * Empty hook for subclasses; initApplication calls it before the upload setup.
     */
    protected void initDB() {

    }

    /**
     * Skipped below Ice Cream Sandwich. Otherwise it creates the directory if it is absent and
     * calls the static HttpResponseCache.install through reflection with a null receiver. Any
     * failure is only printed.
     */
    protected void initRequestCache() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return;
        }
        try {
            File cacheDir = new File(getRequestCacheDir());
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            Class<?> cache = Class.forName("android.net.http.HttpResponseCache");
            Method install = cache.getMethod("install", File.class, long.class);
            install.invoke(null, cacheDir, getRequestCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each host comes from preferences and defaults to Zone.zone0's value. The put threshold
     * defaults to 512 * 1024 = 524,288 bytes.
     */
    public void initUploadImageWithQiniu() {
        Zone config = new Zone(
                PreferenceUtils.get(getApplicationContext(), "qn_up_host", Zone.zone0.upHost),
                PreferenceUtils.get(getApplicationContext(), "qn_up_backup_host", Zone.zone0.upHostBackup),
                PreferenceUtils.get(getApplicationContext(), "qn_up_ip", Zone.zone0.upIp));

        UploadFacade.init(new Configuration.Builder()
            .zone(config)
            .putThreshhold(PreferenceUtils.get(getApplicationContext(), "qn_put_threshold", Integer.valueOf(512 * 1024)).intValue())
            .build());
    }

    /**
     * A process whose name contains a colon counts as secondary. For example, "me.garsavio:push"
     * is not main, while "me.garsavio" is main. An empty name from findMyProcessName also counts
     * as main.
     */
    protected boolean isMainProcess() {
        String processName = this.findMyProcessName();
        return !processName.contains(":");
    }

    public abstract boolean isMainActivity(Activity activity);

    public boolean isVipEnabled() {
        return true;
    }

    @Override
    public void onCreate() {
        // sApplication is set right after super.onCreate so that static accessors and later steps
        // can reach the instance.
        super.onCreate();
        sApplication = this;
        mVendor = SystemUtil.readVendor(this, DEFAULT_VENDOR);
        CookieSyncManager.createInstance(this);
        AppConfig.getInstance(this);

        // CYAuth's static identity comes from the subclass's appId, the short app and API
        // versions, and AppConfig's vendor.
        CYAuth.APP_ID = appId();
        CYAuth.APP_VERSION = VersionInfo.getShortAppVersion();
        CYAuth.API_VERSION = VersionInfo.getShortApiVersion();
        CYAuth.VENDOR = AppConfig.Vendor;

        registerBroadcast();
        registerLoginStatus();
    }

    @BroadcastResponder(action = "me.garsavio.GarsavioYuerIntent.ACTION_DOC_REPLIED_MSG_CLICKED")
    protected void onDocRepliedHandled(Context context, Intent intent) {
        // Class.toString yields "class " followed by the full name, so a sender must put that
        // exact form in this extra to be recognized.
        String clsName = intent.getStringExtra("SEND_INTENT_CLASS");

        // The toast is hidden only when the sender extra is missing, empty or names a class other
        // than DoctorReplayManager.
        if (TextUtils.isEmpty(clsName)
                || (!DoctorReplayManager.class.toString().equals(clsName))) {
            String _id = intent.getStringExtra("problem_id");
            boolean isHospitalGuide = intent.getBooleanExtra("IS_HOSP_GUIDE", false);
            if (topMostActivity != null) {
                DoctorReplayManager.getInstance(topMostActivity)
                    .hideToast(_id, isHospitalGuide);
            }
        }
    }

    @BroadcastResponder(action = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH")
    protected void onDownloadUpdateFinish(Context context, Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        if (pkg.equals(this.getPackageName())) {
            String path = intent.getStringExtra("path");
            MarketUtils.installApp(this, path);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterBroadcast();
    }

    @BroadcastResponder(action = ACTION_USER_ALLOW_GPRS)
    protected void onUserAllowGPRS(Context context, Intent intent) {
        LaunchRequestManager.getInstance(this).getRemoteData(this, null);
        DailyRequestManager.getInstance().getRemoteData(this, null);
        try {
            LocationUtil.syncLocation(this, null);
        } catch (Exception e) {
        }
        DeviceInfo info = DeviceInfo.getInstance(this.getApplicationContext());
        info.getConnectionType();
        LaunchRateHelper.appLaunched(this);
        BootBroadcastReceiver.startServices(this);
        RefreshTracker.setRefresh(RefreshPage.PATIENT_PROFILE_LIST);
        RefreshTracker.setRefresh(RefreshPage.COMMENT_NICKNAME);
        RefreshTracker.setRefresh(RefreshPage.USER_CENTER);
    }

    @Override
    protected void onUserLaunchApp(Context context, final Intent intent) {
        super.onUserLaunchApp(context, intent);
        if (isMainProcess()) {
            initRequestCache();
        }
    }

    /**
     * An existing receiver is unregistered before a new one is created, so repeated calls leave
     * only one receiver registered.
     */
    protected void registerBroadcast() {
        if (mReceiver == null) {
            mReceiver = new AppReplacedReceiver(this);
        } else {
            unregisterBroadcast();
            // unregisterBroadcast() clears the field, so a fresh receiver is needed
            mReceiver = new AppReplacedReceiver(this);
        }

        // The receiver listens for packages being added or replaced.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        registerReceiver(mReceiver, filter);
    }

    /**
     * Registered with LocalBroadcastManager, so only in-process "login_changed" broadcasts reach
     * the receiver, and only in the main process.
     */
    private void registerLoginStatus() {
        if (!isMainProcess()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("login_changed");
        LocalBroadcastManager.getInstance(this).registerReceiver(mLoginStatusReceiver, filter);
    }

    protected void registerURLs(Context context) {
        NV.explorePackage(context);
        SV.explorePackage(context);
    }

    /**
     * Clearing the field makes later calls do nothing and tells registerBroadcast to create a new
     * receiver.
     */
    protected void unregisterBroadcast() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
