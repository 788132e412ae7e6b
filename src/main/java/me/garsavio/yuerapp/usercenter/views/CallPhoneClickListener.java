/*
 * Dialog callback that, when choice 0 is picked, starts a phone call from the fragment to the
 * number stored at construction.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallPhoneClickListener
        implements DialogInterface.OnClickListener {
    final TabUserCenterFragment fragment;
    final String phone;

    CallPhoneClickListener(TabUserCenterFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other which value is ignored.
        if (which == 0) {
            // ACTION_CALL dials directly and needs the CALL_PHONE permission; a null phone turns
            // into "tel:null" through string concatenation.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone));
            this.fragment.startActivity(intent);
        }
    }
}
