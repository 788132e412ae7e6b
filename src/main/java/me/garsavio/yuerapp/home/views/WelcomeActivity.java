/*
 * Splash screen that sets up app-wide services and then routes the user to the main tabs or to
 * login. onCreate shows the debug and test badges, builds the ad image folder, and either starts
 * initialisation at once or, on preinstalled builds without the saved preference, first shows a
 * hint dialog that cannot be dismissed with Back and has a don't-remind checkbox. delayToInit
 * posts a message to an InitHandler, and init plus initAppAndOpenGPRSAndWaitSeconds are
 * package-visible entry points that configure networking, analytics, storage, image loading and
 * databases, then request launch config. The AdResponseListener callbacks either show an ad, save
 * one for later, or go straight to nextStep, which leaves this screen.
 */
package me.garsavio.yuerapp.home.views;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.g.a.g;
import com.hyphenate.chat.EMClient;

import java.security.KeyStore;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.activity.CYDoctorNetworkActivity40;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtil;
import me.garsavio.share.image.ImageDownloadTask;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.utils.FirstLaunchHelper;
import me.garsavio.request.HttpClient2;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.AdResponseListener;
import me.garsavio.yuerapp.global.LaunchConfigManager;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyTipDbManager;
import me.garsavio.yuerapp.mall.db.ProvinceDbManager;

@ContentView(id = R.layout.activity_welcome)
@FullScreen
public class WelcomeActivity extends CYDoctorNetworkActivity40 implements AdResponseListener {
    /**
     * Path segment that processUri inserts in front of scheme-less paths that do not already begin
     * with it.
     */
    protected static final String MEDIA_PREFIX = "/media/";
    private static final String TAG = WelcomeActivity.class.getSimpleName();

    private static String CLOSE_HEALTH_PUSH = "CLOSE_HEALTH_PUSH";
    public static final String XIAOMI_PUSH_KEY = "YOUR_XIAOMI_PUSH_KEY"; // 小米push key
    public static final String XIAOMI_PPUSH_ID = "YOUR_XIAOMI_PUSH_ID";// 小米push id
    public static final int YUER_APP_ID = 104;
    /**
     * Static and non-final, so the 500 ms value that onCreate sets in debug builds lasts for the
     * rest of the process.
     */
    private static int WAIT_TIME = 3000;

    @ViewBinding(id = R.id.welcome_debug_icon)
    public ImageView mDebugIcon;

    @ViewBinding(id = R.id.welcome_test_icon)
    public ImageView mTestIcon;

    @ViewBinding(id = R.id.welcome_iv_ad)
    public WebImageView mAdView;

    @ViewBinding(id = R.id.root_container)
    public RelativeLayout rootContainer;

    @ViewBinding(id = R.id.welcole_count_down)
    public TextView countDown;

    @ViewBinding(id = R.id.welcome_count_down_container)
    public LinearLayout countDownContainer;

    /**
     * Countdown that nextStep cancels, if one is set, before leaving the screen.
     */
    CountDownTimer timer;
    /**
     * Decoded ad bitmap, kept so onDestroy can recycle it.
     */
    public Bitmap adImg;
    /**
     * Empty until onCreate sets it to <external storage>/<last package segment>/image/;
     * showAdImage appends AD_IMG_FILE_NAME to it.
     */
    public String AD_IMG_DIR = "";
    public String AD_IMG_FILE_NAME = "ad.jpg";

    Handler handler = new InitHandler(this);

    /**
     * Registered by registerLoginStatus, and only in the main process, for the "login_changed"
     * local broadcast.
     */
    private BroadcastReceiver mLoginStatusReceiver = new LoginCheckReceiver(this);

    final void delayToInit() {
        // Message 0 is delivered to InitHandler no sooner than 10 ms later, not during this call.
        handler.sendEmptyMessageDelayed(0, 10);
    }

