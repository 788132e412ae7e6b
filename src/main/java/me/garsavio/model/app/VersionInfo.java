package me.garsavio.model.app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's version, read from its package: the version name ("2.4.1", maybe with a suffix) and its
 * short form, the leading dotted numbers ("2.4.1"). The API version the client speaks is its
 * release version.
 */
public final class VersionInfo {
    private static final Pattern SHORT_VERSION = Pattern.compile("^\\d+(\\.\\d+)*");
    private static String sVersionName = null;

    private VersionInfo() {
    }

    public static String getApiVersion() {
        return getAppVersion();
    }

    public static synchronized String getAppVersion() {
        if (sVersionName == null) {
            Context context = GarsavioApp.getAppContext();
            try {
                sVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (sVersionName == null) {
                sVersionName = "";
            }
        }
        return sVersionName;
    }

    public static String getShortApiVersion() {
        return getShortAppVersion();
    }

    public static String getShortAppVersion() {
        String version = getAppVersion();
        Matcher matcher = SHORT_VERSION.matcher(version);
        return matcher.find() ? matcher.group() : version;
    }

    /**
     * The version as the settings screens show it, with the vendor the app was built for.
     */
    public static String getVendoredAppVersion() {
        return getShortAppVersion() + " (" + AppConfig.Vendor + ")";
    }
}
