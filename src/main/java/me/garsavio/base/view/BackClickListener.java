/*
 * Click handler that forwards a tap to the action bar's activity as a back press.
 */
package me.garsavio.base.view;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final GarsavioActionBar actionBar;

    BackClickListener(GarsavioActionBar bar) {
        this.actionBar = bar;
    }

    @Override
    public final void onClick(View view) {
        this.actionBar.mActivity.onBackPressed();
    }
}
