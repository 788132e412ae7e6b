/*
 * Scroller that discards any duration a caller requests. Both startScroll overloads forward to the
 * five-argument base method with mScrollDuration, so every scroll takes the same time.
 */
package me.garsavio.base.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that always uses the configured scroll duration.
 */
public final class FixedDurationScroller extends Scroller {

    /**
     * Scroll duration in milliseconds, Scroller's unit. Only the two-argument constructor sets it;
     * the other constructors leave it at 0.
     */
    private int mScrollDuration;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, int scrollDuration) {
        super(context);
        this.mScrollDuration = scrollDuration;
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.mScrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favour of the stored value.
        super.startScroll(startX, startY, dx, dy, this.mScrollDuration);
    }
}
