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

    public static void cancel(String problemId, boolean isHospGuide, boolean force) {
        if (GarsavioApp.topMostActivity != null) {
            DoctorReplayManager.getInstance(GarsavioApp.topMostActivity).hideToast(problemId, isHospGuide, force);
        }
    }

    public static void show(String problemId, String doctorName, boolean isHospGuide) {
        show(problemId, doctorName, isHospGuide, 600000L);
    }

    /**
     * Shown only when a top activity exists and the user is logged in. The duration is in
     * milliseconds; 0 or less disables auto-hide.
     */
    public static void show(String problemId, String doctorName, boolean isHospGuide, long duration) {
        FragmentActivity fragmentActivity = GarsavioApp.topMostActivity;
        // no activity in front: nothing to attach the toast to
        if (fragmentActivity == null) {
            return;
        }
        if (User.getUser(fragmentActivity.getApplicationContext()).isLoggedIn()) {
            DoctorReplayManager.getInstance(fragmentActivity).setDoctorName(doctorName).setProblemId(problemId).setDuration(duration).setIsHospGuide(isHospGuide).showToast();
        }
    }
}
