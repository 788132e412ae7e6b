package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import me.garsavio.model.app.VersionInfo;

/**
 * The newest app version the server announced (with its update notes), and whether the user put
 * off updating to it.
 */
public final class AppPreferences {
    private static final String PREF_NAME = "me.garsavio.model.local.AppPreferences";
    private static final String KEY_NEW_VERSION = "new_version";
    private static final String KEY_NEW_UPDATES = "new_updates";
    private static final String KEY_UPDATE_LATER_VERSION = "update_later_version";

    private static AppPreferences sInstance = null;
    private final SharedPreferences mPreferences;

    private AppPreferences(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppPreferences(context);
        }
        return sInstance;
    }

    /**
     * Dotted numbers compared part by part ("2.10" is newer than "2.9"); a part that is not a
     * number counts as 0.
     */
    static int compareVersions(String v1, String v2) {
        String[] p1 = v1.split("\\.");
        String[] p2 = v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            int n1 = i < p1.length ? parsePart(p1[i]) : 0;
            int n2 = i < p2.length ? parsePart(p2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getNewVersion() {
        return mPreferences.getString(KEY_NEW_VERSION, "");
    }

    public String getNewUpdates() {
        return mPreferences.getString(KEY_NEW_UPDATES, "");
    }

    /**
     * True when the announced version is newer than the running one; unless force is set, a
     * version the user put off with updateLater does not count.
     */
    public boolean hasNewVersion(boolean force) {
        String newVersion = getNewVersion();
        if (TextUtils.isEmpty(newVersion) || compareVersions(newVersion, VersionInfo.getShortAppVersion()) <= 0) {
            return false;
        }
        return force || !newVersion.equals(mPreferences.getString(KEY_UPDATE_LATER_VERSION, ""));
    }

    public void setNewVersion(String version, String updates) {
        mPreferences.edit().putString(KEY_NEW_VERSION, version).putString(KEY_NEW_UPDATES, updates).commit();
    }

    /**
     * The user put off the announced version; it is not offered again unless forced.
     */
    public void updateLater() {
        mPreferences.edit().putString(KEY_UPDATE_LATER_VERSION, getNewVersion()).commit();
    }
}
