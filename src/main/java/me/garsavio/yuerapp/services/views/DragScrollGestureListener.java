/*
 * Judges scroll gestures: onScroll returns true only when the vertical distance is larger than the
 * horizontal one. For example, dx 3 and dy -10 give true, and equal distances give false.
 */
package me.garsavio.yuerapp.services.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class DragScrollGestureListener extends GestureDetector.SimpleOnGestureListener
{

    DragScrollGestureListener(DragLayout layout){
        this.layout = layout;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }

    final DragLayout layout;
}
