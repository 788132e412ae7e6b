/*
 * Closes the share dialog when its cancel button is tapped, by calling dismiss on the dialog it
 * was built with.
 */
package me.garsavio.base.sns;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final GarsavioShareDialog dialog;

    CancelClickListener(GarsavioShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
