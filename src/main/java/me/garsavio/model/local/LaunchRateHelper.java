/*
 * Counts app launches per app version in preferences and decides when to ask for a rating.
 * appLaunched resets the counter, stored version and rated flag when the full version string
 * changes; otherwise it adds one launch while the app is unrated. shouldRate is true only at
 * exactly three launches with no rating. rated sets the flag and stores the full version. The
 * rated key ends with the short version, so each short version keeps its own flag.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.app.VersionInfo;

public final class LaunchRateHelper {
   public static void appLaunched(Context context) {
      int totalLaunch = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", 0).intValue();
      String versionPref = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION", "0");
      boolean rated = PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_RATED" + VersionInfo.getShortAppVersion(), false).booleanValue();
      // A version change stores a count of 0 rather than counting this launch, so the first launch
      // after an upgrade leaves 0 and the next one leaves 1.
      if(!versionPref.equals(VersionInfo.getAppVersion())) {
         PreferenceUtils.set(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", 0, "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION", VersionInfo.getAppVersion(), "me.garsavio.model.app.PK.KEY_RATED" + VersionInfo.getShortAppVersion(), false);
      } else if(!rated) {
         PreferenceUtils.set(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", totalLaunch + 1);
      }

   }

   /**
    * Each appLaunched call adds one when the version is unchanged and unrated, so this adds two; a
    * count of 3 becomes 5 and no longer matches shouldRate.
    */
   public static void cancel(Context context) {
      appLaunched(context);
      appLaunched(context);
   }

   public static void rated(Context context) {
      PreferenceUtils.set(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_RATED" + VersionInfo.getShortAppVersion(), true, "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION", VersionInfo.getAppVersion());
   }

   /**
    * Equality, not at-least: once the count passes 3, this stays false.
    */
   public static boolean shouldRate(Context context) {
     return PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_RATED" + VersionInfo.getShortAppVersion(), false).booleanValue() ?
     false : PreferenceUtils.get(context.getApplicationContext(), "me.garsavio.model.app.PK.KEY_LAUNCH_TIME", 0).intValue() == 3;
   }
}
