/*
 * Hands a drag back to the parent when a gesture starts with the content already at the bottom and
 * the finger moves up. ACTION_DOWN records the touch point and whether the bottom is reached; from
 * the first upward move after that, the rest of the gesture is released to the parent. Otherwise
 * it blocks parent interception and scrolls normally.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 自定义scrollview
 */
public class CustScrollView extends ScrollView {
    boolean allowDragBottom = true;
    float downY = 0;
    float downX = 0;
    boolean needConsumeTouch = true;

    public CustScrollView(Context context) {
        this(context, null);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            downX = ev.getRawX();
            needConsumeTouch = true;
            // At the bottom when the scroll offset plus the visible height reaches the content
            // height, e.g. 600 + 800 >= 1400.
            if (getScrollY() + getMeasuredHeight() >= computeVerticalScrollRange()) {
                allowDragBottom = true;
            } else {
                allowDragBottom = false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Once released, each later move in this gesture returns false without calling super,
            // so this view stops scrolling.
            if (!needConsumeTouch) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            } else {
                // Down Y minus current Y above zero means the finger moved up, e.g. 900 - 880 =
                // 20; any upward move counts, with no minimum distance.
                if (allowDragBottom && downY - ev.getRawY() > 0) {
                    needConsumeTouch = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }

        // For other events, the parent may intercept only after this view has released the
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(needConsumeTouch);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

}
