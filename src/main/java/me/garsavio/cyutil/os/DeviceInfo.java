package me.garsavio.cyutil.os;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * Facts about the device, shared through one instance. The screen size and density are the ones
 * set by the welcome screen, or else those of the app's resources.
 */
public final class DeviceInfo {
    private static final String PREFS_NAME = "device_info";
    private static final String KEY_DEVICE_ID = "device_id";

    private static DeviceInfo sInstance;

    private final Context mContext;
    private String mDeviceId;
    private int mScreenHeight;
    private int mScreenWidth;
    private float mScreenDensity;

    private DeviceInfo(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceInfo(context);
        }
        return sInstance;
    }

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "wifi", "mobile" or another network type name in lower case; "none" without a network.
     */
    public String getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getTypeName().toLowerCase(Locale.ROOT);
    }

    /**
     * The Android id; when there is none, a random id made once and kept in the preferences.
     */
    public synchronized String getDeviceId() {
        if (mDeviceId == null) {
            String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                id = prefs.getString(KEY_DEVICE_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(KEY_DEVICE_ID, id).commit();
                }
            }
            mDeviceId = id;
        }
        return mDeviceId;
    }

    public float getScreenDensity() {
        return mScreenDensity > 0 ? mScreenDensity : mContext.getResources().getDisplayMetrics().density;
    }

    public int getScreenHeight() {
        return mScreenHeight > 0 ? mScreenHeight : mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return mScreenWidth > 0 ? mScreenWidth : mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The SIM's operator code (MCC and MNC, e.g. "46000"); empty without a SIM.
     */
    private String getSimOperator() {
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        return operator == null ? "" : operator;
    }

    public boolean isChinaMobile() {
        String operator = getSimOperator();
        return operator.equals("46000") || operator.equals("46002") || operator.equals("46007");
    }

    public boolean isChinaUnicom() {
        String operator = getSimOperator();
        return operator.equals("46001") || operator.equals("46006");
    }

    public boolean isChinaTelecom() {
        String operator = getSimOperator();
        return operator.equals("46003") || operator.equals("46005") || operator.equals("46011");
    }

    /**
     * Whether the active network is a mobile (cellular) one.
     */
    public boolean isMobileAvailable() {
        return "mobile".equals(getConnectionType());
    }

    public void setScreenDensity(float density) {
        mScreenDensity = density;
    }

    public void setScreenResolution(int height, int width) {
        mScreenHeight = height;
        mScreenWidth = width;
    }
}
