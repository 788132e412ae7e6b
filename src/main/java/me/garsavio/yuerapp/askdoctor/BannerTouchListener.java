/*
 * Pauses banner auto-advance while the finger moves and restarts it when the finger lifts or the
 * gesture is cancelled; ACTION_DOWN changes nothing.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.MotionEvent;
import android.view.View;

final class BannerTouchListener implements View.OnTouchListener {
    final DocServiceBannerFragment fragment;

    BannerTouchListener(DocServiceBannerFragment docServiceBannerFragment) {
        this.fragment = docServiceBannerFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.restartTimer();
                break;
            case MotionEvent.ACTION_MOVE:
                this.fragment.stopTimer();
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still handles the swipe.
        return false;
    }
}
