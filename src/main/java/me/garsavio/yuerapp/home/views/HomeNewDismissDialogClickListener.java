/*
 * Dismisses the fragment's dialog and then sets the fragment's mDialog field to null, so a dialog
 * must be set whenever this view is clicked.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class HomeNewDismissDialogClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewDismissDialogClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.mDialog.dismiss();
        this.fragment.mDialog = null;
    }
}
