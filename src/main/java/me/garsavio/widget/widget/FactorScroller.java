/*
 * Scroller that scales each requested scroll duration by an adjustable factor, which the
 * auto-scroll handler switches around each automatic step.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

final class FactorScroller extends Scroller {

	final CYAutoScrollViewPager pager;

	/**
	 * Starts at 1.0, so durations stay unchanged until setDurationFactor is called.
	 */
	private double durationFactor;

	private FactorScroller(CYAutoScrollViewPager p, Context context) {
		super(context);
		pager = p;
		durationFactor = 1.0;
	}

	public FactorScroller(CYAutoScrollViewPager o, Context context,
			Interpolator interpolator) {
		super(context, interpolator);
		pager = o;
		durationFactor = 1.0;
	}

	public final void setDurationFactor(double factor) {
		durationFactor = factor;
	}

	@Override
	public final void startScroll(int startX, int startY, int dx, int dy,
			int duration) {
		// The duration is scaled and then truncated to int, e.g. 250 ms × 2.5 = 625 ms and 333 ×
		// 1.5 = 499.
		super.startScroll(startX, startY, dx, dy,
				(int) (duration * durationFactor));
	}

}
