package me.garsavio.cyutil.os;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Arrays;

import me.garsavio.GarsavioYuer.R;

/**
 * The vendor (distribution channel) of this build and the vendor lists in the resources.
 */
public final class SystemUtil {
    private static final String VENDOR_META_KEY = "vendor";

    private SystemUtil() {
    }

    /**
     * The "vendor" meta-data of the application in the manifest, or defVendor without one.
     */
    public static String readVendor(Context context, String defVendor) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object vendor = info.metaData.get(VENDOR_META_KEY);
                if (vendor != null && !TextUtils.isEmpty(vendor.toString())) {
                    return vendor.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defVendor;
    }

    public static boolean isCloseAutoUpdateVendor(Context context, String vendor) {
        return inArray(context, R.array.close_auto_update_vendors, vendor);
    }

    public static boolean isNoSoftVendor(Context context, String vendor) {
        return inArray(context, R.array.no_software_vendors, vendor);
    }

    public static boolean isPreinstallVendor(Context context, String vendor) {
        return inArray(context, R.array.need_preinstall_vendors, vendor);
    }

    private static boolean inArray(Context context, int arrayId, String vendor) {
        return vendor != null && Arrays.asList(context.getResources().getStringArray(arrayId)).contains(vendor);
    }
}
