/*
 * Abstract Application base that configures shared services when the process starts and reacts to
 * app-level broadcasts. onCreate records the singleton, registers navigation and service URLs,
 * derives the storage directory from the package name, configures the shared HTTP client's user
 * agent, trust store and hostname verifier, and finally registers a package-change receiver.
 * Methods marked @BroadcastResponder run later. The init broadcast creates the push handler, and
 * in the main process only it starts the database load, local push, background services,
 * page-refresh flags and auto-login, then Xiaomi push. A user launch installs the request cache
 * and, unless the build is preinstalled, runs the same network startup as ACTION_USER_ALLOW_GPRS.
 * Subclasses supply the app id, carrier flags and push credentials, and may override the cache,
 * SSL and user-agent hooks.
 */
package me.garsavio.GarsavioApp;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.webkit.CookieSyncManager;

import com.crittercism.app.Crittercism;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

import me.garsavio.model.broadcast.BootBroadcastReceiver;
import me.garsavio.GarsavioDoctor.Modules.Vip.LocalPushHelper;
import me.garsavio.GarsavioDoctor.Service.MiPushHelperService;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.model.local.LaunchRateHelper;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.auth.CYAuth;
import me.garsavio.model.app.AppConfig;
import me.garsavio.GarsavioDoctor.push.MiPushConf;
import me.garsavio.GarsavioDoctor.push.MiPushMessageHandler;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Application.G7Application;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Network.Http.G7HttpClient;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.RequestCacheManager;
import me.garsavio.G7Annotation.Service.SV;

public abstract class GarsavioApp extends G7Application {
	
    public static final String ACTION_APP_INIT = "me.garsavio.GarsavioApp.ACTION_APP_INIT";
    public static final String ACTION_USER_ALLOW_GPRS = "me.garsavio.GarsavioApp.ACTION_ALLOW_GPRS";
    public static final String ACTION_FROM_NOTIF = "me.garsavio.GarsavioApp.ACTION_FROM_PULL";
    
    public static final String KEY_IS_PRE_INSTALLED = "me.garsavio.GarsavioDoctor.Activities.WelcomeActivity.YUZHUANG";

    public static FragmentActivity topMostActivity = null;    
    public static boolean DEBUG = false;
    public static boolean HasCamera = true;

    public static final String APP_DOWNLOAD_URL = "http://doctorapp.example/download/app/latest";
    /**
     * Set in onCreate. Until then getInstance returns null and getAppContext throws
     * NullPointerException.
     */
    private static GarsavioApp sApplication = null;
    
    /**
     * Null whenever no receiver is registered; registerBroadcast and unregisterBroadcast keep this
     * rule.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Created by initApplication, so getMiPushHandler returns null and initMiPush cannot run until
     * the init broadcast has been handled.
     */
    private MiPushMessageHandler mMiPushHandler = null;
    
    public static Context getAppContext() {
        return sApplication.getApplicationContext();
    }
    
    public static GarsavioApp getInstance(){
    	return sApplication;
    }
    
    /**
     * 应用程序ID
     */
    public abstract int appId();
    
    /**
     * 是否为电信VIP版
     */
	public abstract boolean isTelecomVip();
	
	public boolean isVipEnabled() {
		return true;
	}
	
	/**
	 * 是否支持联通
	 */
	public abstract boolean showUnicomVip();
	
    private void initLocalPush() {
    	LocalPushHelper.init(this);
    }
    
    /**
     * 通过服务下载APP
     */
    public static void startDownloadUpdate(Context context) {
		// Builds the service intent from alternating key/value pairs: pkg, url (the download
		// address followed by the app's stat info as a query string) and name.
		Intent intent = SV.getIntentFromId(context.getApplicationContext(),
				"download_app", "pkg", context.getPackageName(), "url", "http://www.doctorapp.example/download/app/latest/?" + AppConfig.getInstance(context).getStatInfo() , "name", 
				context.getString(StringRes.app_name));

		// Marks the intent as a start request; onDownloadUpdateFinish responds to the matching
		// FINISH action.
		intent.setAction("me.garsavio.Common.Modules.CoinModule.DownloadApps.START");
		context.startService(intent);
	}
    
    @SuppressWarnings("deprecation")
    public String findMyProcessName() {
        // Finds this process by matching its pid against the running app processes. If there is no
        // match it returns "", which isMainProcess counts as the main process because "" has no
        // colon.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return "";
    }
    
