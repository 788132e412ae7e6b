/*
 * Tracks whether the current run counts as the app's first launch, storing flags through
 * PreferenceUtils. checkFirstLaunch must run before isFirstLaunch or needShowGuidance are used. It
 * records a first launch, with its time, only when neither the FIRST_LAUNCHED preference nor the
 * DailyRequestManager data file exists, and otherwise stores false.
 */
package me.garsavio.model.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

public final class FirstLaunchHelper {
    public static final String FIRST_LAUNCHED = "utility.first_launched";
    public static final String FIRST_LAUNCHED_TIME = "utility.first_launched_time";

    /**
     * The first call writes FIRST_LAUNCHED, so each later call finds it and stores false.
     */
    public static void checkFirstLaunch(Context context) {
        if (!preferenceExist(context) && !dailyRequestExist()) {
            PreferenceUtils.set(context, FIRST_LAUNCHED, true);
            PreferenceUtils.set(context, FIRST_LAUNCHED_TIME, System.currentTimeMillis());

            return;
        }

        PreferenceUtils.set(context, FIRST_LAUNCHED, false);
    }

    public static boolean dailyRequestExist() {
        return FileUtils.getDataFile("DailyRequestManager").exists();
    }

    /**
     * Milliseconds since the recorded first launch; with no recorded time, the default 0 makes
     * this the current epoch time.
     */
    public static long getFirstLaunchInterval(Context context) {
        return System.currentTimeMillis() - PreferenceUtils.get(context, FIRST_LAUNCHED_TIME, Long.valueOf(0)).longValue();
    }

    public static boolean isFirstLaunch(Context context) {
        return PreferenceUtils.get(context, FIRST_LAUNCHED, false).booleanValue();
    }

    /**
     * Returns true at most once per hintState key, and only while isFirstLaunch holds, because the
     * key is set to false when it is consumed.
     */
    public static boolean needShowGuidance(Context context, String hintState) {
        if (isFirstLaunch(context) && PreferenceUtils.get(context, hintState, true).booleanValue()) {
            PreferenceUtils.set(context, hintState, false);

            return true;
        } else {
            return false;
        }
    }

    public static boolean preferenceExist(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(FIRST_LAUNCHED);
    }
}
