/*
 * Each animation frame copies the animator's current integer value into the arc view's sweep angle
 * and redraws the view.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;

final class ArcAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final PedometerArcView view;

	ArcAnimatorUpdateListener(PedometerArcView arcView) {
		this.view = arcView;
	}

	public final void onAnimationUpdate(ValueAnimator animation) {
		// The animator must produce Integer values, as ofInt does; any other value type fails this
		// cast.
		this.view.mSweepAngle = ((Integer) animation.getAnimatedValue()).intValue();
		this.view.invalidate();
	}
}
