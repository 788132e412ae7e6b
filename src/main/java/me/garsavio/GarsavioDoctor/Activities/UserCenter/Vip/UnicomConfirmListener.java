package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.payment.carrier.UnicomPayManager;

/**
 * The user confirmed the monthly phone-bill VIP of the Beijing Unicom program: its payment starts.
 */
final class UnicomConfirmListener implements DialogInterface.OnClickListener {
    final VipIntroActivity activity;

    UnicomConfirmListener(VipIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            UnicomPayManager.sharedInstance(activity).pay(activity.mPrice, activity.mOrderId, activity.mOrderId,
                    activity, activity);
        }
    }
}
