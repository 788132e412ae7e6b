/*
 * Dialog handler that calls the stored phone number directly with ACTION_CALL when the first
 * dialog item is chosen.
 */
package me.garsavio.yuerapp.services.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final String phone;

    CallPhoneClickListener(OrderDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only item index 0 dials; any other which value does nothing.
        if (which == 0) {
            this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone)));
        }
    }
}