    /**
     * 获取该APP的小米推送ID及密钥
     */
    protected abstract MiPushConf getMiPushConf();
    
    public MiPushMessageHandler getMiPushHandler(){
    	return mMiPushHandler;
    }
    
    protected String getRequestCacheDir() {
		return FileUtils.getTempCachePath().getAbsolutePath();
    }
    
    protected long getRequestCacheSize() {
        // Default cache limit of 10 * 1024 * 1024 = 10,485,760 bytes, which initRequestCache
        // passes to HttpResponseCache.install.
        return 10 * 1024 * 1024;
    }
    
    protected KeyStore getSSLTrustStore() {
        KeyStore trustore;
        try {
            // Loading with a null stream creates an empty keystore of the default type. Any
            // failure returns null, and onCreate then leaves the client's trust store as it was.
            trustore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustore.load(null, null);
        } catch (Exception e) {
            trustore = null;
        }
        return trustore;
    }
    
    protected HostnameVerifier getSSLVerifier() {
        return new AppHostnameVerifier(this);
    }
    
    protected String getUserAgent() {
        return "SymptomChecker";
    }

    @BroadcastResponder(action = ACTION_APP_INIT)
    protected void initApplication(Context context, Intent intent) {
    	Log.e("BROAD", "Receive app init broadcast");

	Crittercism.a(this.getApplicationContext(),this.getString(StringRes.crittercism_key));

    	// Created before the main-process check, so every process has a handler when initMiPush
    	// runs.
    	mMiPushHandler = new MiPushMessageHandler(this);
    	if (isMainProcess()) {
            initDB();

          //初始化本地推送
            initLocalPush();

            User.getUser(this);       
            BootBroadcastReceiver.startServices(this);
    	    // 需要重新刷的内容可以写到这里
    	    RefreshTracker.setRefresh(RefreshPage.PATIENT_PROFILE_LIST);
    	    RefreshTracker.setRefresh(RefreshPage.COMMENT_NICKNAME);
    	    RefreshTracker.setRefresh(RefreshPage.USER_CENTER);
    	    // Logs in again using the stored user, the device id and that user's account type; the
    	    // last argument is false.
    	    CYAuth.autoLogin(this, User.getUser(this), me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId(), User.getUser(this).getAccountType(), false);
    	}
    	
    	// Push helper steps are reset before initialization, so the steps start fresh on every app
    	// init.
    	MiPushHelperService.resetAllSteps(this);
    	initMiPush();
    }
    
    protected void initDB() {
    	new Thread(new LocalDataLoadTask(this)).start();
    }

	public boolean initMiPush() {
		boolean re = false;
		boolean canInitAppId = true;
		ActivityManager am =  
        (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);  
        // Checks at most 1000 running services.
        List<ActivityManager.RunningServiceInfo> lists = am.getRunningServices(1000);  
  
        for(ActivityManager.RunningServiceInfo si : lists)  
        {  
            // For a package "a.b", this looks for a service whose process is "a.b:pushservice" and
            // whose pid is our own. A match means we are inside the push service process, so
            // initialization is skipped.
            if(si.pid == android.os.Process.myPid()  
            	    && (getPackageName() + ":pushservice").equals(si.process)) 
            {  
            	//推送服务已在本进程中运行
				canInitAppId = false;
            }
        }
    	if(canInitAppId){
			MiPushConf conf = getMiPushConf();
			MiPushMessageHandler handler = this.mMiPushHandler;
			handler.setCategory(null);
			// Registers with the subclass's app id and key and routes push callbacks to the shared
			// handler; only this branch makes initMiPush return true.
			MiPushClient.initialize(this, conf.getAppId(), conf.getAppKey(), handler);
			re = true;
    	}
    	return re;
	}

