package me.garsavio.model.utils;

import android.support.v4.app.FragmentActivity;

import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;

public final class DoctorReplayToast {
    /**
     * 600000 ms is 10 minutes, the default display time.
     */
    public static final long REPLY_TIP_SHOW_TIEM = 600000;
    private static final String tag = "DoctorReplayToast";

    /**
     * Forced hide that ignores problem id and hospital-guide flag.
     */
    public static void cancel() {
        cancel(null, false, true);
    }

    public static void cancel(String str, boolean z, boolean z2) {
        if (GarsavioApp.topMostActivity != null) {
            DoctorReplayManager.getInstance(GarsavioApp.topMostActivity).hideToast(str, z, z2);
        }
    }

    public static void show(String str, String str2, boolean z) {
        show(str, str2, z, 600000L);
    }

    /**
     * Shown only when a top activity exists and the user is logged in. j is in milliseconds; 0 or
     * less disables auto-hide.
     */
    public static void show(String str, String str2, boolean z, long j) {
        FragmentActivity fragmentActivity = GarsavioApp.topMostActivity;
        // no activity in front: nothing to attach the toast to
        if (fragmentActivity == null) {
            return;
        }
        if (User.getUser(fragmentActivity.getApplicationContext()).isLoggedIn()) {
            DoctorReplayManager.getInstance(fragmentActivity).setDoctorName(str2).setProblemId(str).setDuration(j).setIsHospGuide(z).showToast();
        }
    }
}
