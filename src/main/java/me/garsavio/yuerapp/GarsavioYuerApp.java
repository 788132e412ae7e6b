/*
 * Application subclass that sets up process-wide services: multidex, push registration with a news
 * tag, a cookie handler, statistics, auth URL parameters and the chat UI. onCreate runs setup in
 * every process but records instance and DEBUG only in the package-named process. It also sends
 * logout to the login screen and makes scheme-less URIs absolute under the main host's media path.
 */
package me.garsavio.yuerapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.auth.CYAuth;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.RequestManager;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.badge.BadgeCache;
import me.garsavio.model.local.PushSettings;
import me.garsavio.model.utils.DoctorReplayToast;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.push.PushReceiver;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7CookieStore;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.push2.PushReceiver2;

public class GarsavioYuerApp extends GarsavioApp {

    /**
     * App id reported by appId() and passed first in the auth URL parameters.
     */
    public static final int YUER_APP_ID = 104;

    // 小米Push的应用ID
    public static final String XIAOMI_PPUSH_ID = "YOUR_XIAOMI_APP_ID";
    // 小米Push的应用key
    public static final String XIAOMI_PUSH_KEY = "YOUR_XIAOMI_APP_KEY";

    /**
     * Set only at the end of onCreate in the package-named process; stays null in other processes.
     */
    public static GarsavioYuerApp instance;

    private static final String TAG = GarsavioYuerApp.class.getSimpleName();

    /**
     * Path segment processUri inserts before relative paths not already under it.
     */
    protected static final String MEDIA_PREFIX = "/media/";

    @Override
    public int appId() {
        return YUER_APP_ID;
    }

    /**
     * MultiDex.install must run here, before onCreate, so classes in secondary dex files can load.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    protected void initApplication(Context application, Intent intent) {
        super.initApplication(application, intent);
        initPush();
    }

    /**
     * The push listener class is registered before the push manager starts; then the device's news
     * push setting becomes a single tag, news_open or news_close. Always returns true.
     */
    public boolean initPush() {
        PushReceiver.setPushListenerClass(PushReceiver2.class);
        PushManager.getInstance().initialize(this.getApplicationContext());

        Tag tag = new Tag();
        PushSettings ps = PushSettings.getDeviceSetting(getApplicationContext());
        if (ps.getIsRevNewsPush()) {
            tag.setName("news_open");
        } else {
            tag.setName("news_close");
        }

        new StringBuilder("IsPushOn:").append(PushManager.getInstance().isPushTurnedOn(getApplicationContext()));
        new StringBuilder("ClientId: ").append(PushManager.getInstance().getClientid(getApplicationContext()));

        PushManager.getInstance().setTag(getApplicationContext(), new Tag[]{tag});

        return true;
    }

    /**
     * Exact class match: a subclass of MainTabActivity does not count.
     */
    @Override
    public boolean isMainActivity(Activity activity) {
        return activity.getClass().equals(MainTabActivity.class);
    }

    /**
     * Setup before the process-name check runs in every process the app starts; only the
     * package-named process goes on to set DEBUG and instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        RequestManager.getInstance(this);

        // Process-wide cookie handler for java.net connections. It keeps cookies in G7CookieStore
        // and accepts all of them.
        CookieHandler.setDefault(new CookieManager(new G7CookieStore(this), CookiePolicy.ACCEPT_ALL));

        DeviceInfo deviceInfo = DeviceInfo.getInstance(getApplicationContext());
        AppConfig.getInstance(getApplicationContext()).initStatInfo(getApplicationContext());
        boolean isDebug = getResources().getBoolean(R.bool.on_test);
        com.g.a.g.a(isDebug);
        com.g.a.a_2.a(getApplicationContext(), getString(R.string.UMENG_APPKEY));
        com.g.a.a_2.a(AppConfig.Vendor);
        CYAuth.setURLGetParams(YUER_APP_ID, VersionInfo.getShortAppVersion(), VersionInfo.getShortApiVersion(),
                AppConfig.Vendor, deviceInfo.getDeviceId());

        // Chat options carry the push id and key before EaseUI is initialized with them.
        EMOptions options = new EMOptions();
        options.setMipushConfig(XIAOMI_PPUSH_ID, XIAOMI_PUSH_KEY);

        EaseUI.getInstance().init(this.getApplicationContext(), options);

        options.setAutoLogin(true);

        // getAppName returns null when no running process has this pid, which also triggers the
        // early return.
        String processAppName = getAppName(android.os.Process.myPid());
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(this.getPackageName())) {
            return;
        }
        DEBUG = BuildConfig.DEBUG;

        instance = this;
    }

    /**
     * 检测进程名称
     */
    private String getAppName(int pID) {
        // Scans running processes for the first entry whose pid matches and returns its name.
        List<ActivityManager.RunningAppProcessInfo> processInfoList = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        this.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            try {
                if (processInfo.pid == pID) {
                    return processInfo.processName;
                }
            } catch (Exception e) {
                //ignore
            }
        }
        return null;
    }

    /**
     * Builds the Picasso singleton with RGB_565 bitmaps, an OkHttp disk cache at the Picasso path,
     * and URI rewriting through processUri.
     */
    private void initPicasso() {
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .downloader(new OkHttpDownloader(FileUtils.getPicassoPath()))
                .requestTransformer(new RequestUriTransformer(this))
                .build());
    }

    /**
     * After base logout handling, clears the reply toast and badges, then opens login with
     * arg_is_logout true; FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from the
     * application context.
     */
    @Override
    protected void onUserLogoutReceiverProcess() {
        super.onUserLogoutReceiverProcess();
        DoctorReplayToast.cancel();
        BadgeCache.clearBadge();
        IntentEx intent = new IntentEx(this, YuerLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putKeyValueExtras("arg_is_logout", true).startActivity(this);
    }

    /**
     * Null or empty URIs give null and URIs with a scheme pass unchanged. For a scheme-less one,
     * e.g. a/b.jpg, the result is mainHost + /media/ + a/b.jpg; /media/c.png already has the
     * prefix, giving mainHost + /media/c.png.
     */
    public Uri processUri(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return null;
        }
        if (TextUtils.isEmpty(uri.getScheme())) {
            StringBuilder uriBuilder = new StringBuilder();
            uriBuilder.append(AppConfig.getInstance(getApplicationContext()).mainHost());
            if (uri.getPath() != null && !uri.getPath().startsWith(MEDIA_PREFIX)) {
                uriBuilder.append(MEDIA_PREFIX);
            }
            uriBuilder.append(uri.toString());
            uri = Uri.parse(uriBuilder.toString());
        }
        return uri;
    }
}
