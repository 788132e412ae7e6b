/*
 * Records the user's answer to the rate-app dialog: the first choice opens the store listing and
 * marks the app as rated, and anything else records a cancel.
 */
package me.garsavio.yuerapp.global;

import android.content.DialogInterface;

import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.local.LaunchRateHelper;

final class RateAppDialogListener implements DialogInterface.OnClickListener {

    final MainTabActivity activity;

    RateAppDialogListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // the first option opens the market listing
        if (which == 0) {
            MarketUtils.openAppInMarket(this.activity);
            LaunchRateHelper.rated(this.activity.getApplicationContext());
        } else {
            // Dialog button constants are negative, so pressing any dialog button also lands here.
            LaunchRateHelper.cancel(this.activity.getApplicationContext());
        }
    }
}
