package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps where the body map was touched, for the click that follows.
 */
final class AvatarTouchListener implements View.OnTouchListener {
    final AvatarFragment activity;

    AvatarTouchListener(AvatarFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.mTouchX = (int) event.getX();
            activity.mTouchY = (int) event.getY();
        }
        // The click listener still gets the touch.
        return false;
    }
}
