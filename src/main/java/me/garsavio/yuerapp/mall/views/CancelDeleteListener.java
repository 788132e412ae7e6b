package me.garsavio.yuerapp.mall.views;

import android.content.DialogInterface;

/**
 * Cancelled delete: only closes the confirmation.
 */
final class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ShoppingTrolleyActivity activity;

    CancelDeleteListener(ShoppingTrolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