    private void downLoadImage(String imageUrl) {
        // The async task downloads imageUrl under AD_IMG_FILE_NAME, the file name showAdImage
        // later decodes.
        new ImageDownloadTask(this, new EmptyBitmapCallback(this), true, AD_IMG_FILE_NAME).execute(imageUrl);
    }

    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) i.next();
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    private void indicateDebugAndTestMode() {
        if (null != mDebugIcon)
            mDebugIcon.setVisibility(GarsavioApp.DEBUG ? View.VISIBLE : View.GONE);

        // The on_test resource flag, not the DEBUG constant, drives the test badge, so each badge
        // can show without the other.
        if (getResources().getBoolean(R.bool.on_test)) {
            mTestIcon.setVisibility(View.VISIBLE);
        } else {
            mTestIcon.setVisibility(View.GONE);
        }
    }

    final void init() {
        registerURLs(getApplicationContext());

        HttpClient2 httpClient = HttpClient2.getInstance(getApplicationContext());
        httpClient.setUserAgent(AppConfig.getUserAgent());

        // Each SSL setter is skipped when its value is null, so the client is not given a null
        // trust store or verifier.
        KeyStore trustStore = getSSLTrustStore();
        if (null != trustStore)
            httpClient.setSSLKeyStore(trustStore);
        HostnameVerifier verifier = getSSLVerifier();
        if (null != verifier)
            httpClient.setSSLVerifier(verifier);

        CountlyTracker.getInstance(getApplicationContext()).init();
        g.b();  //  友盟
        // Storage folder is the package name's last dot segment, e.g. com.example.demo gives demo;
        // a name without a dot is used whole.
        String folder = getPackageName();
        int pos = folder.lastIndexOf('.');
        if (pos >= 0) {
            folder = folder.substring(pos + 1);
        }

        FileUtils.setAppStorageDir(folder);
        FirstLaunchHelper.checkFirstLaunch(getApplicationContext());
        // Picasso.setSingletonInstance throws if a singleton already exists, so the error is
        // swallowed and start-up continues.
        try {
            initPicasso();
        } catch (Exception e) {
        }

        WeeklyDatabase.getInstance(getApplicationContext()).initDatabaseNew();//  获取宝宝的周状态


        WeeklyTipDbManager.getInstance(getApplicationContext()).loadDatabase(getApplicationContext());//  每周精选
        WeeklyTipDbManager.getInstance(getApplicationContext()).updateDB(getApplicationContext());  //  更新了 每周精选 数据库
        ProvinceDbManager.getInstance(getApplicationContext()).loadDatabase(getApplicationContext());  // tip 城市

        // 初始化百度
        SDKInitializer.initialize(getApplicationContext());

    }

    final void initAppAndOpenGPRSAndWaitSeconds() {
        // Two local broadcasts announce app init and permission to use mobile data before launch
        // config is requested.
        LocalBroadcastManager.getInstance(WelcomeActivity.this).sendBroadcast(
                new Intent("me.garsavio.GarsavioYuer.ACTION_APP_INIT"));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                new Intent("me.garsavio.GarsavioYuer.ACTION_ALLOW_GPRS"));
        WeeklyDatabase.getInstance(getApplicationContext()).initDatabaseNew();

        // This activity registers itself as the AdResponseListener; its callbacks lead to
        // showAdImage, to a download followed by nextStep, or to nextStep alone.
        LaunchConfigManager launchConfigManager = new LaunchConfigManager();
        launchConfigManager.setOnAdResponseListener(this);
        LaunchConfigManager.sendRequest(getApplicationContext());
        // ChatConnectedRunnable is posted to the UI thread only when the chat client already
        // reports a connection.
        if (EMClient.getInstance().isConnected()) {
            runOnUiThread(new ChatConnectedRunnable(this));
        }

    }

    private void initPicasso() {
        // RGB_565 uses half the memory per pixel of ARGB_8888; the disk cache lives at
        // FileUtils.getPicassoPath, and every request URI passes through UriRewriteInterceptor
        // first.
        com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(this).defaultBitmapConfig(Bitmap.Config.RGB_565).downloader(
                new com.squareup.picasso.OkHttpDownloader(FileUtils
                        .getPicassoPath())).requestTransformer(
                new UriRewriteInterceptor(this)).build());
    }

    final void nextStep() {
        // Cancelling first stops a running countdown from firing after this screen has moved on.
        if (null != timer) {
            timer.cancel();
        }
        User user = User.getUser(getApplicationContext());
        UserSession userSession = UserSession.getInstance(this);
        // Logged-in users go to MainTabActivity; all others go to login with arg_is_from_welcome
        // set to true.
        if (user.isLoggedIn()) {
            new IntentEx(this, MainTabActivity.class).startActivity(this);
        } else {
            new IntentEx(this, YuerLoginActivity.class)
                    .putKeyValueExtras("arg_is_from_welcome", true).startActivity(this);
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        this.finish();
    }

    private void registerLoginStatus() {
        // On Android a process name containing a colon belongs to a secondary process, so the
        // receiver is registered only in the main process.
        if (!isMainProcess()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("login_changed");
        LocalBroadcastManager.getInstance(this).registerReceiver(mLoginStatusReceiver, filter);
    }

    private void showAdImage(String adUrl) {
        // 1s 淡出，1s 淡入
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        animation.setDuration(1 * 1000);
        alphaAnimation.setDuration(1 * 1000);
        // FillAfter keeps the end states, so after one second the ad stays opaque and the root
        // container stays transparent.
        animation.setFillAfter(true);
        alphaAnimation.setFillAfter(true);
        animation.setAnimationListener(new CountDownAnimationListener(this));
        // The image is read from the file AD_IMG_DIR + ad.jpg, not fetched from adUrl; decodeFile
        // returns null if the file cannot be read, leaving the view empty.
        adImg = BitmapFactory.decodeFile(AD_IMG_DIR + AD_IMG_FILE_NAME);
        mAdView.setImageBitmap(adImg);
        mAdView.startAnimation(animation);
        rootContainer.startAnimation(alphaAnimation);
        // The click target comes from HomeAd's actionUrl, not from adUrl.
        mAdView.setOnClickListener(new AdClickListener(this, me.garsavio.yuerapp.home.model.HomeAd.getInstance(this).actionUrl));

    }

    private void showStartAdImage() {
        mAdView.setVisibility(View.GONE);
    }

    /**
     * Returns an empty string when the process list is null or has no entry for this pid, which
     * isMainProcess then treats as the main process.
     */
    public String findMyProcessName() {
        String processName = "";
        int pid = android.os.Process.myPid();
        //根据进程的信息获取当前进程的名字
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningAppList = manager.getRunningAppProcesses();
        if (null != runningAppList) {
            for (RunningAppProcessInfo processInfo : runningAppList) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    break;
                }
            }
        }
        return processName;
    }

    /**
     * A keystore of the platform's default type loaded with a null stream starts with no entries;
     * any exception gives null, so init skips setSSLKeyStore.
     */
    protected KeyStore getSSLTrustStore() {
        KeyStore trustStore = null;
        try {
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
        } catch (Exception e) {
            trustStore = null;
        }

        return trustStore;
    }

    protected HostnameVerifier getSSLVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Example: "com.example.demo:push" gives false and "com.example.demo" gives true.
     */
    protected boolean isMainProcess() {
        String processName = findMyProcessName();
        if (processName.contains(":")) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean needCheckPinCode() {
        // The splash screen opts out of the base activity's pin-code check.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GarsavioApp.DEBUG) {
            WAIT_TIME = 500;
        }

        indicateDebugAndTestMode();

        String folder = getPackageName();
        int pos = folder.lastIndexOf('.');
        if (pos >= 0) {
            folder = folder.substring(pos + 1);
        }
        // Example: a storage root of /sdcard and folder demo give /sdcard/demo/image/.
        AD_IMG_DIR = String.format(Locale.getDefault(), "%s/%s/%s/",
                Environment.getExternalStorageDirectory().getAbsolutePath(), folder, "image");
        // WelcomeScreenMetricsRunnable runs 200 ms later on the main looper, after the layout has
        // had time to be set up.
        new Handler(getMainLooper()).postDelayed(new WelcomeScreenMetricsRunnable(this), 200);

        // && binds tighter than ||, so initialisation starts at once when the build is neither
        // vendor-preinstalled nor flagged is_preinstalled, or when the YUZHUANG preference is
        // true; in every other case the hint dialog comes first.
        if (!SystemUtil.isPreinstallVendor(getApplicationContext(), AppConfig.Vendor) && !getResources().getBoolean(R.bool.is_preinstalled)
                || PreferenceUtils.get(getApplicationContext(), WelcomeActivity.class.getName() + ".YUZHUANG", false)) {
            delayToInit();
        } else {
            LinearLayout container = new LinearLayout(this);
            final CheckBox hintCheckBox = new CheckBox(this);
            hintCheckBox.setText("不再提示");
            hintCheckBox.setTextColor(getResources().getColor(android.R.color.white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin20);
            hintCheckBox.setLayoutParams(layoutParams);
            container.addView(hintCheckBox);

            // setCancelable(false) keeps Back and outside taps from dismissing the dialog, so the
            // user has to pick one of the two buttons.
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("系统提示").setMessage(R.string.liuliang_hint).setView(container)
                    .setPositiveButton("确定", new ConfirmCheckClickListener(this, hintCheckBox))
                    .setNegativeButton("取消", new FinishOnClickListener(this))
                    .setOnCancelListener(new FinishOnCancelListener(this))
                    .setCancelable(false).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's pixel memory, and clearing the field stops any later use of
        // the recycled bitmap.
        if (null != adImg) {
            adImg.recycle();
            adImg = null;
        }
    }

    /**
     * downLoadImage only starts the task, so the URL is saved and nextStep runs before the
     * download has finished.
     */
    @Override
    public void onDownloadImg(String adUrl) {
        downLoadImage(adUrl);
        PreferenceStore.saveAdImgUrl(this, adUrl);
        nextStep();
    }

    @Override
    public void onNextStep() {
        nextStep();
    }

    @Override
    public void onShowAd(String adUrl) {
        showAdImage(adUrl);
    }

    protected void onUserLogoutReceiverProcess() {
    }

    /**
     * Returns null for null or empty input. A URI with no scheme is made absolute on mainHost,
     * with /media/ added unless the path already starts with it: "img/a.jpg" becomes
     * <host>/media/img/a.jpg, while "/media/a.jpg" becomes <host>/media/a.jpg. A URI that has a
     * scheme is returned unchanged.
     */
    public Uri processUri(Uri response) {
        if (null == response) {
            return null;
        }
        if (TextUtils.isEmpty(response.toString())) {
            return null;
        }
        // 没有 host 自动拼上.
        if (TextUtils.isEmpty(response.getScheme())) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppConfig.getInstance(getApplicationContext()).mainHost());
            if (response.getPath() != null && !response.getPath().startsWith(MEDIA_PREFIX)) {
                sb.append(MEDIA_PREFIX);
            }
            sb.append(response.toString());
            response = Uri.parse(sb.toString());
        }
        return response;

    }

    protected void registerURLs(Context context) {
        NV.explorePackage(context);
        SV.explorePackage(context);
    }

}
