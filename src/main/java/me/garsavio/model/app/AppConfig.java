package me.garsavio.model.app;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.cyutil.os.SystemUtil;

/**
 * Where the app's server is. The hosts come from the app's own settings: the "main_host" list
 * resource is the choice of servers, and the "test_server" preference (written by
 * TestSettingsActivity) is the index of the one in use. The fail-over hosts (possibleHosts) are the
 * hosts of that server: the one entry chosen, so a failed request stays on it (chooseNextHost).
 */
public class AppConfig {
    /**
     * Preference key of the chosen index in R.array.main_host (see TestSettingsActivity).
     */
    public static final String KEY_TEST_SERVER = "test_server";
    private static final String DEFAULT_VENDOR = "garsavio";

    public static String Vendor = DEFAULT_VENDOR;
    public static String[] possibleHosts = new String[0];

    private static AppConfig sInstance = null;
    private static int sHostIndex = 0;

    private final Context mContext;
    private String mStatInfo = "";
    private final Map<String, String> mCustomHeader = new HashMap<String, String>();

    private AppConfig(Context context) {
        mContext = context.getApplicationContext();
        Vendor = SystemUtil.readVendor(mContext, DEFAULT_VENDOR);
        loadHosts();
    }

    /**
     * One instance per application (a new application, as in a fresh test run, gets a new one).
     */
    public static synchronized AppConfig getInstance(Context context) {
        context = context == null ? GarsavioApp.getAppContext() : context;
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new AppConfig(context);
        }
        return sInstance;
    }

    private static AppConfig instance() {
        return getInstance(GarsavioApp.getAppContext());
    }

    /**
     * Fail-over: the next request goes to the next host of the list, wrapping at the end.
     */
    public static synchronized void chooseNextHost() {
        if (possibleHosts.length > 0) {
            sHostIndex = (sHostIndex + 1) % possibleHosts.length;
        }
    }

    /**
     * The file name under which a media file of the server is kept locally: the last segment of its
     * path.
     */
    public static String getLocalMediaFileName(String mediaUri) {
        if (TextUtils.isEmpty(mediaUri)) {
            return mediaUri;
        }
        String name = Uri.parse(mediaUri).getLastPathSegment();
        return TextUtils.isEmpty(name) ? mediaUri.replaceAll("[^A-Za-z0-9._-]", "_") : name;
    }

    /**
     * The same image as getMediaImageUrl; the server serves one size.
     */
    public static String getMediaImageThumbUri(String mediaUri) {
        return getMediaImageUrl(mediaUri);
    }

    /**
     * A full URL is kept; a path of the server ("/media/...") gets the main host in front.
     */
    public static String getMediaImageUrl(String mediaUri) {
        if (TextUtils.isEmpty(mediaUri) || mediaUri.startsWith("http://") || mediaUri.startsWith("https://")
                || mediaUri.startsWith("file:")) {
            return mediaUri;
        }
        String host = instance().mainHost();
        return mediaUri.startsWith("/") ? host + mediaUri : host + "/" + mediaUri;
    }

    /**
     * "&lt;package&gt;/&lt;version&gt; (Android &lt;release&gt;; &lt;model&gt;)".
     */
    public static String getUserAgent() {
        Context context = GarsavioApp.getAppContext();
        return context.getPackageName() + "/" + VersionInfo.getShortAppVersion() + " (Android "
                + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value);
    }

    public Context getApplicationContext() {
        return mContext;
    }

    /**
     * Extra headers of the app's requests: the client's identity, the same values the stat info
     * carries. Filled by initStatInfo.
     */
    public Map<String, String> getCustomHeader() {
        return mCustomHeader;
    }

    /**
     * The query that every request of the app carries (without "?"), made by initStatInfo.
     */
    public String getStatInfo() {
        if (TextUtils.isEmpty(mStatInfo)) {
            initStatInfo(mContext);
        }
        return mStatInfo;
    }

    /**
     * Builds the stat info from the app id, the package, the versions, the device and the vendor,
     * in the form the auth requests use.
     */
    public void initStatInfo(Context context) {
        Context app = context.getApplicationContext();
        GarsavioApp garsavioApp = GarsavioApp.getInstance();
        String appId = garsavioApp == null ? "" : String.valueOf(garsavioApp.appId());
        String deviceId = DeviceInfo.getInstance(app).getDeviceId();
        mStatInfo = String.format(
                "app=%s&client=%s&platform=android&version=%s&app_ver=%s&imei=%s&device_id=%s&phoneType=%s_by_%s&vendor=%s",
                appId, encode(app.getPackageName()), encode(VersionInfo.getShortApiVersion()),
                encode(VersionInfo.getShortAppVersion()), encode(deviceId), encode(deviceId),
                encode(Build.MODEL), encode(Build.MANUFACTURER), encode(Vendor));
        mCustomHeader.put("X-App-Id", appId);
        mCustomHeader.put("X-App-Version", VersionInfo.getShortAppVersion());
        mCustomHeader.put("X-Device-Id", deviceId == null ? "" : deviceId);
        mCustomHeader.put("X-Vendor", Vendor);
    }

    /**
     * Reads the host list and the chosen index from the settings. An index outside the list picks
     * the first host; it is the only fail-over host.
     */
    private void loadHosts() {
        String[] hosts = mContext.getResources().getStringArray(R.array.main_host);
        int index = PreferenceUtils.get(mContext, KEY_TEST_SERVER, Integer.valueOf(0)).intValue();
        synchronized (AppConfig.class) {
            possibleHosts = new String[]{hosts[(index >= 0 && index < hosts.length) ? index : 0]};
            sHostIndex = 0;
        }
    }

    /**
     * The host of the app's API, without a trailing "/".
     */
    public String mainHost() {
        String host;
        synchronized (AppConfig.class) {
            host = possibleHosts.length == 0 ? "" : possibleHosts[sHostIndex];
        }
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /**
     * The host of the pages that shares link to.
     */
    public String onlineShareHost() {
        boolean onTest = mContext.getResources().getBoolean(R.bool.on_test);
        return mContext.getString(onTest ? R.string.test_share_host : R.string.online_share_host);
    }

    /**
     * Reads the host setting again (after TestSettingsActivity changed it); with showTip the new
     * host is shown in a toast.
     */
    public void switchHost(Activity activity, boolean showTip) {
        loadHosts();
        if (showTip) {
            Toast.makeText(activity, mainHost(), Toast.LENGTH_SHORT).show();
        }
    }
}
