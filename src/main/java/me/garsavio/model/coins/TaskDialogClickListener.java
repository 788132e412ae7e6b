/*
 * Click handler for the coin dialog text: it removes the dialog, then opens the task-list screen
 * through NV on the topmost activity.
 */
package me.garsavio.model.coins;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.app.GarsavioApp;

final class TaskDialogClickListener implements View.OnClickListener {
    final CoinDialogFragment fragment;

    TaskDialogClickListener(CoinDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Removal failures, including a null topMostActivity, are ignored, so navigation below
            // still runs.
            FragmentTransaction transaction = GarsavioApp.topMostActivity.getSupportFragmentManager().beginTransaction();
            transaction.remove(this.fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // ignored
        }

        // Checked again because the removal above may have failed on a null activity.
        if (GarsavioApp.topMostActivity != null) {
            NV.o(GarsavioApp.topMostActivity, "me.garsavio.GarsavioYuerIntent.ACTION_SHOW_MY_TASKS");
        }
    }
}
