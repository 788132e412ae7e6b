package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Activity;

/**
 * The VIP account is open: the caller is told, and the screen closes or offers the family health
 * records.
 */
final class VipAccountOpenedRunnable implements Runnable {
    final VipIntroActivity activity;

    VipAccountOpenedRunnable(VipIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finishAndJump();
    }
}
