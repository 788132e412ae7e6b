/*
 * ViewPager that decides, gesture by gesture, whether the view two levels up may take over
 * touches. On each down it records the start point and asks a ServiceReplysAdapter whether the
 * current page is scrolled to its top. A downward move from that state hands the rest of the
 * gesture to the ancestors. Turning paging off makes intercept and touch handling return false.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustViewPager extends ViewPager {
    /**
     * Both flags are reset on every ACTION_DOWN and carry over the moves of a single gesture.
     */
    boolean allowDragPage = false, needConsumeTouch = true;
    float downY = 0.0f, downX = 0.0f;

    public CustViewPager(Context context) {
        this(context, null);
    }

    public CustViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns false when there is no adapter or the adapter is not a ServiceReplysAdapter, so
     * dragging is never released in that case.
     */
    private boolean isCurrentChildAtTop() {
        boolean result = false;
        if (getAdapter() != null && getAdapter() instanceof ServiceReplysAdapter) {
            ServiceReplysAdapter adapter = (ServiceReplysAdapter) getAdapter();
            result = adapter.isCurrentFragmentAtTop();
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
            downX = event.getRawX();
            needConsumeTouch = true;
            allowDragPage = isCurrentChildAtTop();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Once released, later moves of the same gesture skip the pager entirely and return
            // false.
            if (!needConsumeTouch) {
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            } else if (allowDragPage) {
                // Raw screen coordinates are used, so a positive difference means the finger moved
                // down: a down at y=300 and a move at y=310 give 10 > 0 and release the gesture.
                if (event.getRawY() - downY > 0) {
                    needConsumeTouch = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }

            }
        }
        // While needConsumeTouch holds, the grandparent is told not to intercept, which keeps
        // horizontal paging inside this view.
        getParent().getParent().requestDisallowInterceptTouchEvent(needConsumeTouch);
        return super.dispatchTouchEvent(event);
    }

    private boolean isPagingEnabled = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging disabled, dispatchTouchEvent still runs its parent bookkeeping, but the
        // pager neither intercepts nor consumes.
        return (isPagingEnabled && super.onInterceptTouchEvent(event));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (isPagingEnabled && super.onTouchEvent(event));
    }

    public void setPagingEnabled(boolean enabled) {
        isPagingEnabled = enabled;
    }

}
