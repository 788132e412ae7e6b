/*
 * Touch listener on the bottom bar input. Outside voice mode, it announces each touch on the
 * fragment's event bus and closes the detail panel on press.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.MotionEvent;
import android.view.View;

import me.garsavio.yuerapp.askdoctor.events.InputTouchEvent;

final class InputTouchListener implements View.OnTouchListener {

    final InputBottomBarFragment fragment;

    InputTouchListener(InputBottomBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!fragment.mVoiceButton.isChecked()) {
            fragment.mEventBus.post(new InputTouchEvent());
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                fragment.hideDetailPanel();
            }
        }
        // Returning false leaves the event to the view, so normal focus and cursor handling still
        // happen.
        return false;
    }
}
