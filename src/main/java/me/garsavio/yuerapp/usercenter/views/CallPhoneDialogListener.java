/*
 * Dialog choice handler that starts a phone call to the stored number when the user picks the
 * first item.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallPhoneDialogListener implements DialogInterface.OnClickListener {
    private final UserOrdersActivity activity;
    private final String phone;

    CallPhoneDialogListener(UserOrdersActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only index 0 places the call, and any other item does nothing. ACTION_CALL dials
        // directly rather than opening the dialer.
        if(which == 0) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        }
    }
}