	protected boolean isMainProcess() {
        String pname = findMyProcessName();
        Log.e("PID", pname);
        // A process name with a colon is a secondary process; for example, "a.b" is the main
        // process and "a.b:pushservice" is not.
        return pname.indexOf(":") == -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of setup, so getInstance and getAppContext work from this point
        // on.
        sApplication = this;
        CookieSyncManager.createInstance(this);
        
        // init server config
        AppConfig.getInstance(this);
        registerURLs(this);
        
        String packageName = getPackageName();
        // Keeps only the last package segment; for example, "me.garsavio.GarsavioDoctor" becomes
        // "GarsavioDoctor". A name with no dot is used whole.
        int dotPos = packageName.lastIndexOf('.');
        if (dotPos >= 0) {
            packageName = packageName.substring(dotPos + 1);
        }
        // 设置store storage使用的APP相关路径
        FileUtils.setAppStorageDir(packageName);
        
        // init http client
        G7HttpClient client = G7HttpClient.getInstance(this);
        client.setUserAgent(getUserAgent());
        
        KeyStore trustore = getSSLTrustStore();
        // A null hook result means the client keeps its own SSL setting.
        if (trustore != null) {
        	client.setSSLKeyStore(trustore);
        }
        
        HostnameVerifier verifier = getSSLVerifier();
        if (verifier != null) {
        	client.setSSLVerifier(verifier);
        }
        
        registerBroadcast();
    }
    
    @BroadcastResponder(action = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH")
    protected void onDownloadUpdateFinish(Context context, Intent intent) {
        // Installs the downloaded file only when the finished download is for this app's own
        // package.
        if (intent.getStringExtra("pkg").equals(getPackageName())) {
            MarketUtils.installApp(this, intent.getStringExtra("path"));
        }
    }

    @Override
    public void onTerminate() {
    	super.onTerminate();
    	unregisterBroadcast();
    }
    
    @BroadcastResponder(action = ACTION_USER_ALLOW_GPRS)
    protected void onUserAllowGPRS(Context context, Intent intent) {
    	// 更新本地数据
        LaunchRequestManager.getInstance(this).getRemoteData(this, null);
        DailyRequestManager.getInstance().getRemoteData(this, null);
        
        String netType = me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getConnectionType();
        // The launch is logged only when some connection type other than "none" is reported.
        if (!netType.equals("none")) {
            FlurryLogger.logFlurry("LaunchApp", "network", netType, "type", "direct");
        }
        LaunchRateHelper.appLaunched(this);
        BootBroadcastReceiver.startServices(this);
	    // 需要重新刷的内容可以写到这里
        RefreshTracker.setRefresh(RefreshPage.PATIENT_PROFILE_LIST);
        RefreshTracker.setRefresh(RefreshPage.COMMENT_NICKNAME);
        RefreshTracker.setRefresh(RefreshPage.USER_CENTER);
    	CYAuth.autoLogin(this, User.getUser(this), me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId(), User.getUser(this).getAccountType(), false);
    }

    @Override
    protected void onUserLaunchApp(Context context, Intent intent) {
    	super.onUserLaunchApp(context, intent);
    	
    	// Cache setup and network startup happen only in the main process, so secondary processes
    	// such as the push service skip them.
    	if (isMainProcess()) {
            RequestCacheManager.setCachePath(FileUtils.getTempCachePath().getAbsolutePath());
    		initRequestCache();
    		// Preinstalled builds skip network startup here and wait for a separate
    		// ACTION_USER_ALLOW_GPRS broadcast, which onUserAllowGPRS handles.
    		if (!getResources().getBoolean(BoolResources.is_preinstalled)) {
        		onUserAllowGPRS(context, intent);
    		}
    	}
    }
    
    /**
     * HTTP请求的缓存
     */
    protected void initRequestCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                File cacheDir = new File(getRequestCacheDir());
                if (!cacheDir.exists()) {
                	// mkdir creates only the last directory level and its result is not checked; a
                	// failure surfaces from install and is caught below.
                	cacheDir.mkdir();
                }
                
                // The class is found by name through reflection, so there is no compile-time
                // reference to it. Any failure is printed and ignored, which leaves no HTTP
                // response cache installed.
                Class<?> clazz = Class.forName("android.net.http.HttpResponseCache");
                Method install = clazz.getMethod("install", File.class, Long.TYPE);
                // install is static, so the receiver is null; the size comes from
                // getRequestCacheSize.
                install.invoke(null, cacheDir, getRequestCacheSize());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }		
	}

    protected void registerBroadcast() {
    	// If a receiver already exists it is unregistered before being replaced, so repeated calls
    	// never leave two receivers registered.
    	if (mReceiver == null) {
            mReceiver = new PackageChangeReceiver(this);
        } else {
            unregisterBroadcast();
            mReceiver = new PackageChangeReceiver(this);
        }
        
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        registerReceiver(mReceiver, filter);
    }
    
    protected void registerURLs(Context context) {
    	NV.explorePackage(context);
        SV.explorePackage(context);
    }
    
    protected void unregisterBroadcast() {
        // The null check and the reset make repeated calls harmless.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
