/*
 * Entry points for the update check, one per host type, each delegating to the matching
 * DialogHelper.askForUpdate overload. force reaches AppPreferences.hasNewVersion, and alert
 * decides whether a no-update notice appears.
 */
package me.garsavio.base.date;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.base.activity.CYSupportActivity;

public final class UpdateChecker {
    public static void searchUpdate(G7Fragment activity, boolean force, boolean alert) {
        DialogHelper.askForUpdate(activity, force, alert);
    }

    public static void searchUpdate(CYDoctorActivity40 activity, boolean force, boolean alert) {
        DialogHelper.askForUpdate(activity, force, alert);
    }

    public static void searchUpdate(CYSupportActivity activity, boolean force, boolean alert) {
        DialogHelper.askForUpdate(activity, force, alert);
    }
}
