/*
 * Dismisses the filter popup on each touch event delivered to it, and returns true so the event
 * counts as consumed.
 */
package me.garsavio.yuerapp.global.views;

import android.view.MotionEvent;
import android.view.View;

final class FilterDismissTouchListener implements View.OnTouchListener {
    final FilterPopupWindow popupWindow;

    FilterDismissTouchListener(FilterPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        return true;
    }
}
