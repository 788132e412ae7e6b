/*
 * Handles a choice in a dialog by calling the phone number stored at construction when choice 0 is
 * picked.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final MallOrdersListActivity activity;
    final String phoneNumber;

    CallPhoneClickListener(MallOrdersListActivity mallOrdersListActivity, String phoneNumber) {
        this.activity = mallOrdersListActivity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other value, including the negative standard button constants, does nothing.
        if (which == 0) {
            // ACTION_CALL dials straight away and needs the call-phone permission.
            this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phoneNumber)));
        }
    }
}
