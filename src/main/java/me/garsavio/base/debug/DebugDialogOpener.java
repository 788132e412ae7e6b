/*
 * Click listener that builds a new DebugDialogFragment on each click and shows it through the
 * activity's support FragmentManager.
 */
package me.garsavio.base.debug;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class DebugDialogOpener implements View.OnClickListener {
    final FragmentActivity activity;

    DebugDialogOpener(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        DebugDialogFragment fragment = new DebugDialogFragment();
        // The tag is not unique, so repeated clicks can show several dialogs.
        fragment.show(this.activity.getSupportFragmentManager(), "");
    }
}
