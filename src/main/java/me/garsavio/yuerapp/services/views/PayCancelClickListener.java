/*
 * Dialog handler that finishes the pay activity when item 0 is chosen; any other choice leaves the
 * user on the pay screen.
 */
package me.garsavio.yuerapp.services.views;

import android.content.DialogInterface;

final class PayCancelClickListener implements DialogInterface.OnClickListener {
    final OrderPayActivity activity;

    PayCancelClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.finish();
        }
    }
}
