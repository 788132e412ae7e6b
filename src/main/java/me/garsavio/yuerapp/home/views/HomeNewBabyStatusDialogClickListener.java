/*
 * Opens the fragment's baby-status selection dialog when its view is clicked; the clicked view
 * itself is not used.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class HomeNewBabyStatusDialogClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewBabyStatusDialogClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showSelectBabyStatusDialog();
    }
}
