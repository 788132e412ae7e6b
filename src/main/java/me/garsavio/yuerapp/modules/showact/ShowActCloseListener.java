/*
 * A click listener that dismisses the ShowActDialog it was created with; the dialog attaches it to
 * its close image.
 */
package me.garsavio.yuerapp.modules.showact;

import android.view.View;

final class ShowActCloseListener implements View.OnClickListener {
    final ShowActDialog dialog;

    ShowActCloseListener(ShowActDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
