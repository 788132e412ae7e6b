/*
 * Key listener for the input bottom bar that turns a back key press into closing its detail panel.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {

    final InputBottomBarFragment fragment;

    BackKeyListener(InputBottomBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Back is consumed, so it only closes the panel; every other key falls through unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.hideDetailPanel();
            return true;
        }
        return false;
    }
}
