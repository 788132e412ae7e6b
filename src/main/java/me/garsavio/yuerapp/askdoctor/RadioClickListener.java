/*
 * Forwards each click, with the clicked view, to the fragment's onRadioBtnCLick, so one instance
 * can serve several buttons.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class RadioClickListener implements View.OnClickListener {
    final InputBottomBarFragment fragment;

    RadioClickListener(InputBottomBarFragment inputBottomBarFragment) {
        this.fragment = inputBottomBarFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onRadioBtnCLick(v);
    }
}
