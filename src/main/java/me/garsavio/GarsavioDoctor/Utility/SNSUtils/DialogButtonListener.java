package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.content.DialogInterface;

/**
 * Shares to the platform of the tapped button.
 */
final class DialogButtonListener implements DialogInterface.OnClickListener {
    final SNSDialogFragment fragment;

    DialogButtonListener(SNSDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.share(which);
    }
}
