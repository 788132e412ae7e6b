/*
 * Touch handler that closes the status popup on any touch reaching its content view.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchDismissListener implements View.OnTouchListener {
    private final UserStatusPopupWindow popup;

    PopupTouchDismissListener(UserStatusPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.popup.dismiss();
        // Returning true consumes the touch so nothing beneath reacts to it.
        return true;
    }
}
