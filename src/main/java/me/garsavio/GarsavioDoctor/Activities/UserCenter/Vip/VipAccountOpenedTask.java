package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Activity;

/**
 * The VIP account is open: the pay screen closes and tells its caller so.
 */
final class VipAccountOpenedTask implements Runnable {
    final VipPayActivity activity;

    VipAccountOpenedTask(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
