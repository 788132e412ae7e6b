/*
 * Reads and writes app settings through PreferenceUtils, each under its own fixed key. Getters
 * pass an empty string as the fallback, except the tip database version ("1") and the coordinates
 * (0.0). Every string setter skips null or empty input, so those entries cannot be cleared through
 * this class. Only saveLatLon writes unconditionally.
 */
package me.garsavio.cyutil.garsavio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

public final class PreferenceStore {
    /**
     * The four public keys can also be used by code outside this class to reach the same entries.
     */
    private static final String AD_IMAGE_URL = "ad_img_url";
    private static final String CLINIC_USER_ID_KEY = "clinic_user_id_key";
    private static final String CLINIC_USER_NAME_KEY = "clinic_user_name_key";
    private static final String CLINIC_USER_PHONE_KEY = "clinic_user_phone_key";
    public static final String CLINIC_USER_SELECT_CITY_KEY = "clinic_user_select_city_key";
    private static final String CUSTOMER_SERVICE_PHONE = "customer_service_phone_key";
    public static final String CY_LOCATION_CITY_KEY = "cy_location_city_key";
    public static final String CY_LOCATION_LAT_KEY = "cy_location_lat_key";
    public static final String CY_LOCATION_LON_KEY = "cy_location_lon_key";
    private static final String LAST_CONTACT_PERSON_KEY = "last_contact_person_key";
    private static final String LAST_CONTACT_PHONE_KEY = "last_contact_phone_key";
    private static final String LAST_REFRESH_ORDER_STATUS_TIME = "last_refresh_order_time_key";
    private static final String LAST_YUERTIP_DB_VERSION_KEY = "last_yuertip_db_version_key";

    public static String getAdImageUrl(Context context) {
        return PreferenceUtils.get(context, AD_IMAGE_URL, "");
    }

    public static String getClinicUserId(Context context) {
        return PreferenceUtils.get(context, CLINIC_USER_ID_KEY, "");
    }

    public static String getClinicUserName(Context context) {
        return PreferenceUtils.get(context, CLINIC_USER_NAME_KEY, "");
    }

    public static String getClinicUserPhone(Context context) {
        return PreferenceUtils.get(context, CLINIC_USER_PHONE_KEY, "");
    }

    public static String getLastContactPerson(Context context) {
        return PreferenceUtils.get(context, LAST_CONTACT_PERSON_KEY, "");
    }

    public static String getLastContactPhone(Context context) {
        return PreferenceUtils.get(context, LAST_CONTACT_PHONE_KEY, "");
    }

    public static String getLastUpdateOrderStatusTime(Context context) {
        return PreferenceUtils.get(context, LAST_REFRESH_ORDER_STATUS_TIME, "");
    }

    /**
     * Falls back to "1" rather than an empty string, so callers get a version number even before
     * the first save.
     */
    public static String getLastYuerTipVersion(Context context) {
        return PreferenceUtils.get(context, LAST_YUERTIP_DB_VERSION_KEY, "1");
    }

    /**
     * Each coordinate is read separately with 0.0 as its fallback; latitude is first in the
     * returned Pair and longitude second.
     */
    public static Pair<Double, Double> getLatLon(Context context) {
        Double lat = PreferenceUtils.get(context, CY_LOCATION_LAT_KEY, 0.0);
        return new Pair<Double, Double>(lat,
                PreferenceUtils.get(context, CY_LOCATION_LON_KEY, 0.0));
    }

    public static String getLocationCity(Context context) {
        return PreferenceUtils.get(context, CY_LOCATION_CITY_KEY, "");
    }

    public static String getServicePhone(Context context) {
        return PreferenceUtils.get(context, CUSTOMER_SERVICE_PHONE, "");
    }

    public static String getUserSelectCity(Context context) {
        return PreferenceUtils.get(context, CLINIC_USER_SELECT_CITY_KEY, "");
    }

    /**
     * A null or empty URL is ignored, leaving any earlier value in place.
     */
    public static void saveAdImgUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            PreferenceUtils.set(context, AD_IMAGE_URL, url);
        }
    }

    /**
     * As with every string setter here, an empty id leaves the stored value unchanged.
     */
    public static void saveClinicUserId(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            PreferenceUtils.set(context, CLINIC_USER_ID_KEY, id);
        }
    }

    public static void saveClinicUserName(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            PreferenceUtils.set(context, CLINIC_USER_NAME_KEY, name);
        }
    }

    public static void saveClinicUserPhone(Context context, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            PreferenceUtils.set(context, CLINIC_USER_PHONE_KEY, phone);
        }
    }

    public static void saveLastContactPerson(Context context, String person) {
        if (!TextUtils.isEmpty(person)) {
            PreferenceUtils.set(context, LAST_CONTACT_PERSON_KEY, person);
        }
    }

    public static void saveLastContactPhone(Context context, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            PreferenceUtils.set(context, LAST_CONTACT_PHONE_KEY, phone);
        }
    }

    /**
     * The time is stored as a plain string, so its format is set by the caller.
     */
    public static void saveLastUpdateOrderStatusTime(Context context, String time) {
        if (!TextUtils.isEmpty(time)) {
            PreferenceUtils.set(context, LAST_REFRESH_ORDER_STATUS_TIME, time);
        }
    }

    /**
     * An empty version is ignored, so getLastYuerTipVersion keeps returning the last saved value,
     * or "1" if nothing has been saved.
     */
    public static void saveLastYuerTipVersion(Context context, String version) {
        if (!TextUtils.isEmpty(version)) {
            PreferenceUtils.set(context, LAST_YUERTIP_DB_VERSION_KEY, version);
        }
    }

    /**
     * Writes both coordinates in one PreferenceUtils call with two key-value pairs. There is no
     * check, so 0.0 is stored like any other value.
     */
    public static void saveLatLon(Context context, double lat, double lon) {
        PreferenceUtils.set(context, CY_LOCATION_LAT_KEY, lat, CY_LOCATION_LON_KEY, lon);
    }

    public static void saveLocationCity(Context context, String city) {
        if (!TextUtils.isEmpty(city)) {
            PreferenceUtils.set(context, CY_LOCATION_CITY_KEY, city);
        }
    }

    public static void saveServicePhone(Context context, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            PreferenceUtils.set(context, CUSTOMER_SERVICE_PHONE, phone);
        }
    }

    public static void saveUserSelectCity(Context context, String city) {
        if (!TextUtils.isEmpty(city)) {
            PreferenceUtils.set(context, CLINIC_USER_SELECT_CITY_KEY, city);
        }
    }
}
