package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.text.TextUtils;

/**
 * The phone payment returned: a success opens the VIP account, a failure shows why.
 */
final class PaymentReturnedRunnable implements Runnable {
    final VipIntroActivity activity;
    final String message;
    final boolean result;

    PaymentReturnedRunnable(VipIntroActivity activity, String message, boolean result) {
        this.activity = activity;
        this.message = message;
        this.result = result;
    }

    @Override
    public void run() {
        activity.dismissDialog(VipIntroActivity.DIALOG_SUBMITING);
        if (result) {
            activity.vipAccountOpened();
        } else if (!TextUtils.isEmpty(message)) {
            activity.showToast(message);
        }
    }
}
