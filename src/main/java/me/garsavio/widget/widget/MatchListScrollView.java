package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The outer scroll view of a page whose header scrolls away above a list (a pager of lists). Once
 * the list has reached the top (NestedScrollCallback.isNestedListViewScrolledToTop), a drag upwards
 * is left to the list, and so is a drag downwards until the list shows its first item at the top;
 * then the outer view takes the drag again and brings the header back. Scroll changes go to the
 * callback.
 */
public class MatchListScrollView extends BounceScrollView {
    private NestedScrollCallback mScrollCallback;
    private float mLastY;

    public MatchListScrollView(Context context) {
        super(context);
    }

    public MatchListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && mScrollCallback != null
                && mScrollCallback.isNestedListViewScrolledToTop()) {
            float dy = ev.getY() - mLastY;
            mLastY = ev.getY();
            if (dy < 0 || (dy > 0 && !mScrollCallback.isNestedListViewFirstElementTop())) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollCallback != null) {
            mScrollCallback.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollListener(NestedScrollCallback callback) {
        mScrollCallback = callback;
    }
}
