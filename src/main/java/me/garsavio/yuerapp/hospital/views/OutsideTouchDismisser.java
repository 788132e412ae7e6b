/*
 * Closes the two-list popup on any touch to the view it is attached to. It returns true, so the
 * touch is consumed there.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchDismisser implements View.OnTouchListener {
    final TwoListPopupWindow popupWindow;

    OutsideTouchDismisser(TwoListPopupWindow popup) {
        this.popupWindow = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.popupWindow.dismiss();
        return true;
    }
}
