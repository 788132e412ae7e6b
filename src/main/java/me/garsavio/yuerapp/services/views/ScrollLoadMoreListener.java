/*
 * Watches touch moves on the home scroll view and calls loadMore when the view sits at its exact
 * bottom. It never consumes the event, so normal scrolling carries on.
 */
package me.garsavio.yuerapp.services.views;

import android.view.MotionEvent;
import android.view.View;

final class ScrollLoadMoreListener implements View.OnTouchListener {
    final TabServiceHomeFragment fragment;

    private ScrollLoadMoreListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    ScrollLoadMoreListener(TabServiceHomeFragment tabServiceHomeFragment, byte b) {
        this(tabServiceHomeFragment);
    }

    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            default:
                return false;
            case MotionEvent.ACTION_UP:
                return false;
            case MotionEvent.ACTION_MOVE:
                int scrollY = v.getScrollY();
                int height = v.getHeight();
                int scrollViewMeasuredHeight = this.fragment.mScrollView.getChildAt(0).getMeasuredHeight();
                if (scrollY == 0) {
                    System.out.println("滑动到了顶端 view.getScrollY()=" + scrollY);
                }
                // Bottom means scroll offset plus visible height equals the child's measured
                // height, for example 1200 + 800 == 2000. Only an exact match counts, and every
                // move event at the bottom calls loadMore again.
                if (scrollY + height == scrollViewMeasuredHeight) {
                    System.out.println("滑动到了底部 scrollY=" + scrollY);
                    System.out.println("滑动到了底部 height=" + height);
                    System.out.println("滑动到了底部 scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                    this.fragment.loadMore();
                    break;
                }
                break;
        }
        return false;
    }
}
