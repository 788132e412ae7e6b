package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Calls the stored number when the dialog's first choice is picked.
 */
final class CallPhoneClickListener
        implements DialogInterface.OnClickListener {
    final TabUserCenterFragment fragment;
    final String phone;

    CallPhoneClickListener(TabUserCenterFragment paramTabUserCenterFragment, String paramString) {
        this.fragment = paramTabUserCenterFragment;
        this.phone = paramString;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // which == 0 is the first item index, not BUTTON_POSITIVE (-1). ACTION_CALL needs the
        // CALL_PHONE permission.
        if (paramInt == 0) {
            Intent localIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone));
            this.fragment.startActivity(localIntent);
        }
    }
}
