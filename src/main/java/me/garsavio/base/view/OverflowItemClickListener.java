/*
 * Runs the menu item's own click handler, then closes the overflow popup; the handler runs first,
 * so the popup is still showing while it runs.
 */
package me.garsavio.base.view;

import android.view.View;

final class OverflowItemClickListener implements View.OnClickListener {
    final GarsavioActionBar actionBar;
    final OverflowMenuItem item;

    OverflowItemClickListener(GarsavioActionBar bar, OverflowMenuItem item) {
        this.actionBar = bar;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.item.getOnClickListener().onClick(view);
        this.actionBar.mOverflowDlg.dismiss();
    }
}
