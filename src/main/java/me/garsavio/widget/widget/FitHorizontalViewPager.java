/*
 * A ViewPager whose paging can be switched off and which defers to a hot-tag child. When its
 * adapter is a CircleHomePagerAdapter showing a HotTagFragment with an adapter, it asks that
 * fragment whether the touch's raw screen point hits the child with childId. On a hit it declines
 * to intercept, so the child keeps the gesture. If that fragment has no adapter, superResult stays
 * true and every event is intercepted. In the hot-tag branch isPagingEnabled is not consulted.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.views.CircleHomePagerAdapter;
import me.garsavio.yuerapp.circle.views.HotTagFragment;

public class FitHorizontalViewPager extends ViewPager {

    private boolean isPagingEnabled = true;
    CircleHomePagerAdapter adapter;
    private int childId;

    public FitHorizontalViewPager(Context context) {
        super(context);
    }

    public FitHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean superResult = true;
        if (getAdapter() == null
                || !(getAdapter() instanceof CircleHomePagerAdapter)) {
            return isPagingEnabled ? super.onInterceptTouchEvent(event) : false;
        }
        adapter = (CircleHomePagerAdapter) getAdapter();
        if (adapter == null) {
            return super.onInterceptTouchEvent(event);
        }
        BaseListFragment fragment = adapter.currentFragment;

        if (fragment instanceof HotTagFragment) {
            if (((HotTagFragment) fragment).getAdapter() != null) {
                // touches that hit the hot-tag child stay with the child
                boolean intecept = ((HotTagFragment) fragment)
                        .calcHitRect((int) event.getRawX(),
                                (int) event.getRawY(), childId);
                new StringBuilder("event.x:").append(event.getRawX()).append("|| event.y").append(event.getRawY());
                new StringBuilder("intecept:").append(!intecept);

                // A hit returns false so the child scrolls; otherwise normal pager interception
                // applies.
                superResult = intecept ? false : super.onInterceptTouchEvent(event);
            }

        } else {
            superResult = isPagingEnabled ? super.onInterceptTouchEvent(event)
                    : false;
        }

        return superResult;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled the pager consumes no touches, so swipes do not change pages.
        return isPagingEnabled ? super.onTouchEvent(event) : false;
    }

    /**
     * The id handed to HotTagFragment.calcHitRect for the hit test.
     */
    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        isPagingEnabled = pagingEnabled;
    }
}
