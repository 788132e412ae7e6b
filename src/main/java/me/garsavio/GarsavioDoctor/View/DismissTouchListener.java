package me.garsavio.GarsavioDoctor.View;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A touch beside the dropdown list closes the dropdown.
 */
final class DismissTouchListener implements View.OnTouchListener {
    final DocListOptionFragment fragment;
    final PopupWindow popup;

    DismissTouchListener(DocListOptionFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        return true;
    }
}
