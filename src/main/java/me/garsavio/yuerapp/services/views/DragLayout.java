package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically: the first child fills the layout and the second waits below it.
 * Dragging the first page up far enough (or flinging it) slides the second into view and tells
 * the next-page listener; dragging the second page down brings the first back. Both pages move
 * together, and a drag moves them a third of the finger's distance (DragHelperCallback).
 */
public class DragLayout extends ViewGroup {
    /** Fling speed, in pixels per second, that switches pages whatever the distance. */
    private static final int VEL_THRESHOLD = 100;
    /** Drag distance, in dp, that switches pages on release. */
    private static final int DISTANCE_THRESHOLD_DP = 100;

    private final ViewDragHelper mDragHelper;
    private final GestureDetectorCompat mGestureDetector;
    private final int mDistanceThreshold;
    View frameView1;
    View frameView2;
    private int viewHeight;
    /** Top of the first page when the current gesture began: 0 on page one, -viewHeight on two. */
    private int downTop1;
    private DragNextListener nextPageListener;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, 10.0f, new DragHelperCallback(this, (byte) 0));
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
        mGestureDetector = new GestureDetectorCompat(context, new DragScrollGestureListener(this));
        mDistanceThreshold = (int) (DISTANCE_THRESHOLD_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frameView1 = getChildAt(0);
        frameView2 = getChildAt(1);
    }

    public void setNextPageListener(DragNextListener listener) {
        this.nextPageListener = listener;
    }

    /**
     * Keeps the other page attached to the one being dragged: index 1 means the first page moved
     * to top, index 2 the second.
     */
    final void onViewPosChanged(int index, int top) {
        if (index == 1) {
            frameView2.offsetTopAndBottom(top + viewHeight - frameView2.getTop());
        } else {
            frameView1.offsetTopAndBottom(top - viewHeight - frameView1.getTop());
        }
        invalidate();
    }

    /**
     * On release, settles the dragged page either back where it started or on the other page.
     */
    final void animTopOrBottom(View releasedChild, float yvel) {
        int finalTop = 0;
        if (releasedChild == frameView1) {
            // first page pulled up: show the second
            if (yvel < -VEL_THRESHOLD || (downTop1 == 0 && frameView1.getTop() < -mDistanceThreshold)) {
                finalTop = -viewHeight;
                if (nextPageListener != null) {
                    nextPageListener.onDragNext();
                }
            }
        } else {
            // second page pulled down: back to the first
            if (yvel > VEL_THRESHOLD || (downTop1 == -viewHeight && releasedChild.getTop() > mDistanceThreshold)) {
                finalTop = viewHeight;
            }
        }
        if (mDragHelper.smoothSlideViewTo(releasedChild, 0, finalTop)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No new drag while the pages are still settling between the two positions.
        if (frameView1 == null || frameView2 == null
                || (frameView1.getBottom() > 0 && frameView1.getTop() < 0)) {
            return false;
        }
        boolean yScroll = mGestureDetector.onTouchEvent(ev);
        boolean shouldIntercept = mDragHelper.shouldInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downTop1 = frameView1.getTop();
            // the helper needs the down event to capture a page later in this gesture
            mDragHelper.processTouchEvent(ev);
        }
        return shouldIntercept && yScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mDragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        // each page is exactly as big as the layout
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewHeight = getMeasuredHeight();
        // A relayout keeps the page that is showing.
        int top = frameView1 == null ? 0 : frameView1.getTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = top + i * viewHeight;
            child.layout(0, childTop, r - l, childTop + viewHeight);
        }
    }
}
