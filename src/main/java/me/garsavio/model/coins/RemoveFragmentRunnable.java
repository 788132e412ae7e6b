/*
 * Removes a CoinDialogFragment from whichever activity is topmost when it runs;
 * CoinTaskFinishCallback posts it 5000 ms after showing the dialog.
 */
package me.garsavio.model.coins;

import android.support.v4.app.FragmentTransaction;

import me.garsavio.model.app.GarsavioApp;

final class RemoveFragmentRunnable implements Runnable {
    final CoinDialogFragment fragment;

    RemoveFragmentRunnable(CoinDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void run() {
        try {
            FragmentTransaction transaction = GarsavioApp.topMostActivity.getSupportFragmentManager().beginTransaction();
            transaction.remove(this.fragment);
            // commitAllowingStateLoss lets the removal go through after the activity has saved
            // state. Any exception, such as a null topMostActivity, is swallowed, so a late timer
            // does nothing.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // ignored
        }
    }
}
